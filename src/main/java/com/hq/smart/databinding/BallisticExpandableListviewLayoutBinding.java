/*
 * Binds the ballistic_expandable_listview_layout layout, a LinearLayout root with an
 * ExpandableListView, a RelativeLayout header and a name label, to typed fields. inflate feeds the
 * root into bind, which looks each child up by id in order. bind builds the binding only when all
 * three exist; otherwise it throws NullPointerException with the missing id's resource name.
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

public final class BallisticExpandableListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final TextView textName;

  private BallisticExpandableListviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull RelativeLayout rlGroupTop,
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
  public static BallisticExpandableListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticExpandableListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; parent only informs layout params.
    View root = inflater.inflate(R.layout.ballistic_expandable_listview_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallisticExpandableListviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records id before searching so that a break reports the right view; e.g. a
      // missing rl_group_top leaves id at R.id.rl_group_top.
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

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new BallisticExpandableListviewLayoutBinding((LinearLayout) rootView,
          expandableListView, rlGroupTop, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
