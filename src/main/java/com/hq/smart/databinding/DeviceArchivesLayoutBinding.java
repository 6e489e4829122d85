/*
 * Binds the views of device_archives_layout to typed fields, including a DeviceNamePickView and an
 * EditText. The inflate methods inflate the layout and pass the root to bind, or callers may call
 * bind directly. bind looks up nine children by id in a fixed order, casting the root to
 * FrameLayout after the fifth. It then either returns an instance with every view set or throws
 * NullPointerException naming the first missing id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.DeviceNamePickView;

public final class DeviceArchivesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a DeviceNamePickView under the devicePickView id; the generic lookup result is cast on
   * assignment, so a view of another class there throws ClassCastException in bind.
   */
  @NonNull
  public final DeviceNamePickView devicePickView;

  @NonNull
  public final EditText edtSn;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llSn;

  /**
   * The root view itself cast to FrameLayout, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textModelLabel;

  @NonNull
  public final TextView textQuery;

  @NonNull
  public final TextView textSnLabel;

  /**
   * Private, so bind is the only creator, and every argument has passed its null check.
   */
  private DeviceArchivesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DeviceNamePickView devicePickView, @NonNull EditText edtSn,
      @NonNull FrameLayout flIosLoading, @NonNull LinearLayout llModel, @NonNull LinearLayout llSn,
      @NonNull FrameLayout rootLayout, @NonNull TextView textModel,
      @NonNull TextView textModelLabel, @NonNull TextView textQuery,
      @NonNull TextView textSnLabel) {
    this.rootView = rootView;
    this.devicePickView = devicePickView;
    this.edtSn = edtSn;
    this.flIosLoading = flIosLoading;
    this.llModel = llModel;
    this.llSn = llSn;
    this.rootLayout = rootLayout;
    this.textModel = textModel;
    this.textModelLabel = textModelLabel;
    this.textQuery = textQuery;
    this.textSnLabel = textSnLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceArchivesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceArchivesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.device_archives_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceArchivesLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.devicePickView;
      // A null result breaks out of the labeled block, so later lookups are skipped and only the
      // first missing id is reported.
      DeviceNamePickView devicePickView = ViewBindings.findChildViewById(rootView, id);
      if (devicePickView == null) {
        break missingId;
      }

      id = R.id.edt_sn;
      EditText edtSn = ViewBindings.findChildViewById(rootView, id);
      if (edtSn == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      // This cast runs only once devicePickView through ll_sn are found, so a missing one of those
      // is reported before a wrong root type causes a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_model_label;
      TextView textModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (textModelLabel == null) {
        break missingId;
      }

      id = R.id.text_query;
      TextView textQuery = ViewBindings.findChildViewById(rootView, id);
      if (textQuery == null) {
        break missingId;
      }

      id = R.id.text_sn_label;
      TextView textSnLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSnLabel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast again here and passed as
      // both rootView and rootLayout.
      return new DeviceArchivesLayoutBinding((FrameLayout) rootView, devicePickView, edtSn,
          flIosLoading, llModel, llSn, rootLayout, textModel, textModelLabel, textQuery,
          textSnLabel);
    }
    // For example, if text_model_label is absent, the six earlier lookups pass, id holds
    // R.id.text_model_label, and the message ends with its full resource name while text_query and
    // text_sn_label go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
