/*
 * Binds the album_select_picture_video layout, a LinearLayout root with a close icon and three
 * selectable rows for all, picture and video, each paired with a selection image. Inflation passes
 * the root to bind, which looks up all seven children in turn and returns the binding only when
 * every one is present; otherwise it throws NullPointerException naming the first absent id. No
 * field aliases the root; it is reachable only through getRoot().
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class AlbumSelectPictureVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectedAll;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final ImageView imgSelectedVideo;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectPicture;

  @NonNull
  public final LinearLayout llSelectVideo;

  private AlbumSelectPictureVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgSelectedAll,
      @NonNull ImageView imgSelectedPicture, @NonNull ImageView imgSelectedVideo,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llSelectPicture,
      @NonNull LinearLayout llSelectVideo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSelectedAll = imgSelectedAll;
    this.imgSelectedPicture = imgSelectedPicture;
    this.imgSelectedVideo = imgSelectedVideo;
    this.llSelectAll = llSelectAll;
    this.llSelectPicture = llSelectPicture;
    this.llSelectVideo = llSelectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSelectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSelectPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attachment is decided below; parent still supplies layout params
    // when given.
    View root = inflater.inflate(R.layout.album_select_picture_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSelectPictureVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run img_close, then the three selection images, then the three rows; the order
    // decides which id is reported when several are missing, e.g. with both img_close and
    // ll_select_video absent the message names img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_selected_all;
      ImageView imgSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedAll == null) {
        break missingId;
      }

      id = R.id.img_selected_picture;
      ImageView imgSelectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPicture == null) {
        break missingId;
      }

      id = R.id.img_selected_video;
      ImageView imgSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedVideo == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_picture;
      LinearLayout llSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPicture == null) {
        break missingId;
      }

      id = R.id.ll_select_video;
      LinearLayout llSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AlbumSelectPictureVideoBinding((LinearLayout) rootView, imgClose, imgSelectedAll,
          imgSelectedPicture, imgSelectedVideo, llSelectAll, llSelectPicture, llSelectVideo);
    }
    // Only reachable by break, when id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
