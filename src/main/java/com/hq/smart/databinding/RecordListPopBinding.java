/*
 * Binds the record_list_pop layout, a FrameLayout root holding one ListView. inflate builds the
 * tree and calls bind, which resolves the list by id and throws a NullPointerException naming
 * list_view if it is absent.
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

public final class RecordListPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as the root; bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final ListView listView;

  private RecordListPopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPopBg,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_list_pop, parent, false);
    // Attaching is a separate step, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // list_view is the sole lookup, so id is set before the only break, and the throw below can
    // only name list_view.
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout flPopBg = (FrameLayout) rootView;

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new RecordListPopBinding((FrameLayout) rootView, flPopBg, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
