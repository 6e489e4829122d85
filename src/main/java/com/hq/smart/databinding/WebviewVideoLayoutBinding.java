/*
 * Binds webview_video_layout: its FrameLayout root plus seven children found by ID, namely a
 * FrameLayout, a LinearLayout, an ImageView, two TextViews, a TextureRenderView and a SeekBar.
 * bind resolves the children in field order, casting the root partway through, and the first
 * missing child ends binding with an exception naming its ID. Callers receive only the views; bind
 * sets no listeners, text or progress on them.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public final class WebviewVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView playedTime;

  @NonNull
  public final TextureRenderView playerTextureView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView totalLengthTime;

  @NonNull
  public final SeekBar videoProgressBar;

  private WebviewVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPlayView, @NonNull LinearLayout llControl,
      @NonNull ImageView playPauseBtn, @NonNull TextView playedTime,
      @NonNull TextureRenderView playerTextureView, @NonNull FrameLayout rootLayout,
      @NonNull TextView totalLengthTime, @NonNull SeekBar videoProgressBar) {
    this.rootView = rootView;
    this.flPlayView = flPlayView;
    this.llControl = llControl;
    this.playPauseBtn = playPauseBtn;
    this.playedTime = playedTime;
    this.playerTextureView = playerTextureView;
    this.rootLayout = rootLayout;
    this.totalLengthTime = totalLengthTime;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; in that
    // case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.webview_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_play_view;
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.played_time;
      TextView playedTime = ViewBindings.findChildViewById(rootView, id);
      if (playedTime == null) {
        break missingId;
      }

      id = R.id.player_texture_view;
      // The result of findChildViewById is cast to TextureRenderView on assignment, so a view of
      // another class under player_texture_view throws ClassCastException rather than the
      // missing-view exception.
      TextureRenderView playerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (playerTextureView == null) {
        break missingId;
      }

      // The root cast sits between lookups: if the root is not a FrameLayout, ClassCastException
      // is thrown here, after the first five children were found and before total_length_time and
      // video_progress_bar are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.total_length_time;
      TextView totalLengthTime = ViewBindings.findChildViewById(rootView, id);
      if (totalLengthTime == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      SeekBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, which is what backs the @NonNull on
      // every public field.
      return new WebviewVideoLayoutBinding((FrameLayout) rootView, flPlayView, llControl,
          playPauseBtn, playedTime, playerTextureView, rootLayout, totalLengthTime,
          videoProgressBar);
    }
    // id names the failing lookup; a layout lacking both played_time and video_progress_bar
    // reports played_time, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
