/*
 * Holds typed references to the root LinearLayout of R.layout.add_case_device_list_item and to its
 * two required children, an ImageView and a TextView. Callers get an instance through inflate,
 * which creates the view tree and hands it to bind, or through bind directly on a tree that
 * already exists. The private constructor is reached only from bind, and only after both lookups
 * succeed, so every instance has all fields set.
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

public final class AddCaseDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemDelete;

  @NonNull
  public final TextView textItemContent;

  private AddCaseDeviceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemDelete, @NonNull TextView textItemContent) {
    this.rootView = rootView;
    this.imgItemDelete = imgItemDelete;
    this.textItemContent = textItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCaseDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCaseDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that parent only supplies layout parameters and nothing is
    // attached here. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_case_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCaseDeviceListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_item_delete;
      ImageView imgItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDelete == null) {
        break missingId;
      }

      id = R.id.text_item_content;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though both children were found.
      return new AddCaseDeviceListItemBinding((LinearLayout) rootView, imgItemDelete,
          textItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
