/*
 * Gives typed access to the views of the device_fragment_layout resource, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and call bind. bind resolves the five
 * required children by id and passes them to the private constructor. None of the fields can be
 * reassigned after construction. A missing child aborts binding with a NullPointerException
 * carrying that child's resource name, so callers never receive a binding with a null field.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class DeviceFragmentLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers need no cast. It is cast from the view
   * given to bind, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ScrollView svListview;

  @NonNull
  public final TextView textPicture;

  @NonNull
  public final TextView textRav;

  @NonNull
  public final TextView textVideo;

  private DeviceFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ScrollView svListview,
      @NonNull TextView textPicture, @NonNull TextView textRav, @NonNull TextView textVideo) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.svListview = svListview;
    this.textPicture = textPicture;
    this.textRav = textRav;
    this.textVideo = textVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the explicit
    // addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.device_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order, with id updated before each one. If the scroll view is
    // missing, id is R.id.sv_listview when the break fires and the text views are never searched.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.sv_listview;
      ScrollView svListview = ViewBindings.findChildViewById(rootView, id);
      if (svListview == null) {
        break missingId;
      }

      id = R.id.text_picture;
      TextView textPicture = ViewBindings.findChildViewById(rootView, id);
      if (textPicture == null) {
        break missingId;
      }

      id = R.id.text_rav;
      TextView textRav = ViewBindings.findChildViewById(rootView, id);
      if (textRav == null) {
        break missingId;
      }

      id = R.id.text_video;
      TextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      // Only reachable once all five lookups have returned non-null views.
      return new DeviceFragmentLayoutBinding((RelativeLayout) rootView, flIosLoading, svListview,
          textPicture, textRav, textVideo);
    }
    // Converts the last id tried into its resource name so the error names the exact missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
