/*
 * Binds the repair_point_layout tree, whose root is a FrameLayout, to final typed fields. inflate
 * builds the tree and passes its root to bind. bind resolves six required descendants by id,
 * checking them in field order. If one is absent it throws a NullPointerException naming the first
 * missing id in that order. The root is exposed twice, through getRoot() and through rootLayout,
 * which hold the same object.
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

public final class RepairPointLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDetermine;

  @NonNull
  public final TextView textSelectAll;

  private RepairPointLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgSelect, @NonNull ListView listView,
      @NonNull LinearLayout llSelectAll, @NonNull FrameLayout rootLayout,
      @NonNull TextView textDetermine, @NonNull TextView textSelectAll) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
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
  public static RepairPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params from the XML, while false
    // keeps the root detached. Attachment happens only through addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.repair_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ios_loading;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type at assignment. A view with this id but another class therefore throws
      // ClassCastException instead of breaking out.
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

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

      // The root is not among its own children, so its id cannot be found by lookup. It is bound
      // by casting rootView, which also requires the layout root to be a FrameLayout.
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

      return new RepairPointLayoutBinding((FrameLayout) rootView, flIosLoading, imgSelect, listView,
          llSelectAll, rootLayout, textDetermine, textSelectAll);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
