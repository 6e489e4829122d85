/*
 * Binds the full_screen_activity layout, whose FrameLayout root holds one image. inflate creates
 * the tree and calls bind. bind resolves the image, or throws naming its id, and exposes the root
 * both through getRoot and as rootLayout.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class FullScreenActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final FrameLayout rootLayout;

  private FullScreenActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFull,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.imgFull = imgFull;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenActivityBinding bind(@NonNull View rootView) {
    // img_full is the only id searched; if it is absent the method throws before the root is cast.
    int id = R.id.img_full;
    ImageView imgFull = ViewBindings.findChildViewById(rootView, id);
    if (imgFull == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootLayout is the root itself, so it and getRoot return the same FrameLayout; a
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new FullScreenActivityBinding((FrameLayout) rootView, imgFull, rootLayout);
  }
}
