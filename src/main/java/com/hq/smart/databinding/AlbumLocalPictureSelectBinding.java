/*
 * Provides typed access to the album_local_picture_select layout: a FrameLayout root, a menu
 * container, delete, download and share rows, and their text labels. inflate passes the new root
 * to bind, which calls the private constructor only after every required child is found; bind may
 * also wrap a view inflated elsewhere. flPopBg is the root itself, so it and getRoot() return the
 * same FrameLayout.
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

public final class AlbumLocalPictureSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, set from the root in bind rather than found among its children.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textShare;

  private AlbumLocalPictureSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPopBg, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llShare, @NonNull TextView textDelete, @NonNull TextView textDownload,
      @NonNull TextView textShare) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llMenu = llMenu;
    this.llShare = llShare;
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
  public static AlbumLocalPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumLocalPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.album_local_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumLocalPictureSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken before any lookup and never checked for null; the cast throws ClassCastException
      // when the root is not a FrameLayout.
      FrameLayout flPopBg = (FrameLayout) rootView;

      // From here each lookup sets id first, so a failed one leaves id pointing at the missing
      // view; for example, a layout without ll_download breaks at the second lookup with id equal
      // to R.id.ll_download.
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

      return new AlbumLocalPictureSelectBinding((FrameLayout) rootView, flPopBg, llDelete,
          llDownload, llMenu, llShare, textDelete, textDownload, textShare);
    }
    // Reached only through a break; converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
