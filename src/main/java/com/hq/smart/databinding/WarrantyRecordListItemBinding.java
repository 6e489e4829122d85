/*
 * Binds one row of warranty_record_list_item: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and three TextViews. bind resolves the five children in field order and returns
 * only when all are found; otherwise it throws, naming the first one missing. New rows come from
 * inflate, and because bind is public an already inflated row view can be passed to it directly.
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

public final class WarrantyRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarrantyDevice;

  /**
   * A child found by ID beneath the root, so it is a different view from the one returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llRepairRecordListItem;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textWarrantyInfo;

  @NonNull
  public final TextView textWarrantyStatus;

  private WarrantyRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarrantyDevice, @NonNull LinearLayout llRepairRecordListItem,
      @NonNull TextView textProduct, @NonNull TextView textWarrantyInfo,
      @NonNull TextView textWarrantyStatus) {
    this.rootView = rootView;
    this.imgWarrantyDevice = imgWarrantyDevice;
    this.llRepairRecordListItem = llRepairRecordListItem;
    this.textProduct = textProduct;
    this.textWarrantyInfo = textWarrantyInfo;
    this.textWarrantyStatus = textWarrantyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the containing ViewGroup as parent with attachToParent false gives the row layout
    // params generated from that parent without adding it. With true, addView attaches it
    // immediately, and parent must then not be null.
    View root = inflater.inflate(R.layout.warranty_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyRecordListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both the image and a text view are missing, the exception
      // names img_warranty_device.
      id = R.id.img_warranty_device;
      ImageView imgWarrantyDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgWarrantyDevice == null) {
        break missingId;
      }

      id = R.id.ll_repair_record_list_item;
      LinearLayout llRepairRecordListItem = ViewBindings.findChildViewById(rootView, id);
      if (llRepairRecordListItem == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_warranty_info;
      TextView textWarrantyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyInfo == null) {
        break missingId;
      }

      id = R.id.text_warranty_status;
      TextView textWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then needs the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new WarrantyRecordListItemBinding((LinearLayout) rootView, imgWarrantyDevice,
          llRepairRecordListItem, textProduct, textWarrantyInfo, textWarrantyStatus);
    }
    // id equals the last ID assigned before the break, and getResourceName turns it into the full
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
