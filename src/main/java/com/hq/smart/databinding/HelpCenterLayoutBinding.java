/*
 * Binds the help_center_layout screen, a FrameLayout root containing one ListView. inflate builds
 * the tree and calls bind. bind requires the list to exist and stores it with the root, which is
 * also exposed as rootLayout.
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

public final class HelpCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout rootLayout;

  private HelpCenterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterLayoutBinding bind(@NonNull View rootView) {
    // The list is the only view looked up below the root; when it is absent the error names
    // list_view and no binding is created.
    int id = R.id.list_view;
    ListView listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast rather than searched, because the root is the view this field refers to; both
    // rootLayout and getRoot return it.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new HelpCenterLayoutBinding((FrameLayout) rootView, listView, rootLayout);
  }
}
