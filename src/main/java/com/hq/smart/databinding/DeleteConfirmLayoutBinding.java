/*
 * Binds the views of delete_confirm_layout to typed fields: the root FrameLayout, exposed as
 * flPopBg, and three TextViews found by id. The inflate methods inflate the layout and delegate to
 * bind. bind either returns an instance with all four views set or throws NullPointerException
 * naming the first id it could not find.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class DeleteConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: this is the root view itself cast to FrameLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  private DeleteConfirmLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPopBg,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_confirm_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConfirmLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // even when all three TextViews exist.
      FrameLayout flPopBg = (FrameLayout) rootView;
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only after text_cancel, text_confirm and text_content are all found; the root is
      // passed as both rootView and flPopBg.
      return new DeleteConfirmLayoutBinding(flPopBg, flPopBg, textCancel,
          textConfirm, textContent);
    }
    // For example, if text_confirm is absent, text_cancel has passed, id holds R.id.text_confirm,
    // and text_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
