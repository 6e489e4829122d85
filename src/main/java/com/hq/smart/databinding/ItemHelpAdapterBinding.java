/*
 * Binds one help list item: a play icon, a banner image and a TextureRenderView under a
 * FrameLayout root. inflate produces the view tree and passes it to bind. bind finds img_play,
 * iv_banner and player_texture_view in that order, and throws a NullPointerException naming the
 * first id it cannot find.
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

import tv.danmaku.ijk.media.player.widget.TextureRenderView;

public final class ItemHelpAdapterBinding implements ViewBinding {
  /**
   * The item root, exposed through getRoot; no other field refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextureRenderView playerTextureView;

  /**
   * Private; bind builds instances once all three children are found.
   */
  private ItemHelpAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivBanner, @NonNull TextureRenderView playerTextureView) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivBanner = ivBanner;
    this.playerTextureView = playerTextureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent while attachToRoot stays false; addView attaches only when
   * attachToParent is true and then requires a non-null parent.
   */
  @NonNull
  public static ItemHelpAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_banner is missing, img_play resolves, id becomes R.id.iv_banner, and control breaks
    // straight to the throw.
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

      // The root cast happens last, so a non-FrameLayout root throws ClassCastException after the
      // three lookups.
      return new ItemHelpAdapterBinding((FrameLayout) rootView, imgPlay, ivBanner,
          playerTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
