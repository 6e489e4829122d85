/*
 * Gives typed access to the views of the device_detail_layout resource, so callers need no
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. Callers may also call bind directly on a root they have already inflated. bind looks up
 * each required child by id and hands them all to the private constructor, which sets every final
 * field once. The binding therefore stays tied to the one tree it was built from. If any required
 * child is absent, no binding is made and a NullPointerException names the first missing id.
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

public final class DeviceDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind assigns both this field and rootLayout from the same view, so
   * the two always refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDeviceModel;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textFirmwareVersion;

  @NonNull
  public final TextView textLinkDevice;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textSerial;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textVersion;

  private DeviceDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDevice, @NonNull LinearLayout llDeviceName,
      @NonNull FrameLayout rootLayout, @NonNull TextView textDeviceModel,
      @NonNull TextView textDeviceName, @NonNull TextView textFirmwareVersion,
      @NonNull TextView textLinkDevice, @NonNull TextView textModel, @NonNull TextView textSerial,
      @NonNull TextView textSerialNumber, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.llDeviceName = llDeviceName;
    this.rootLayout = rootLayout;
    this.textDeviceModel = textDeviceModel;
    this.textDeviceName = textDeviceName;
    this.textFirmwareVersion = textFirmwareVersion;
    this.textLinkDevice = textLinkDevice;
    this.textModel = textModel;
    this.textSerial = textSerial;
    this.textSerialNumber = textSerialNumber;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no layout params from a container,
    // and the addView branch is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached, so this returns the inflated root rather than the parent. Attaching is done
    // by hand below, which means a true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.device_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after a break id holds
    // the first missing view in this order. For example, if img_device is found but ll_device_name
    // is not, id is R.id.ll_device_name and no later lookup runs.
    missingId: {
      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      // The root is taken as rootLayout directly rather than searched for, since findChildViewById
      // only looks below the given view. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_device_model;
      TextView textDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceModel == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_firmware_version;
      TextView textFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (textFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.text_link_device;
      TextView textLinkDevice = ViewBindings.findChildViewById(rootView, id);
      if (textLinkDevice == null) {
        break missingId;
      }

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_serial;
      TextView textSerial = ViewBindings.findChildViewById(rootView, id);
      if (textSerial == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSerialNumber == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeed, so every @NonNull field receives a real
      // view.
      return new DeviceDetailLayoutBinding((FrameLayout) rootView, imgDevice, llDeviceName,
          rootLayout, textDeviceModel, textDeviceName, textFirmwareVersion, textLinkDevice,
          textModel, textSerial, textSerialNumber, textVersion);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. Only
    // the missing id reaches this point; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
