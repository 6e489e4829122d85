/*
 * Binds warranty_record_layout, exposing its root FrameLayout, a FrameLayout child named
 * flIosLoading and a ListView. bind looks up the two children in a fixed order and stops at the
 * first missing one. inflate routes through bind, so callers get either a complete binding or an
 * exception.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class WarrantyRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout rootLayout;

  private WarrantyRecordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ListView listView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarrantyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarrantyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warranty_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarrantyRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces per-view error handling: any break skips the return and falls
    // through to the single throw below, with id left at the lookup that failed.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootLayout and rootView end up as one object.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new WarrantyRecordLayoutBinding((FrameLayout) rootView, flIosLoading, listView,
          rootLayout);
    }
    // getResourceName yields the full resource name, for example one ending in id/list_view when
    // only that child is missing, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
