/*
 * Gives typed access to the views of the device_pkg_download_detail_layout resource, whose root is
 * a FrameLayout. inflate creates the tree and passes it to bind. bind takes the root as rootLayout
 * and then looks up three required text views by id. The views go to the private constructor,
 * which sets each final field once. A missing text view causes a NullPointerException naming the
 * first absent id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class DevicePkgDownloadDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView textUpdate;

  private DevicePkgDownloadDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull TextView textDetails,
      @NonNull TextView textNewVersion, @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textDetails = textDetails;
    this.textNewVersion = textNewVersion;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePkgDownloadDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePkgDownloadDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_pkg_download_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePkgDownloadDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Inside the block, id always holds the text view currently being sought. If text_details
    // exists but text_new_version does not, the break leaves id at R.id.text_new_version and
    // text_update is never searched.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is searched. rootLayout and rootView end up as the
      // same object.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_new_version;
      TextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersion == null) {
        break missingId;
      }

      id = R.id.text_update;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      // Reached only after all three text views were found.
      return new DevicePkgDownloadDetailLayoutBinding((FrameLayout) rootView, rootLayout,
          textDetails, textNewVersion, textUpdate);
    }
    // Names the missing view by converting its numeric id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
