/*
 * Turns the preview_set_pop layout into one object with a typed field for each of its ten
 * id-bearing child views, so callers skip their own findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child, checks each one in
 * turn, and only then calls the private constructor, so a returned binding never holds a null
 * view. A binding belongs to the single tree it was built from and shares nothing with other
 * instances.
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

public final class PreviewSetPopBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns. It is the same object given
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPip;

  @NonNull
  public final ImageView imgRanging;

  @NonNull
  public final ImageView imgTimeOverlay;

  @NonNull
  public final ImageView imgTrack;

  @NonNull
  public final LinearLayout llSynchronize;

  @NonNull
  public final TextView textPip;

  @NonNull
  public final TextView textRanging;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView textSynchronize;

  @NonNull
  public final TextView textTracking;

  /**
   * The constructor is private, so instances can only come from bind, which has already
   * null-checked every argument.
   */
  private PreviewSetPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPip,
      @NonNull ImageView imgRanging, @NonNull ImageView imgTimeOverlay,
      @NonNull ImageView imgTrack, @NonNull LinearLayout llSynchronize, @NonNull TextView textPip,
      @NonNull TextView textRanging, @NonNull TextView textSetting,
      @NonNull TextView textSynchronize, @NonNull TextView textTracking) {
    this.rootView = rootView;
    this.imgPip = imgPip;
    this.imgRanging = imgRanging;
    this.imgTimeOverlay = imgTimeOverlay;
    this.imgTrack = imgTrack;
    this.llSynchronize = llSynchronize;
    this.textPip = textPip;
    this.textRanging = textRanging;
    this.textSetting = textSetting;
    this.textSynchronize = textSynchronize;
    this.textTracking = textTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewSetPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes get no layout params from a
    // container. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewSetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but with attach set
    // to false. Attaching by hand below keeps the return value as the layout root, because
    // inflating with attach set to true returns the parent instead.
    View root = inflater.inflate(R.layout.preview_set_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewSetPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent id. If both img_pip and
    // text_tracking were missing, only img_pip would be named in the exception.
    missingId: {
      id = R.id.img_pip;
      ImageView imgPip = ViewBindings.findChildViewById(rootView, id);
      if (imgPip == null) {
        break missingId;
      }

      id = R.id.img_ranging;
      ImageView imgRanging = ViewBindings.findChildViewById(rootView, id);
      if (imgRanging == null) {
        break missingId;
      }

      id = R.id.img_time_overlay;
      ImageView imgTimeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeOverlay == null) {
        break missingId;
      }

      id = R.id.img_track;
      ImageView imgTrack = ViewBindings.findChildViewById(rootView, id);
      if (imgTrack == null) {
        break missingId;
      }

      id = R.id.ll_synchronize;
      LinearLayout llSynchronize = ViewBindings.findChildViewById(rootView, id);
      if (llSynchronize == null) {
        break missingId;
      }

      id = R.id.text_pip;
      TextView textPip = ViewBindings.findChildViewById(rootView, id);
      if (textPip == null) {
        break missingId;
      }

      id = R.id.text_ranging;
      TextView textRanging = ViewBindings.findChildViewById(rootView, id);
      if (textRanging == null) {
        break missingId;
      }

      id = R.id.text_setting;
      TextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_synchronize;
      TextView textSynchronize = ViewBindings.findChildViewById(rootView, id);
      if (textSynchronize == null) {
        break missingId;
      }

      id = R.id.text_tracking;
      TextView textTracking = ViewBindings.findChildViewById(rootView, id);
      if (textTracking == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even after all ten
      // children were found.
      return new PreviewSetPopBinding((LinearLayout) rootView, imgPip, imgRanging, imgTimeOverlay,
          imgTrack, llSynchronize, textPip, textRanging, textSetting, textSynchronize,
          textTracking);
    }
    // This point is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
