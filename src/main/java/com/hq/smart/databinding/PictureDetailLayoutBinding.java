/*
 * Binds picture_detail_layout to public fields. The layout is a FrameLayout root holding a Banner,
 * a CoverFlowViewPager, a RingProgressBar, two inner FrameLayouts, five LinearLayouts and three
 * TextViews. inflate builds the tree and hands the root to bind, which resolves thirteen children
 * in a fixed order and stops at the first absent id. The root is exposed both through getRoot()
 * and as rootLayout, which are one object.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.CoverFlowViewPager;
import com.hq.smart.view.RingProgressBar;
import com.to.aboomy.pager2banner.Banner;

public final class PictureDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner comes from a third-party library, but it is still located by the same plain id lookup
   * as the platform views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CoverFlowViewPager cover;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RingProgressBar ringProgressBar;

  /**
   * Same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textShare;

  /**
   * Private. The argument order must follow bind's call, since several parameters share the
   * FrameLayout, LinearLayout or TextView types and a swap would still compile.
   */
  private PictureDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull CoverFlowViewPager cover, @NonNull FrameLayout flIosLoading,
      @NonNull FrameLayout flLayout, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llShare, @NonNull RingProgressBar ringProgressBar,
      @NonNull FrameLayout rootLayout, @NonNull TextView textDelete,
      @NonNull TextView textDownload, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.cover = cover;
    this.flIosLoading = flIosLoading;
    this.flLayout = flLayout;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llMenu = llMenu;
    this.llShare = llShare;
    this.ringProgressBar = ringProgressBar;
    this.rootLayout = rootLayout;
    this.textDelete = textDelete;
    this.textDownload = textDownload;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked. parent supplies layout params,
    // and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both banner and text_share absent,
      // only banner is named.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cover;
      CoverFlowViewPager cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The resource id is spelled ring_progressBar, in mixed case, while the field is
      // ringProgressBar.
      id = R.id.ring_progressBar;
      RingProgressBar ringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ringProgressBar == null) {
        break missingId;
      }

      // The cast comes after the ten view lookups above and before the three TextView lookups. A
      // root that is not a FrameLayout therefore throws ClassCastException here only if those ten
      // succeeded, and the TextView ids are then never checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      return new PictureDetailLayoutBinding((FrameLayout) rootView, banner, cover, flIosLoading,
          flLayout, llBottom, llDelete, llDownload, llMenu, llShare, ringProgressBar, rootLayout,
          textDelete, textDownload, textShare);
    }
    // For example, if only ll_menu is missing, the first seven lookups succeed, id holds
    // R.id.ll_menu, and the NullPointerException message ends in "id/ll_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
