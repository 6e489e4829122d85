/*
 * Gives typed access to the children of the device_update_layout resource under a FrameLayout
 * root: an image, a seek bar, a percent text, four step texts and a suggestion text. inflate
 * builds the tree and hands its root to bind. bind checks each required child in a fixed order,
 * stops at the first one missing and throws with its resource name. Only a complete set of
 * children produces a binding, and the private constructor stores them as final fields.
 */
package com.hq.smart.databinding;

import android.annotation.SuppressLint;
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
import com.hq.smart.widget.TextThumbSeekBar;

public final class DeviceUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGif;

  /**
   * Holds the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextThumbSeekBar seekbarPreview;

  @NonNull
  public final TextView textDownloadPercent;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep4;

  @NonNull
  public final TextView textSuggestion;

  private DeviceUpdateLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGif,
      @NonNull FrameLayout rootLayout, @NonNull TextThumbSeekBar seekbarPreview,
      @NonNull TextView textDownloadPercent, @NonNull TextView textStep1,
      @NonNull TextView textStep2, @NonNull TextView textStep3, @NonNull TextView textStep4,
      @NonNull TextView textSuggestion) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.rootLayout = rootLayout;
    this.seekbarPreview = seekbarPreview;
    this.textDownloadPercent = textDownloadPercent;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
    this.textSuggestion = textSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller sets them when
    // adding it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes layout params, and addView
    // below does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static DeviceUpdateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // img_gif is checked before the root cast, so a missing img_gif is reported as a missing id
      // even when the root is not a FrameLayout; otherwise a wrong root type fails at the cast
      // below.
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.seekbar_preview;
      // findChildViewById is generic, so the type check happens on assignment: a view of another
      // type under seekbar_preview throws ClassCastException rather than a missing-id error.
      TextThumbSeekBar seekbarPreview = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPreview == null) {
        break missingId;
      }

      id = R.id.text_download_percent;
      TextView textDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadPercent == null) {
        break missingId;
      }

      id = R.id.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step_2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step_3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      id = R.id.text_step_4;
      TextView textStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textStep4 == null) {
        break missingId;
      }

      id = R.id.text_suggestion;
      TextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textSuggestion == null) {
        break missingId;
      }

      return new DeviceUpdateLayoutBinding((FrameLayout) rootView, imgGif, rootLayout,
          seekbarPreview, textDownloadPercent, textStep1, textStep2, textStep3, textStep4,
          textSuggestion);
    }
    // Only the first missing id is named: if text_step_2 and text_suggestion are both absent, the
    // message names text_step_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
