/*
 * Holds typed references to the record_delete_all_pop layout. inflate builds the tree and passes
 * the root to bind, which looks up the two required children by id and throws a
 * NullPointerException naming the first absent one. The root must be a LinearLayout, and llPopBg
 * is that root itself, not a child.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class RecordDeleteAllPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final LinearLayout llDeleteOneDay;

  @NonNull
  public final LinearLayout llPopBg;

  /**
   * Only bind calls this; llPopBg and rootView receive the same object.
   */
  private RecordDeleteAllPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteAll, @NonNull LinearLayout llDeleteOneDay,
      @NonNull LinearLayout llPopBg) {
    this.rootView = rootView;
    this.llDeleteAll = llDeleteAll;
    this.llDeleteOneDay = llDeleteOneDay;
    this.llPopBg = llPopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDeleteAllPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDeleteAllPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.record_delete_all_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDeleteAllPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.ll_delete_all;
      LinearLayout llDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAll == null) {
        break missingId;
      }

      id = R.id.ll_delete_one_day;
      LinearLayout llDeleteOneDay = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteOneDay == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another class throws ClassCastException here, after both
      // children were found.
      LinearLayout llPopBg = (LinearLayout) rootView;

      return new RecordDeleteAllPopBinding((LinearLayout) rootView, llDeleteAll, llDeleteOneDay,
          llPopBg);
    }
    // For example, a tree lacking ll_delete_one_day reaches here with id set to that id, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
