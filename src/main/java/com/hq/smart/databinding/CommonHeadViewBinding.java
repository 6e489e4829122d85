/*
 * Binds the views of common_head_view to typed fields. The root FrameLayout is exposed as
 * flHeader, and four children are found by id. bind either returns an instance with all of them
 * set or throws NullPointerException naming the first id it could not find. The inflate methods
 * only inflate the layout and then delegate to bind.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class CommonHeadViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself cast to FrameLayout, so this is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTitle;

  private CommonHeadViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull ImageView imgBack, @NonNull ImageView imgSet, @NonNull TextView textBtn,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.imgBack = imgBack;
    this.imgSet = imgSet;
    this.textBtn = textBtn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_head_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeadViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any child is looked up.
      FrameLayout flHeader = (FrameLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed as both rootView and
      // flHeader.
      return new CommonHeadViewBinding((FrameLayout) rootView, flHeader, imgBack, imgSet, textBtn,
          textTitle);
    }
    // Reached only through a break. For example, a layout without text_btn leaves id at
    // R.id.text_btn, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
