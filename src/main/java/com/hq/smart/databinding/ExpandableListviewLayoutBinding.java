/*
 * Gives typed access to the children of the expandable_listview_layout resource under a
 * LinearLayout root: a MyExpandableListView, a RelativeLayout and a TextView. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in order and throws naming the
 * first it cannot find; on success the private constructor stores all three as final fields.
 */
package com.hq.smart.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.MyExpandableListView;

public final class ExpandableListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyExpandableListView expandableListView;

  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final TextView textName;

  private ExpandableListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyExpandableListView expandableListView, @NonNull RelativeLayout rlGroupTop,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.rlGroupTop = rlGroupTop;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.expandable_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ExpandableListviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.expandableListView;
      // The target type comes from the assignment, so a view of another class under
      // expandableListView throws ClassCastException here instead of a missing-id error.
      MyExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.rl_group_top;
      RelativeLayout rlGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTop == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casting after all lookups means a missing child is reported before a root that is not a
      // LinearLayout can fail the cast.
      return new ExpandableListviewLayoutBinding((LinearLayout) rootView, expandableListView,
          rlGroupTop, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
