/*
 * Holds typed references to the views of local_listview_layout: an ExpandableListView, a
 * RelativeLayout and two TextViews under a LinearLayout root. inflate inflates the layout,
 * optionally adds it to a parent, then hands the root to bind. bind checks the four ids in a fixed
 * order and either returns the holder or throws.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class LocalListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final TextView textAllDevice;

  @NonNull
  public final TextView textName;

  private LocalListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull RelativeLayout rlGroupTop,
      @NonNull TextView textAllDevice, @NonNull TextView textName) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.rlGroupTop = rlGroupTop;
    this.textAllDevice = textAllDevice;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent only supplies layout params for
    // the root; attaching happens separately below.
    View root = inflater.inflate(R.layout.local_listview_layout, parent, false);
    // The root is added to parent only here. Passing true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalListviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. For example, if rl_group_top is absent, expandableListView is found
    // first, then the break reports rl_group_top and the two text ids are never checked.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.rl_group_top;
      RelativeLayout rlGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTop == null) {
        break missingId;
      }

      id = R.id.text_all_device;
      TextView textAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (textAllDevice == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children exist.
      return new LocalListviewLayoutBinding((LinearLayout) rootView, expandableListView, rlGroupTop,
          textAllDevice, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
