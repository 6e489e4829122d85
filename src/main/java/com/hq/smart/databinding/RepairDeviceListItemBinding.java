/*
 * Gives typed access to the views of the repair_device_list_item layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the four required children by id
 * and throws a NullPointerException naming the first one it cannot find. The fields are final and
 * are set once in the private constructor, so a binding stays tied to one view tree.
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

public final class RepairDeviceListItemBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private RepairDeviceListItemBinding(@NonNull LinearLayout rootView,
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
  public static RepairDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the root's layout
    // attributes from the XML take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and false keeps the root
    // detached. Attaching happens through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.repair_device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found.
    missingId: {
      id = R.id.ll_repair_record_list_item;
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

      return new RepairDeviceListItemBinding((LinearLayout) rootView, llRepairRecordListItem,
          textDate, textDevice, textStatus);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
