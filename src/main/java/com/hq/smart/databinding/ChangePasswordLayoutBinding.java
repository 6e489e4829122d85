/*
 * Binds the views of change_password_layout to typed fields: three EditTexts, three ImageViews, a
 * nested FrameLayout and two TextViews. The inflate methods inflate the layout and pass the root
 * to bind, or callers may call bind directly. bind looks up nine children by id in a fixed order,
 * casts the root to FrameLayout partway through, and either returns an instance with every view
 * set or throws NullPointerException naming the first missing id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class ChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtOldPassword;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgVisibility;

  @NonNull
  public final ImageView imgVisibility0;

  @NonNull
  public final ImageView imgVisibility2;

  /**
   * The root view itself cast to FrameLayout, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextView textForgotPassword;

  /**
   * Private, so only bind creates instances, and every view passed in has already been checked for
   * null.
   */
  private ChangePasswordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtNewPassword,
      @NonNull EditText edtOldPassword, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgVisibility, @NonNull ImageView imgVisibility0,
      @NonNull ImageView imgVisibility2, @NonNull FrameLayout rootLayout,
      @NonNull TextView textChangePassword, @NonNull TextView textForgotPassword) {
    this.rootView = rootView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.flIosLoading = flIosLoading;
    this.imgVisibility = imgVisibility;
    this.imgVisibility0 = imgVisibility0;
    this.imgVisibility2 = imgVisibility2;
    this.rootLayout = rootLayout;
    this.textChangePassword = textChangePassword;
    this.textForgotPassword = textForgotPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching,
    // when requested, is done by hand below.
    View root = inflater.inflate(R.layout.change_password_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_confirm_password;
      // A null result jumps past the rest of the block to the throw at its end, so later ids are
      // not checked.
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      EditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_visibility;
      ImageView imgVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility == null) {
        break missingId;
      }

      id = R.id.img_visibility0;
      ImageView imgVisibility0 = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility0 == null) {
        break missingId;
      }

      id = R.id.img_visibility2;
      ImageView imgVisibility2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility2 == null) {
        break missingId;
      }

      // This cast runs only after the first seven lookups succeed. A root of another type
      // therefore gets a ClassCastException only when edt_confirm_password through img_visibility2
      // are all present; an earlier missing view gets the NullPointerException first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_change_password;
      TextView textChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textChangePassword == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as rootLayout.
      return new ChangePasswordLayoutBinding((FrameLayout) rootView, edtConfirmPassword,
          edtNewPassword, edtOldPassword, flIosLoading, imgVisibility, imgVisibility0,
          imgVisibility2, rootLayout, textChangePassword, textForgotPassword);
    }
    // For example, if edt_new_password is absent, edt_confirm_password has already passed, id
    // stays R.id.edt_new_password, and the message names that id while edt_old_password and the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
