/*
 * Holds typed references to the views of the alarm_set_pop layout, so callers reach its three
 * image views, three row layouts and three text views without their own findViewById calls. Both
 * inflate overloads inflate the layout and hand the new root to bind. bind looks up each required
 * child by id and builds the instance through the private constructor; it can also be called
 * directly on an already inflated view. The root is stored once and also exposed as llPopBg, so
 * both refer to the same LinearLayout.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class AlarmSetPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its concrete LinearLayout type rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectedAll;

  @NonNull
  public final ImageView imgSelectedPicture;

  @NonNull
  public final ImageView imgSelectedVideo;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching the children
   * for it.
   */
  @NonNull
  public final LinearLayout llPopBg;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  private AlarmSetPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectedAll,
      @NonNull ImageView imgSelectedPicture, @NonNull ImageView imgSelectedVideo,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llPopBg, @NonNull TextView textContent1, @NonNull TextView textContent2,
      @NonNull TextView textContent3) {
    this.rootView = rootView;
    this.imgSelectedAll = imgSelectedAll;
    this.imgSelectedPicture = imgSelectedPicture;
    this.imgSelectedVideo = imgSelectedVideo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llPopBg = llPopBg;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets the inflater build layout
    // params suited to it, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.alarm_set_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSetPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id in the outer variable before searching, so a break from this
    // block leaves id holding the first view not found; when nothing is missing the block returns
    // and the throw below is never reached.
    missingId: {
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

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // The root doubles as llPopBg, so this cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout llPopBg = (LinearLayout) rootView;

      id = R.id.text_content_1;
      TextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content_2;
      TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_content_3;
      TextView textContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textContent3 == null) {
        break missingId;
      }

      return new AlarmSetPopBinding((LinearLayout) rootView, imgSelectedAll, imgSelectedPicture,
          imgSelectedVideo, ll1, ll2, ll3, llPopBg, textContent1, textContent2, textContent3);
    }
    // Example: if img_selected_all and img_selected_picture are found but img_selected_video is
    // not, id equals R.id.img_selected_video and the message carries its name in
    // package:id/img_selected_video form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
