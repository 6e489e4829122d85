/*
 * Binds main_device_list_item, a LinearLayout root containing three ImageViews, an inner
 * LinearLayout, a TextView and a plain View. inflate inflates the layout and forwards the root to
 * bind. bind resolves the six children by id in declared order and builds the holder only once all
 * are found; otherwise it throws, naming the first id whose lookup returned null.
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

public final class MainDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBgLine;

  @NonNull
  public final ImageView imgItemDevice;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final TextView textLink;

  /**
   * Typed only as View, so any view class placed under view_vertical satisfies bind.
   */
  @NonNull
  public final View viewVertical;

  private MainDeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBgLine,
      @NonNull ImageView imgItemDevice, @NonNull ImageView imgLink, @NonNull LinearLayout llLink,
      @NonNull TextView textLink, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.imgBgLine = imgBgLine;
    this.imgItemDevice = imgItemDevice;
    this.imgLink = imgLink;
    this.llLink = llLink;
    this.textLink = textLink;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_device_list_item, parent, false);
    // Attaching happens here. true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the missing view; for
      // example, a missing ll_link is reported after the three images were found.
      id = R.id.img_bg_line;
      ImageView imgBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLine == null) {
        break missingId;
      }

      id = R.id.img_item_device;
      ImageView imgItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDevice == null) {
        break missingId;
      }

      id = R.id.img_link;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      // The View-typed lookup still gets the same null check, so a missing view_vertical is
      // reported like any other.
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all six children have been found.
      return new MainDeviceListItemBinding((LinearLayout) rootView, imgBgLine, imgItemDevice,
          imgLink, llLink, textLink, viewVertical);
    }
    // Reached only by a break, so id is always set. The full resource name of the missing view
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
