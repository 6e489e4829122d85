/*
 * Binds one row of the repair_point_list_item layout, a LinearLayout root holding three images and
 * two text views, to final typed fields. inflate builds the tree and forwards it to bind. bind
 * checks each child in order and throws a NullPointerException naming the first id it cannot find.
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

public final class RepairPointListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Refers to the same LinearLayout as getRoot(); bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout llPointListItem;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textDeviceInfo;

  private RepairPointListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddress,
      @NonNull ImageView imgCountry, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llPointListItem, @NonNull TextView textCountry,
      @NonNull TextView textDeviceInfo) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.imgCountry = imgCountry;
    this.imgSelect = imgSelect;
    this.llPointListItem = llPointListItem;
    this.textCountry = textCountry;
    this.textDeviceInfo = textDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this yields a detached row whose XML layout params are not applied. Pass the
    // container to the other overload when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_point_list_item, parent, false);
    // addView runs only here, after inflating with attach set to false, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairPointListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id reported in the
    // exception.
    int id;
    missingId: {
      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // RepairPointLayoutBinding uses the same img_select id, but each bind searches only its own
      // rootView, so the two layouts never pick up each other's view.
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own id is mapped by casting
      // rootView to LinearLayout. A root of another class throws ClassCastException here.
      LinearLayout llPointListItem = (LinearLayout) rootView;

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_device_info;
      TextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new RepairPointListItemBinding((LinearLayout) rootView, imgAddress, imgCountry,
          imgSelect, llPointListItem, textCountry, textDeviceInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
