/*
 * Gives typed access to the login screen's views: email and password fields, a loading overlay,
 * agreement, visibility and third-party icons, and several text labels. The inflate overloads
 * inflate login_layout and route the root through bind. bind fetches sixteen children by id in a
 * fixed order and stops at the first one that is absent. The root itself is exposed twice, through
 * getRoot and through rootLayout, and both point at the same FrameLayout.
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

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final ImageView imgApple;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgVisibility;

  @NonNull
  public final ImageView imgWhatsapp;

  /**
   * Same object as rootView. bind takes it from a cast of the root rather than from a child
   * lookup, so it has no id check of its own.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textNoAccount;

  @NonNull
  public final TextView textRegisterNow;

  @NonNull
  public final TextView textThirdPartyLogins;

  /**
   * Private, so instances come only from bind, and only after every required child has been found.
   */
  private LoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtEmail,
      @NonNull EditText edtPassword, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgAgree, @NonNull ImageView imgApple, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgGmail, @NonNull ImageView imgVisibility, @NonNull ImageView imgWhatsapp,
      @NonNull FrameLayout rootLayout, @NonNull TextView textAgree, @NonNull TextView textEmail,
      @NonNull TextView textForgotPassword, @NonNull TextView textLogin,
      @NonNull TextView textNoAccount, @NonNull TextView textRegisterNow,
      @NonNull TextView textThirdPartyLogins) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.flIosLoading = flIosLoading;
    this.imgAgree = imgAgree;
    this.imgApple = imgApple;
    this.imgFacebook = imgFacebook;
    this.imgGmail = imgGmail;
    this.imgVisibility = imgVisibility;
    this.imgWhatsapp = imgWhatsapp;
    this.rootLayout = rootLayout;
    this.textAgree = textAgree;
    this.textEmail = textEmail;
    this.textForgotPassword = textForgotPassword;
    this.textLogin = textLogin;
    this.textNoAccount = textNoAccount;
    this.textRegisterNow = textRegisterNow;
    this.textThirdPartyLogins = textThirdPartyLogins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    // Attaching is done here instead. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a search returns null the break leaves id
    // naming that view. For example, if img_gmail is missing, the six earlier views were found,
    // the message reports img_gmail, and the later ids are never checked.
    missingId: {
      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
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

      id = R.id.img_apple;
      ImageView imgApple = ViewBindings.findChildViewById(rootView, id);
      if (imgApple == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_gmail;
      ImageView imgGmail = ViewBindings.findChildViewById(rootView, id);
      if (imgGmail == null) {
        break missingId;
      }

      id = R.id.img_visibility;
      ImageView imgVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibility == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      // The root fills rootLayout without a lookup. This cast, like the one in the return, throws
      // ClassCastException if rootView is not a FrameLayout. It runs only after all nine earlier
      // lookups succeed, so a missing earlier view is reported first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_no_account;
      TextView textNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (textNoAccount == null) {
        break missingId;
      }

      id = R.id.text_register_now;
      TextView textRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterNow == null) {
        break missingId;
      }

      id = R.id.text_third_party_logins;
      TextView textThirdPartyLogins = ViewBindings.findChildViewById(rootView, id);
      if (textThirdPartyLogins == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, so
      // swapping two would still compile but bind the wrong views to the fields.
      return new LoginLayoutBinding((FrameLayout) rootView, edtEmail, edtPassword, flIosLoading,
          imgAgree, imgApple, imgFacebook, imgGmail, imgVisibility, imgWhatsapp, rootLayout,
          textAgree, textEmail, textForgotPassword, textLogin, textNoAccount, textRegisterNow,
          textThirdPartyLogins);
    }
    // The exception is thrown instead of returning a partly filled holder, so every field of a
    // returned instance is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
