/*
 * Wraps the forgot_password_layout view tree in a holder with typed fields for its root and eleven
 * named descendants. inflate creates the tree and calls bind. bind looks up each required id in
 * turn, stops at the first that is absent, and otherwise hands every view to the private
 * constructor. The resulting object only returns stored references, so callers must use it with
 * the same tree it was built from.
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

public final class ForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgVisibility;

  @NonNull
  public final ImageView imgVisibility2;

  /**
   * The same object as rootView, reached by casting the root rather than by an id search.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textHasSendTime;

  @NonNull
  public final TextView textSendCode;

  /**
   * Called only from bind, after each lookup has succeeded, so no argument is null.
   */
  private ForgotPasswordLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtEmail,
      @NonNull EditText edtNewPassword, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgVisibility, @NonNull ImageView imgVisibility2,
      @NonNull FrameLayout rootLayout, @NonNull TextView textChangePassword,
      @NonNull TextView textForgotPassword, @NonNull TextView textHasSendTime,
      @NonNull TextView textSendCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtNewPassword = edtNewPassword;
    this.flIosLoading = flIosLoading;
    this.imgVisibility = imgVisibility;
    this.imgVisibility2 = imgVisibility2;
    this.rootLayout = rootLayout;
    this.textChangePassword = textChangePassword;
    this.textForgotPassword = textForgotPassword;
    this.textHasSendTime = textHasSendTime;
    this.textSendCode = textSendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself; attaching is done
    // separately just below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.forgot_password_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root of type FrameLayout from this layout; each id is resolved below the root in
   * the listed order.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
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

      // img_visibility2 is a separate id from img_visibility, so both must be present or binding
      // fails at this step.
      id = R.id.img_visibility2;
      ImageView imgVisibility2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility2 == null) {
        break missingId;
      }

      // The root already is the view for this field, so no lookup is needed; the cast throws
      // ClassCastException if the root is some other type.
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

      id = R.id.text_has_send_time;
      TextView textHasSendTime = ViewBindings.findChildViewById(rootView, id);
      if (textHasSendTime == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      TextView textSendCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendCode == null) {
        break missingId;
      }

      return new ForgotPasswordLayoutBinding((FrameLayout) rootView, edtCode, edtConfirmPassword,
          edtEmail, edtNewPassword, flIosLoading, imgVisibility, imgVisibility2, rootLayout,
          textChangePassword, textForgotPassword, textHasSendTime, textSendCode);
    }
    // Turns the numeric id of the first missing view into its resource name, for example
    // com.hq.smart:id/text_send_code, and throws that as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
