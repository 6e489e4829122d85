/*
 * Wraps the device_path_layout resource, binding only its LinearLayout root and no child views.
 * inflate builds the tree and passes the root to bind, which checks it for null and casts it.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hq.smart.R;

public final class DevicePathLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DevicePathLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_path_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePathLayoutBinding bind(@NonNull View rootView) {
    // This is the only validation; with no children to look up, a null root is the one case
    // rejected by a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DevicePathLayoutBinding((LinearLayout) rootView);
  }
}
