/*
 * Gives typed access to the views of the device_list_item resource, whose root is a LinearLayout.
 * inflate creates the tree and delegates to bind. bind finds the two required children by id,
 * reuses the root itself as llDeviceListItem, and passes everything to the private constructor. If
 * a required child is missing, bind throws a NullPointerException naming it instead of returning a
 * binding.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llDeviceListItem;

  @NonNull
  public final TextView textDeviceInfo;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llDeviceListItem, @NonNull TextView textDeviceInfo) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llDeviceListItem = llDeviceListItem;
    this.textDeviceInfo = textDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens via addView below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id records the view being sought, so a break reports img_select if that lookup fails, or
    // text_device_info if only the second one fails.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root is used as llDeviceListItem instead of being searched for, because
      // findChildViewById looks only at descendants. This field and rootView are the same object.
      LinearLayout llDeviceListItem = (LinearLayout) rootView;

      id = R.id.text_device_info;
      TextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts act on one object, so they succeed
      // or fail together.
      return new DeviceListItemBinding((LinearLayout) rootView, imgSelect, llDeviceListItem,
          textDeviceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
