/*
 * Binds one banner list item: a play icon, a banner image, a TextureRenderView for video output
 * and a duration label, all under a FrameLayout root. inflate builds the item and bind resolves
 * img_play, iv_banner, player_texture_view and text_duration in that order. A missing view ends
 * binding with a NullPointerException naming the first id absent. The binding keeps no separate
 * field for the root beyond getRoot.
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

public final class ItemBannerAdapterBinding implements ViewBinding {
  /**
   * Root of the item, exposed through getRoot; the cast to FrameLayout happens only when bind
   * constructs the binding.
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
   * Private; bind calls it once all four child views are non-null.
   */
  private ItemBannerAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivBanner, @NonNull TextureRenderView playerTextureView,
      @NonNull TextView textDuration) {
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
  public static ItemBannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent, but attachToRoot is false, and addView attaches only when
   * asked. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If iv_banner is absent, img_play resolves first, id becomes R.id.iv_banner, and
    // player_texture_view and text_duration are skipped.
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

      // The root cast comes last here, so a non-FrameLayout root throws ClassCastException only
      // after all four lookups succeed.
      return new ItemBannerAdapterBinding((FrameLayout) rootView, imgPlay, ivBanner,
          playerTextureView, textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
