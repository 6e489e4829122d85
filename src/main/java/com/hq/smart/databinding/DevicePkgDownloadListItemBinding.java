/*
 * Gives typed access to three children of the device_pkg_download_list_item resource, whose root
 * is a LinearLayout. inflate creates the tree and passes it to bind. bind looks up each child by
 * id and passes them to the private constructor. A missing child makes bind throw a
 * NullPointerException naming its resource id instead of returning a binding.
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

public final class DevicePkgDownloadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textName;

  private DevicePkgDownloadListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDevice, @NonNull LinearLayout llItem, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgDevice = imgDevice;
    this.llItem = llItem;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePkgDownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePkgDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true, addView attaches the
    // root and the parent must not be null.
    View root = inflater.inflate(R.layout.device_pkg_download_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePkgDownloadListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first sets id and breaks on null. If img_device is present but ll_item is not,
    // id is R.id.ll_item at the break and text_name is never searched.
    missingId: {
      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DevicePkgDownloadListItemBinding((LinearLayout) rootView, imgDevice, llItem,
          textName);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
