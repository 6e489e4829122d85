/*
 * Binds one device-detail list item: a play icon, a banner image, a TextureRenderView and a
 * duration label under a FrameLayout root. Callers create it with inflate, or wrap an existing
 * view with bind. bind looks up img_play, iv_banner, player_texture_view and text_duration in
 * order. It fails with a NullPointerException naming the first one absent, and keeps no rootLayout
 * field.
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

import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public final class ItemDeviceDetailAdapterBinding implements ViewBinding {
  /**
   * The item root, returned by getRoot and cast to FrameLayout when the binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextureRenderView playerTextureView;

  @NonNull
  public final TextView textDuration;

  /**
   * Private; only bind constructs instances, after all four lookups succeed.
   */
  private ItemDeviceDetailAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgPlay, @NonNull ImageView ivBanner,
      @NonNull TextureRenderView playerTextureView, @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivBanner = ivBanner;
    this.playerTextureView = playerTextureView;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; addView performs the attach, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemDeviceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDetailAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With player_texture_view missing, img_play and iv_banner resolve, id becomes
    // R.id.player_texture_view, and text_duration is not searched before the throw.
    missingId: {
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

      // A non-FrameLayout root throws ClassCastException at this cast, only after the four lookups
      // have passed.
      return new ItemDeviceDetailAdapterBinding((FrameLayout) rootView, imgPlay, ivBanner,
          playerTextureView, textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
