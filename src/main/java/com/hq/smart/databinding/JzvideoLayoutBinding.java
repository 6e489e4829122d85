/*
 * Binds a layout whose FrameLayout root holds one JzvdStd video view. inflate builds the tree and
 * hands it to bind, which finds jz_video or throws a NullPointerException naming it. rootLayout is
 * the root itself, the same object getRoot returns.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.hq.smart.R;

public final class JzvideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final FrameLayout rootLayout;

  private JzvideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull JzvdStd jzVideo,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JzvideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; addView attaches it, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static JzvideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzvideo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JzvideoLayoutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the check and throw sit inline.
    int id = R.id.jz_video;
    JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
    if (jzVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast, not lookup, because findChildViewById does not match the root; a non-FrameLayout root
    // throws ClassCastException.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new JzvideoLayoutBinding((FrameLayout) rootView, jzVideo, rootLayout);
  }
}
