/*
 * Binds the maintenance_and_qa_layout, whose root is a FrameLayout, to typed public fields for a
 * loading frame, two LinearLayout rows and their TextViews. bind looks up five child ids in order
 * and builds the binding only when all are found. It takes rootLayout from the root itself rather
 * than by lookup. inflate creates the layout and passes its root to bind.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class MaintenanceAndQaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final LinearLayout llDeviceArchives;

  @NonNull
  public final LinearLayout llQaCase;

  /**
   * rootLayout and rootView refer to the same object, the layout's root, so rootLayout and
   * getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDeviceArchives;

  @NonNull
  public final TextView textQaCase;

  private MaintenanceAndQaLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull LinearLayout llDeviceArchives,
      @NonNull LinearLayout llQaCase, @NonNull FrameLayout rootLayout,
      @NonNull TextView textDeviceArchives, @NonNull TextView textQaCase) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.llDeviceArchives = llDeviceArchives;
    this.llQaCase = llQaCase;
    this.rootLayout = rootLayout;
    this.textDeviceArchives = textDeviceArchives;
    this.textQaCase = textQaCase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceAndQaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceAndQaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attachToParent true with a null parent fails
    // at the addView below.
    View root = inflater.inflate(R.layout.maintenance_and_qa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceAndQaLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.ll_device_archives;
      LinearLayout llDeviceArchives = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceArchives == null) {
        break missingId;
      }

      id = R.id.ll_qa_case;
      LinearLayout llQaCase = ViewBindings.findChildViewById(rootView, id);
      if (llQaCase == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. Because this cast comes before the two
      // text lookups, a root that is not a FrameLayout throws ClassCastException here, before
      // those ids are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_device_archives;
      TextView textDeviceArchives = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceArchives == null) {
        break missingId;
      }

      id = R.id.text_qa_case;
      TextView textQaCase = ViewBindings.findChildViewById(rootView, id);
      if (textQaCase == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields end up holding the same
      // FrameLayout instance.
      return new MaintenanceAndQaLayoutBinding((FrameLayout) rootView, flIosLoading,
          llDeviceArchives, llQaCase, rootLayout, textDeviceArchives, textQaCase);
    }
    // The id left by the failing lookup is turned into its resource name, so the message names the
    // missing child; rootLayout is never reported this way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
