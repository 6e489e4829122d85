/*
 * Inflates repair_record_list_item or binds an existing view of it, exposing the LinearLayout
 * root, the llRepairRecordListItem LinearLayout and three TextViews (textDate, textDevice,
 * textStatus). inflate creates the view hierarchy and hands it to bind, which resolves the
 * children in field order and either returns a fully populated instance or throws on the first
 * missing id. Because bind is public, a caller that already holds an inflated row can bind it
 * again without inflating.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class RepairRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRepairRecordListItem;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textStatus;

  private RepairRecordListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRepairRecordListItem, @NonNull TextView textDate,
      @NonNull TextView textDevice, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.llRepairRecordListItem = llRepairRecordListItem;
    this.textDate = textDate;
    this.textDevice = textDevice;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, and the view is added below, so the parent only
    // supplies layout params here. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.repair_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairRecordListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_repair_record_list_item;
      // llRepairRecordListItem is a child found by id, separate from the root. The root is cast to
      // LinearLayout only at construction, so a root of another type throws ClassCastException
      // there, after all four lookups have succeeded.
      LinearLayout llRepairRecordListItem = ViewBindings.findChildViewById(rootView, id);
      if (llRepairRecordListItem == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new RepairRecordListItemBinding((LinearLayout) rootView, llRepairRecordListItem,
          textDate, textDevice, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
