/*
 * Binds the views of contact_us_layout to typed fields: two LinearLayout rows, four TextViews, and
 * the root FrameLayout, which is exposed as rootLayout. The inflate methods inflate the layout and
 * pass the root to bind, or callers may call bind directly. bind looks up six children by id in a
 * fixed order and stops at the first one missing, throwing NullPointerException with that id's
 * resource name. Otherwise it returns an instance whose fields are all non-null.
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

public final class ContactUsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llTelephone;

  /**
   * The root view itself cast to FrameLayout, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTelephone;

  private ContactUsLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llTelephone, @NonNull FrameLayout rootLayout, @NonNull TextView textE,
      @NonNull TextView textEmail, @NonNull TextView textPhone, @NonNull TextView textTelephone) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.llTelephone = llTelephone;
    this.rootLayout = rootLayout;
    this.textE = textE;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.textTelephone = textTelephone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching,
    // when requested, is done by hand below.
    View root = inflater.inflate(R.layout.contact_us_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_telephone;
      LinearLayout llTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llTelephone == null) {
        break missingId;
      }

      // This cast runs only after ll_email and ll_telephone are found, so a missing row is
      // reported before a wrong root type causes a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_telephone;
      TextView textTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textTelephone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root appears twice, as rootView and
      // rootLayout.
      return new ContactUsLayoutBinding((FrameLayout) rootView, llEmail, llTelephone, rootLayout,
          textE, textEmail, textPhone, textTelephone);
    }
    // For example, if text_e is absent, both rows have passed, id holds R.id.text_e, and
    // text_email and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
