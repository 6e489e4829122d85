/*
 * Gives typed references to the views of the about_layout resource, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and passes it to bind; bind can
 * also be called directly on a tree that is already inflated. bind resolves every required child
 * once and then constructs the binding, which afterwards only hands back those fixed references.
 * If any required child is missing, bind throws an exception naming that child's resource instead,
 * so a partly filled binding is never returned.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llSoftwareLicense;

  @NonNull
  public final LinearLayout llUserManual;

  /**
   * The same object as rootView. It is not looked up by id; bind takes it from the root itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textFirmwareVersion;

  @NonNull
  public final TextView textSoftware;

  @NonNull
  public final TextView textUser;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AboutLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llSoftwareLicense,
      @NonNull LinearLayout llUserManual, @NonNull FrameLayout rootLayout,
      @NonNull TextView textFirmwareVersion, @NonNull TextView textSoftware,
      @NonNull TextView textUser) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgLogo = imgLogo;
    this.llSoftwareLicense = llSoftwareLicense;
    this.llUserManual = llUserManual;
    this.rootLayout = rootLayout;
    this.textFirmwareVersion = textFirmwareVersion;
    this.textSoftware = textSoftware;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets parent supply the root's LayoutParams, and the
    // view is added below only when asked. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, and the first null result breaks out of the block to
    // the throw below. Lookups run in field-name order, so if both img_logo and text_user are
    // absent, img_logo is the one reported.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_software_license;
      LinearLayout llSoftwareLicense = ViewBindings.findChildViewById(rootView, id);
      if (llSoftwareLicense == null) {
        break missingId;
      }

      id = R.id.ll_user_manual;
      LinearLayout llUserManual = ViewBindings.findChildViewById(rootView, id);
      if (llUserManual == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the tree's root is not a FrameLayout, this
      // throws a ClassCastException before the text views are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_firmware_version;
      TextView textFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (textFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.text_software;
      TextView textSoftware = ViewBindings.findChildViewById(rootView, id);
      if (textSoftware == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      return new AboutLayoutBinding((FrameLayout) rootView, flIosLoading, imgLogo,
          llSoftwareLicense, llUserManual, rootLayout, textFirmwareVersion, textSoftware, textUser);
    }
    // This line is reached only through a break, so id names the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
