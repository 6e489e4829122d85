/*
 * Gives typed access to the record_list_layout views: a list view, two icons and a date text,
 * under a FrameLayout root. inflate builds the tree and defers to bind, which resolves each child
 * by id. bind stops at the first absent child with a NullPointerException naming it, and otherwise
 * fills the private constructor.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class RecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ListView listView;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDate;

  private RecordListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgSelect, @NonNull ListView listView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textDate) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgSelect = imgSelect;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw; a parent passed with false only
    // supplies layout params.
    View root = inflater.inflate(R.layout.record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The lookup's type comes from the assignment, so a view with this id that is not a ListView
      // throws ClassCastException here rather than being reported as absent.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a child lookup, which searches beneath the root.
      // It needs no null check, but a root that is not a FrameLayout throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      return new RecordListLayoutBinding((FrameLayout) rootView, imgDelete, imgSelect, listView,
          rootLayout, textDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
