/*
 * Gives typed access to the views of the device_pkg_download_layout resource, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind. bind looks up four required
 * children, including two list views, and reuses the root as rootLayout. All of them go to the
 * private constructor. A missing child ends binding with a NullPointerException naming the first
 * id not found.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class DevicePkgDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ListView listViewModel;

  @NonNull
  public final ListView listViewVersion;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textInternetError;

  private DevicePkgDownloadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ListView listViewModel,
      @NonNull ListView listViewVersion, @NonNull FrameLayout rootLayout,
      @NonNull TextView textInternetError) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.listViewModel = listViewModel;
    this.listViewVersion = listViewVersion;
    this.rootLayout = rootLayout;
    this.textInternetError = textInternetError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePkgDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePkgDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this the layout's own root, even when a parent is given
    // for layout params.
    View root = inflater.inflate(R.layout.device_pkg_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePkgDownloadLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookup order sets which id is reported. If list_view_model is missing, the message names
    // it even if list_view_version and text_internet_error are also missing.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.list_view_model;
      ListView listViewModel = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel == null) {
        break missingId;
      }

      id = R.id.list_view_version;
      ListView listViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (listViewVersion == null) {
        break missingId;
      }

      // rootLayout is the root view itself, since findChildViewById searches only below the
      // starting view. The cast throws ClassCastException for any other root type.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_internet_error;
      TextView textInternetError = ViewBindings.findChildViewById(rootView, id);
      if (textInternetError == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new DevicePkgDownloadLayoutBinding((FrameLayout) rootView, flIosLoading, listViewModel,
          listViewVersion, rootLayout, textInternetError);
    }
    // Only the first missing id is reported; later children were not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
