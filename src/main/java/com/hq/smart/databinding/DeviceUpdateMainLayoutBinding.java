/*
 * Gives typed access to the children of the device_update_main_layout resource under a FrameLayout
 * root: a FrameLayout, a LinearLayout and six TextViews. inflate builds the tree and passes the
 * root to bind. bind resolves each child by id in a fixed order and throws on the first one it
 * cannot find; otherwise it hands all of them to the private constructor as final fields. getRoot
 * and rootLayout return the same root view.
 */
package com.hq.smart.databinding;

import android.annotation.SuppressLint;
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

public final class DeviceUpdateMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textCheckUpdate;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textInternetError;

  @NonNull
  public final TextView textLinkDeviceVersion;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textVersion;

  private DeviceUpdateMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull LinearLayout llDeviceName,
      @NonNull FrameLayout rootLayout, @NonNull TextView textCheckUpdate,
      @NonNull TextView textDetails, @NonNull TextView textInternetError,
      @NonNull TextView textLinkDeviceVersion, @NonNull TextView textNewVersion,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.llDeviceName = llDeviceName;
    this.rootLayout = rootLayout;
    this.textCheckUpdate = textCheckUpdate;
    this.textDetails = textDetails;
    this.textInternetError = textInternetError;
    this.textLinkDeviceVersion = textLinkDeviceVersion;
    this.textNewVersion = textNewVersion;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceUpdateMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceUpdateMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the tree is added to parent by hand below,
    // so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.device_update_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static DeviceUpdateMainLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // fl_ios_loading and ll_device_name are resolved before the root cast, so if either is
      // missing the error names it even when the root is not a FrameLayout.
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another type throws ClassCastException here once both
      // earlier lookups succeed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Each remaining TextView is required; a view of a different type under one of these ids
      // fails on assignment with ClassCastException, since findChildViewById is generic.
      id = R.id.text_check_update;
      TextView textCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckUpdate == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_internet_error;
      TextView textInternetError = ViewBindings.findChildViewById(rootView, id);
      if (textInternetError == null) {
        break missingId;
      }

      id = R.id.text_link_device_version;
      TextView textLinkDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDeviceVersion == null) {
        break missingId;
      }

      id = R.id.text_new_version;
      TextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersion == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new DeviceUpdateMainLayoutBinding((FrameLayout) rootView, flIosLoading, llDeviceName,
          rootLayout, textCheckUpdate, textDetails, textInternetError, textLinkDeviceVersion,
          textNewVersion, textVersion);
    }
    // The message names only the first missing id in lookup order: with text_details and
    // text_version both absent, text_details is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
