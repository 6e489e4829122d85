/*
 * Binds the activity_video_player layout and gives typed access to a play frame, a JzvdStd video
 * view and the root FrameLayout. The inflate overloads build the tree and defer to bind. bind
 * looks up the two children by id and throws, naming the first missing one; otherwise it wraps
 * them with the root.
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

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlayView;

  /**
   * The lookup result is assigned to this JzvdStd type. The view with the id jz_video must be that
   * class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlayView, @NonNull JzvdStd jzVideo, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.flPlayView = flPlayView;
    this.jzVideo = jzVideo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // fl_play_view is checked first, so if both children are missing, the message names
      // fl_play_view.
      id = R.id.fl_play_view;
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws a
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, flPlayView, jzVideo,
          rootLayout);
    }
    // id holds the failed lookup's id, which is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
