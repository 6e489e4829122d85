/*
 * Binds the ballistic_g_list_pop layout, a FrameLayout root with a search EditText and a ListView,
 * to typed fields. inflate passes the root to bind, which requires both children and also exposes
 * the root as flPopBg.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class BallisticGListPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Alias of rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final ListView listView;

  private BallisticGListPopBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flPopBg, @NonNull ListView listView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flPopBg = flPopBg;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallisticGListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticGListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.ballistic_g_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallisticGListPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing et_search breaks before the root cast runs, leaving id at R.id.et_search for the
    // message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Placed between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-id exception.
      FrameLayout flPopBg = (FrameLayout) rootView;

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new BallisticGListPopBinding((FrameLayout) rootView, etSearch, flPopBg, listView);
    }
    // id holds whichever of et_search or list_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
