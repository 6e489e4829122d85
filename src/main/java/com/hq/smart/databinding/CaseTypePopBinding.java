/*
 * Binds the views of the case_type_pop layout to typed fields so callers can use them without
 * their own lookups. Callers either use an inflate method, which inflates the layout and passes
 * the root to bind, or call bind on a root they already hold. bind casts the root to FrameLayout
 * and looks up each required child by id in a fixed order. It then either builds an instance
 * holding every view or throws NullPointerException naming the first id it could not find.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class CaseTypePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: this is the root view itself cast to FrameLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final ImageView imgClose;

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

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final TextView textPopTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field set here has already
   * passed bind's null checks.
   */
  private CaseTypePopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPopBg,
      @NonNull ImageView imgClose, @NonNull ImageView imgSelectedAll,
      @NonNull ImageView imgSelectedPicture, @NonNull ImageView imgSelectedVideo,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView textContent1, @NonNull TextView textContent2,
      @NonNull TextView textContent3, @NonNull TextView textPopTitle) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.imgClose = imgClose;
    this.imgSelectedAll = imgSelectedAll;
    this.imgSelectedPicture = imgSelectedPicture;
    this.imgSelectedVideo = imgSelectedVideo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.textPopTitle = textPopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.case_type_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseTypePopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when all children exist.
      FrameLayout flPopBg = (FrameLayout) rootView;
      id = R.id.img_close;
      // A null result leaves the labeled block at once, so the lookups after it are skipped and
      // only the first missing view is reported.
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

      id = R.id.text_pop_title;
      TextView textPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPopTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views; the root is passed twice, as
      // rootView and as flPopBg.
      return new CaseTypePopBinding(flPopBg, flPopBg, imgClose, imgSelectedAll,
          imgSelectedPicture, imgSelectedVideo, ll1, ll2, ll3, textContent1, textContent2,
          textContent3, textPopTitle);
    }
    // Reached only through a break. For example, if img_selected_picture is absent, the two
    // lookups before it pass, id is left as R.id.img_selected_picture, and the message ends with
    // that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
