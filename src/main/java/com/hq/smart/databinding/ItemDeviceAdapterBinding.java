/*
 * Binds one device list item holding video playback views. These are a nested FrameLayout, a play
 * icon, a banner image, a LinearLayout of controls, a play/pause button, played-time and
 * total-length labels, a TextureRenderView, a duration label and a SeekBar. inflate creates the
 * item and passes it to bind. bind checks ten ids in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise it returns an instance whose fields
 * are all final.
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

public final class ItemDeviceAdapterBinding implements ViewBinding {
  /**
   * The item root, exposed via getRoot; it is a different object from flPlayView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the item, found by id like the other children, not the root.
   */
  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Found by id under the root, like every other child field.
   */
  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView playedTime;

  @NonNull
  public final TextureRenderView playerTextureView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView totalLengthTime;

  /**
   * A standard SeekBar; this binding only exposes it and sets no range or listener.
   */
  @NonNull
  public final SeekBar videoProgressBar;

  /**
   * Private; bind calls it only after all ten lookups return non-null views.
   */
  private ItemDeviceAdapterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPlayView,
      @NonNull ImageView imgPlay, @NonNull ImageView ivBanner, @NonNull LinearLayout llControl,
      @NonNull ImageView playPauseBtn, @NonNull TextView playedTime,
      @NonNull TextureRenderView playerTextureView, @NonNull TextView textDuration,
      @NonNull TextView totalLengthTime, @NonNull SeekBar videoProgressBar) {
    this.rootView = rootView;
    this.flPlayView = flPlayView;
    this.imgPlay = imgPlay;
    this.ivBanner = ivBanner;
    this.llControl = llControl;
    this.playPauseBtn = playPauseBtn;
    this.playedTime = playedTime;
    this.playerTextureView = playerTextureView;
    this.textDuration = textDuration;
    this.totalLengthTime = totalLengthTime;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemDeviceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; addView attaches when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemDeviceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run top to bottom, and the first null breaks out with id set. For example, if
    // ll_control is absent, fl_play_view, img_play and iv_banner resolve, id becomes
    // R.id.ll_control, and the remaining six are never searched.
    missingId: {
      id = R.id.fl_play_view;
      // findChildViewById is generic, so a matching id on a view of another class throws
      // ClassCastException at this assignment rather than returning null.
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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
      TextureRenderView playerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (playerTextureView == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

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

      // The root is cast only here, so a non-FrameLayout root throws ClassCastException after
      // every lookup succeeds.
      return new ItemDeviceAdapterBinding((FrameLayout) rootView, flPlayView, imgPlay, ivBanner,
          llControl, playPauseBtn, playedTime, playerTextureView, textDuration, totalLengthTime,
          videoProgressBar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
