/*
 * Inflates user_account_layout or binds an existing view of it, exposing one ImageView, three
 * LinearLayouts and fourteen TextViews under a FrameLayout root, along with rootLayout, which is
 * that root. Most TextViews are paired as textX and textXSelected for address, country, email,
 * name and phone. Three more match the LinearLayouts by name, and textNickname stands alone.
 * inflate creates the hierarchy and passes it to bind. bind checks eighteen ids in field order and
 * either calls the private constructor with all of them or throws NullPointerException naming the
 * first missing id.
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

public final class UserAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llExitAccount;

  /**
   * Not a separate child: bind fills it with the root cast to FrameLayout, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressSelected;

  @NonNull
  public final TextView textCancelAccount;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCountrySelected;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailSelected;

  @NonNull
  public final TextView textExitAccount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNameSelected;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPhoneSelected;

  private UserAccountLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHeader,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llExitAccount, @NonNull FrameLayout rootLayout,
      @NonNull TextView textAddress, @NonNull TextView textAddressSelected,
      @NonNull TextView textCancelAccount, @NonNull TextView textChangePassword,
      @NonNull TextView textCountry, @NonNull TextView textCountrySelected,
      @NonNull TextView textEmail, @NonNull TextView textEmailSelected,
      @NonNull TextView textExitAccount, @NonNull TextView textName,
      @NonNull TextView textNameSelected, @NonNull TextView textNickname,
      @NonNull TextView textPhone, @NonNull TextView textPhoneSelected) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llCancelAccount = llCancelAccount;
    this.llChangePassword = llChangePassword;
    this.llExitAccount = llExitAccount;
    this.rootLayout = rootLayout;
    this.textAddress = textAddress;
    this.textAddressSelected = textAddressSelected;
    this.textCancelAccount = textCancelAccount;
    this.textChangePassword = textChangePassword;
    this.textCountry = textCountry;
    this.textCountrySelected = textCountrySelected;
    this.textEmail = textEmail;
    this.textEmailSelected = textEmailSelected;
    this.textExitAccount = textExitAccount;
    this.textName = textName;
    this.textNameSelected = textNameSelected;
    this.textNickname = textNickname;
    this.textPhone = textPhone;
    this.textPhoneSelected = textPhoneSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by addView below. The parent passed here only lets the inflater build layout params for the
    // root. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.user_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // img_header is checked first, so when several views are absent and it is among them, it is
      // the one reported.
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_exit_account;
      LinearLayout llExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (llExitAccount == null) {
        break missingId;
      }

      // rootLayout is not searched for. The root is cast to FrameLayout here, after the first four
      // lookups succeed, and a root of any other type throws ClassCastException at this point.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      // Each textX has its textXSelected partner checked right after it. A layout that keeps
      // textAddress but drops textAddressSelected fails here with the name text_address_selected.
      id = R.id.text_address_selected;
      TextView textAddressSelected = ViewBindings.findChildViewById(rootView, id);
      if (textAddressSelected == null) {
        break missingId;
      }

      id = R.id.text_cancel_account;
      TextView textCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAccount == null) {
        break missingId;
      }

      id = R.id.text_change_password;
      TextView textChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textChangePassword == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_selected;
      TextView textCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (textCountrySelected == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_selected;
      TextView textEmailSelected = ViewBindings.findChildViewById(rootView, id);
      if (textEmailSelected == null) {
        break missingId;
      }

      id = R.id.text_exit_account;
      TextView textExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (textExitAccount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_selected;
      TextView textNameSelected = ViewBindings.findChildViewById(rootView, id);
      if (textNameSelected == null) {
        break missingId;
      }

      // Lookups follow field order, which is alphabetical by name, so textNickname is checked
      // between the name and phone pairs.
      id = R.id.text_nickname;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_phone_selected;
      TextView textPhoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneSelected == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. The root is cast again for
      // the rootView field, which succeeds because the earlier cast already passed.
      return new UserAccountLayoutBinding((FrameLayout) rootView, imgHeader, llCancelAccount,
          llChangePassword, llExitAccount, rootLayout, textAddress, textAddressSelected,
          textCancelAccount, textChangePassword, textCountry, textCountrySelected, textEmail,
          textEmailSelected, textExitAccount, textName, textNameSelected, textNickname, textPhone,
          textPhoneSelected);
    }
    // Reached only via break missingId, with id holding the failed lookup. getResourceName makes
    // it readable, for example com.hq.smart:id/text_phone_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
