/*
 * Binds the activity_loading layout and exposes its loading image, its skip text and the root
 * FrameLayout. inflate builds the tree and hands it to bind, which looks up both children by id
 * and throws, naming the first one that is absent.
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

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  /**
   * Refers to the same FrameLayout that rootView holds and getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textSkip;

  private ActivityLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLoading,
      @NonNull FrameLayout rootLayout, @NonNull TextView textSkip) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.rootLayout = rootLayout;
    this.textSkip = textSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, because attachToRoot is false. The addView below
    // attaches the view only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The root has no lookup and is cast directly. A root that is not a FrameLayout fails with a
      // ClassCastException rather than with the missing-view message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      return new ActivityLoadingBinding((FrameLayout) rootView, imgLoading, rootLayout, textSkip);
    }
    // id still holds the lookup that returned null. For example, if only text_skip is absent, the
    // message names text_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
