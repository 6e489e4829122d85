/*
 * Gives typed access to the views of the device_list_layout resource, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind looks up five required children by id and
 * takes the root itself as rootLayout. The results go to the private constructor, which assigns
 * each final field once. A missing child stops binding with a NullPointerException naming the
 * first absent id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class DeviceListLayoutBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind fills both from the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDetermine;

  @NonNull
  public final TextView textSelectAll;

  private DeviceListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSelect,
      @NonNull ListView listView, @NonNull LinearLayout llSelectAll,
      @NonNull FrameLayout rootLayout, @NonNull TextView textDetermine,
      @NonNull TextView textSelectAll) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.listView = listView;
    this.llSelectAll = llSelectAll;
    this.rootLayout = rootLayout;
    this.textDetermine = textDetermine;
    this.textSelectAll = textSelectAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout's own root,
    // which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out with id still set to the view just sought. If list_view is
    // present but ll_select_all is not, the message names ll_select_all and the two text views are
    // never searched.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // The root stands in for rootLayout because the child search does not examine the starting
      // view itself. The cast throws ClassCastException for any root that is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_determine;
      TextView textDetermine = ViewBindings.findChildViewById(rootView, id);
      if (textDetermine == null) {
        break missingId;
      }

      id = R.id.text_select_all;
      TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAll == null) {
        break missingId;
      }

      // Only reached when all five child lookups found a view, so no @NonNull field is null.
      return new DeviceListLayoutBinding((FrameLayout) rootView, imgSelect, listView, llSelectAll,
          rootLayout, textDetermine, textSelectAll);
    }
    // Builds the error text from the resource name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
