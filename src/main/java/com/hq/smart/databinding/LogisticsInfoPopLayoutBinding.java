/*
 * Binds the logistics popup layout on a FrameLayout root: two EditTexts with matching TextViews, a
 * company row, a selected-company label, cancel and confirm labels, and a title. inflate builds
 * the view tree from logistics_info_pop_layout and hands it to bind. bind resolves nine children
 * by id and returns the holder, or throws naming the first missing id. flPopBg is not a looked-up
 * child but the root itself.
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

public final class LogisticsInfoPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtContent2;

  /**
   * Refers to the same FrameLayout as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCompanySelected;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textTitle;

  private LogisticsInfoPopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText edtContent2, @NonNull FrameLayout flPopBg,
      @NonNull LinearLayout llCompany, @NonNull TextView textCancel,
      @NonNull TextView textCompanySelected, @NonNull TextView textConfirm,
      @NonNull TextView textContent, @NonNull TextView textContent2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtContent2 = edtContent2;
    this.flPopBg = flPopBg;
    this.llCompany = llCompany;
    this.textCancel = textCancel;
    this.textCompanySelected = textCompanySelected;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsInfoPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInfoPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only provides layout params, and adding
    // happens in the next step.
    View root = inflater.inflate(R.layout.logistics_info_pop_layout, parent, false);
    // A null parent together with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInfoPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if ll_company
    // is missing, edt_content and edt_content_2 succeed, flPopBg is set from the root, and the
    // break reports ll_company.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_content_2;
      EditText edtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (edtContent2 == null) {
        break missingId;
      }

      // Assigned from the root by a cast, not looked up. A root of another type throws
      // ClassCastException here, once the two EditText checks have passed.
      FrameLayout flPopBg = (FrameLayout) rootView;

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_company_selected;
      TextView textCompanySelected = ViewBindings.findChildViewById(rootView, id);
      if (textCompanySelected == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_2;
      TextView textContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share the TextView type, so
      // a swap would compile but mix up the fields.
      return new LogisticsInfoPopLayoutBinding((FrameLayout) rootView, edtContent, edtContent2,
          flPopBg, llCompany, textCancel, textCompanySelected, textConfirm, textContent,
          textContent2, textTitle);
    }
    // Reached only through a break, so id is always assigned here. The message carries the
    // resource's full name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
