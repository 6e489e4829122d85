/*
 * Gives typed access to an EditText and an ImageView inside the expandable_listview_headview
 * resource, whose root is a FrameLayout. inflate builds the tree and passes its root to bind. bind
 * requires both children by id and throws naming the first one missing.
 */
package com.hq.smart.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class ExpandableListviewHeadviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClear;

  private ExpandableListviewHeadviewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.expandable_listview_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ExpandableListviewHeadviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.edt_search;
      // edt_search is checked first, so if both children are missing only edt_search is named.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a
      // non-FrameLayout root throws ClassCastException.
      return new ExpandableListviewHeadviewBinding((FrameLayout) rootView, edtSearch, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
