/*
 * Binds logout_layout: a user-name EditText and four TextViews under a FrameLayout root, which is
 * also exposed as rootLayout. Either inflate overload inflates the layout and passes it to bind.
 * bind looks up the five children in order and builds the holder only if all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class LogoutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtUserName;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailAccount;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textName;

  private LogoutLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtUserName,
      @NonNull FrameLayout rootLayout, @NonNull TextView textEmail,
      @NonNull TextView textEmailAccount, @NonNull TextView textLogout, @NonNull TextView textName) {
    this.rootView = rootView;
    this.edtUserName = edtUserName;
    this.rootLayout = rootLayout;
    this.textEmail = textEmail;
    this.textEmailAccount = textEmailAccount;
    this.textLogout = textLogout;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout params for the root.
    View root = inflater.inflate(R.layout.logout_layout, parent, false);
    // Attaching is manual. With true and a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break can report which view was absent.
      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after
      // edt_user_name has been found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_account;
      TextView textEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAccount == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new LogoutLayoutBinding((FrameLayout) rootView, edtUserName, rootLayout, textEmail,
          textEmailAccount, textLogout, textName);
    }
    // For example, a missing text_logout leaves id at text_logout, whose full resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
