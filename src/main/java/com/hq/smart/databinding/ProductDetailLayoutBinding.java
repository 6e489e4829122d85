/*
 * Wraps the product_detail_layout tree in one object that holds fourteen looked-up child views
 * plus the root itself, exposed twice. The inflate overloads create the tree and hand its root to
 * bind. bind finds and null-checks every child in a fixed order and throws on the first one it
 * cannot find. It calls the constructor only once every view is present. Instances share no state
 * and stay tied to the tree passed to bind.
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

public final class ProductDetailLayoutBinding implements ViewBinding {
  /**
   * This is the inflated root returned by getRoot. It is cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llWarrantyPeriod;

  /**
   * This field is the same object as rootView. bind takes it straight from the root rather than
   * searching for it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textBinding;

  @NonNull
  public final TextView textDeviceModel;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textFromDate;

  @NonNull
  public final TextView textLinkDevice;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textSerial;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textWarrantyPeriod;

  @NonNull
  public final TextView textWarrantyPeriodTime;

  /**
   * The constructor is private, so every instance comes from bind with all fifteen views already
   * verified as non-null.
   */
  private ProductDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDevice,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llWarrantyPeriod,
      @NonNull FrameLayout rootLayout, @NonNull TextView textBinding,
      @NonNull TextView textDeviceModel, @NonNull TextView textDeviceName, @NonNull TextView textFrom,
      @NonNull TextView textFromDate, @NonNull TextView textLinkDevice, @NonNull TextView textModel,
      @NonNull TextView textSerial, @NonNull TextView textSerialNumber,
      @NonNull TextView textWarrantyPeriod, @NonNull TextView textWarrantyPeriodTime) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.llDeviceName = llDeviceName;
    this.llWarrantyPeriod = llWarrantyPeriod;
    this.rootLayout = rootLayout;
    this.textBinding = textBinding;
    this.textDeviceModel = textDeviceModel;
    this.textDeviceName = textDeviceName;
    this.textFrom = textFrom;
    this.textFromDate = textFromDate;
    this.textLinkDevice = textLinkDevice;
    this.textModel = textModel;
    this.textSerial = textSerial;
    this.textSerialNumber = textSerialNumber;
    this.textWarrantyPeriod = textWarrantyPeriod;
    this.textWarrantyPeriodTime = textWarrantyPeriodTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until something
    // else attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attach is false, so the inflater returns the
    // layout root itself and not the parent.
    View root = inflater.inflate(R.layout.product_detail_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The fourteen lookups run in field order. With several ids absent, the exception names only
    // the earliest one, for example img_device ahead of text_serial.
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

      id = R.id.ll_warranty_period;
      LinearLayout llWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llWarrantyPeriod == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only among the root's
      // descendants. The cast runs before the text lookups, so a root that is not a FrameLayout
      // throws ClassCastException even if later views are also missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_binding;
      TextView textBinding = ViewBindings.findChildViewById(rootView, id);
      if (textBinding == null) {
        break missingId;
      }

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

      id = R.id.text_from;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.text_from_date;
      TextView textFromDate = ViewBindings.findChildViewById(rootView, id);
      if (textFromDate == null) {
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

      id = R.id.text_warranty_period;
      TextView textWarrantyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.text_warranty_period_time;
      TextView textWarrantyPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyPeriodTime == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and rootLayout end up referring to one object.
      return new ProductDetailLayoutBinding((FrameLayout) rootView, imgDevice, llDeviceName,
          llWarrantyPeriod, rootLayout, textBinding, textDeviceModel, textDeviceName, textFrom,
          textFromDate, textLinkDevice, textModel, textSerial, textSerialNumber,
          textWarrantyPeriod, textWarrantyPeriodTime);
    }
    // Only a break reaches this line. id still holds the failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
