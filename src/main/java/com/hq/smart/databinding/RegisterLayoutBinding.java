/*
 * Gives typed access to the views of register_layout: six text inputs, a loading container, four
 * icons and seven text views, under a FrameLayout root that is also exposed as rootLayout. inflate
 * builds the tree and hands it to bind, which looks up the eighteen children by id in alphabetical
 * order and fails with a NullPointerException naming the first one that is absent. Only bind calls
 * the private constructor, and every public field is final, so each field keeps pointing at the
 * view found when bind ran.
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

public final class RegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgVisibility;

  @NonNull
  public final ImageView imgVisibility2;

  /**
   * Same object as rootView; both are set from a cast of the root in bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textHasSendTime;

  @NonNull
  public final TextView textLoginNow;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textSendCode;

  /**
   * Arguments are matched by position only, so the order here must match the call in bind.
   * Swapping two of the same type, such as edtPassword and edtConfirmPassword, still compiles but
   * wires each field to the other's view.
   */
  private RegisterLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPassword, @NonNull EditText edtSurname,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgAgree, @NonNull ImageView imgArrow,
      @NonNull ImageView imgVisibility, @NonNull ImageView imgVisibility2,
      @NonNull FrameLayout rootLayout, @NonNull TextView textAgree, @NonNull TextView textCountry,
      @NonNull TextView textEmail, @NonNull TextView textHasSendTime,
      @NonNull TextView textLoginNow, @NonNull TextView textRegister,
      @NonNull TextView textSendCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtSurname = edtSurname;
    this.flIosLoading = flIosLoading;
    this.imgAgree = imgAgree;
    this.imgArrow = imgArrow;
    this.imgVisibility = imgVisibility;
    this.imgVisibility2 = imgVisibility2;
    this.rootLayout = rootLayout;
    this.textAgree = textAgree;
    this.textCountry = textCountry;
    this.textEmail = textEmail;
    this.textHasSendTime = textHasSendTime;
    this.textLoginNow = textLoginNow;
    this.textRegister = textRegister;
    this.textSendCode = textSendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. Attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before its test, so when a break reaches the throw, id names the view
    // just missed. For example, with only text_send_code absent, the seventeen earlier lookups
    // succeed and the message names a resource of the form package:id/text_send_code.
    missingId: {
      id = R.id.edt_code;
      // The lookup's result type comes from the assignment, so a view with id edt_code that is not
      // an EditText throws ClassCastException here rather than a NullPointerException.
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

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_surname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_agree;
      ImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_visibility;
      ImageView imgVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility == null) {
        break missingId;
      }

      id = R.id.img_visibility2;
      ImageView imgVisibility2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility2 == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since it is the view passed in. A root that is not
      // a FrameLayout throws ClassCastException here, after the eleven lookups above have run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_has_send_time;
      TextView textHasSendTime = ViewBindings.findChildViewById(rootView, id);
      if (textHasSendTime == null) {
        break missingId;
      }

      id = R.id.text_login_now;
      TextView textLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (textLoginNow == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      TextView textSendCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendCode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; this cast of the root is the same one
      // already made for rootLayout.
      return new RegisterLayoutBinding((FrameLayout) rootView, edtCode, edtConfirmPassword, edtEmail,
          edtName, edtPassword, edtSurname, flIosLoading, imgAgree, imgArrow, imgVisibility,
          imgVisibility2, rootLayout, textAgree, textCountry, textEmail, textHasSendTime,
          textLoginNow, textRegister, textSendCode);
    }
    // The message is the fixed prefix plus the full resource name, so callers see which layout id
    // failed rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
