/*
 * Gives code typed access to the views of case_detail_layout: a loading frame, a CustomListView, a
 * RecyclerView and a set of text views. Both inflate overloads lead into bind, which checks each
 * ID in a fixed order and builds the binding only when every view is found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so an instance always points at the views of a single inflated tree.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.CustomListView;

/**
 * A view binding class for the layout case_detail_layout.xml
 */
public final class CaseDetailLayoutBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot. It holds the same object as rootLayout.
   */
  private final FrameLayout rootView;

  /**
   * This view is found among the root's descendants by ID, so it is a different object from the
   * root FrameLayout.
   */
  public final FrameLayout flIosLoading;

  /**
   * findChildViewById is generic, and the cast happens at the assignment in bind. A view with this
   * ID but of another type throws ClassCastException there, not a missing-view error.
   */
  public final CustomListView listView;

  public final RecyclerView myRecyclerView;

  /**
   * rootLayout is the root view cast to FrameLayout, not a child looked up by ID.
   */
  public final FrameLayout rootLayout;

  public final TextView textAccount;

  public final TextView textAccountContent;

  public final TextView textAccountInfo;

  public final TextView textAddress;

  public final TextView textAddressContent;

  public final TextView textAttachment;

  public final TextView textCaseInfo;

  public final TextView textCaseNumber;

  public final TextView textCaseNumberContent;

  public final TextView textCaseStatus;

  public final TextView textCaseStatusContent;

  public final TextView textCaseType;

  public final TextView textCaseTypeContent;

  public final TextView textContact;

  public final TextView textContactContent;

  public final TextView textCountry;

  public final TextView textCountryContent;

  public final TextView textDevice;

  public final TextView textEmail;

  public final TextView textEmailContent;

  public final TextView textPhone;

  public final TextView textPhoneContent;

  public final TextView textProblemDescription;

  public final TextView textProblemDescriptionDetail;

  public final TextView textSolutionDescription;

  public final TextView textSolutionDescriptionDetail;

  /**
   * The constructor is private, so instances come only from bind. Many parameters share the
   * TextView type, so the positional call in bind must keep exactly this order: swapping two
   * arguments still compiles but wires the wrong views to the fields.
   */
  private CaseDetailLayoutBinding(FrameLayout rootView, FrameLayout flIosLoading,
      CustomListView listView, RecyclerView myRecyclerView, FrameLayout rootLayout,
      TextView textAccount, TextView textAccountContent, TextView textAccountInfo,
      TextView textAddress, TextView textAddressContent, TextView textAttachment,
      TextView textCaseInfo, TextView textCaseNumber, TextView textCaseNumberContent,
      TextView textCaseStatus, TextView textCaseStatusContent, TextView textCaseType,
      TextView textCaseTypeContent, TextView textContact, TextView textContactContent,
      TextView textCountry, TextView textCountryContent, TextView textDevice, TextView textEmail,
      TextView textEmailContent, TextView textPhone, TextView textPhoneContent,
      TextView textProblemDescription, TextView textProblemDescriptionDetail,
      TextView textSolutionDescription, TextView textSolutionDescriptionDetail) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.listView = listView;
    this.myRecyclerView = myRecyclerView;
    this.rootLayout = rootLayout;
    this.textAccount = textAccount;
    this.textAccountContent = textAccountContent;
    this.textAccountInfo = textAccountInfo;
    this.textAddress = textAddress;
    this.textAddressContent = textAddressContent;
    this.textAttachment = textAttachment;
    this.textCaseInfo = textCaseInfo;
    this.textCaseNumber = textCaseNumber;
    this.textCaseNumberContent = textCaseNumberContent;
    this.textCaseStatus = textCaseStatus;
    this.textCaseStatusContent = textCaseStatusContent;
    this.textCaseType = textCaseType;
    this.textCaseTypeContent = textCaseTypeContent;
    this.textContact = textContact;
    this.textContactContent = textContactContent;
    this.textCountry = textCountry;
    this.textCountryContent = textCountryContent;
    this.textDevice = textDevice;
    this.textEmail = textEmail;
    this.textEmailContent = textEmailContent;
    this.textPhone = textPhone;
    this.textPhoneContent = textPhoneContent;
    this.textProblemDescription = textProblemDescription;
    this.textProblemDescriptionDetail = textProblemDescriptionDetail;
    this.textSolutionDescription = textSolutionDescription;
    this.textSolutionDescriptionDetail = textSolutionDescriptionDetail;
  }

  /**
   * Returns the FrameLayout that bind received, typed more narrowly than the ViewBinding interface
   * requires.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no layout params from a parent and the caller
   * must attach getRoot() to the hierarchy itself.
   */
  public static CaseDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CaseDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while setting attach to false lets the inflater derive layout params from
    // it. Whether the view is added is decided only by the check below.
    View root = inflater.inflate(R.layout.case_detail_layout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true. A null parent fails here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds these IDs, not only one built by inflate. The root
   * must be a FrameLayout, because of the cast made partway through the lookups.
   */
  public static CaseDetailLayoutBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return at its end and
    // falls through to the exception.
    missingId: {
      // The order of the lookups fixes which ID gets reported. When several views are missing,
      // only the first in this sequence appears in the message.
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.list_view;
      CustomListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The cast does not change id. A root that is not a FrameLayout throws ClassCastException
      // here, after the first three lookups have passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      // Each lookup writes id before searching, so on failure id holds exactly the ID that was not
      // found.
      id = R.id.text_account_content;
      TextView textAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (textAccountContent == null) {
        break missingId;
      }

      id = R.id.text_account_info;
      TextView textAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAccountInfo == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_content;
      TextView textAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (textAddressContent == null) {
        break missingId;
      }

      id = R.id.text_attachment;
      TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textAttachment == null) {
        break missingId;
      }

      id = R.id.text_case_info;
      TextView textCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCaseInfo == null) {
        break missingId;
      }

      id = R.id.text_case_number;
      TextView textCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCaseNumber == null) {
        break missingId;
      }

      id = R.id.text_case_number_content;
      TextView textCaseNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (textCaseNumberContent == null) {
        break missingId;
      }

      id = R.id.text_case_status;
      TextView textCaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCaseStatus == null) {
        break missingId;
      }

      id = R.id.text_case_status_content;
      TextView textCaseStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (textCaseStatusContent == null) {
        break missingId;
      }

      id = R.id.text_case_type;
      TextView textCaseType = ViewBindings.findChildViewById(rootView, id);
      if (textCaseType == null) {
        break missingId;
      }

      id = R.id.text_case_type_content;
      TextView textCaseTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (textCaseTypeContent == null) {
        break missingId;
      }

      id = R.id.text_contact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_contact_content;
      TextView textContactContent = ViewBindings.findChildViewById(rootView, id);
      if (textContactContent == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_content;
      TextView textCountryContent = ViewBindings.findChildViewById(rootView, id);
      if (textCountryContent == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_content;
      TextView textEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (textEmailContent == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_phone_content;
      TextView textPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneContent == null) {
        break missingId;
      }

      id = R.id.text_problem_description;
      TextView textProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProblemDescription == null) {
        break missingId;
      }

      id = R.id.text_problem_description_detail;
      TextView textProblemDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textProblemDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.text_solution_description;
      TextView textSolutionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSolutionDescription == null) {
        break missingId;
      }

      // This is the last lookup. If it passes, every reference the constructor needs is non-null.
      id = R.id.text_solution_description_detail;
      TextView textSolutionDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (textSolutionDescriptionDetail == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same object here. The remaining arguments follow the
      // constructor's parameter order, one per field.
      return new CaseDetailLayoutBinding((FrameLayout) rootView, flIosLoading, listView, myRecyclerView, rootLayout, textAccount, textAccountContent, textAccountInfo, textAddress, textAddressContent, textAttachment, textCaseInfo, textCaseNumber, textCaseNumberContent, textCaseStatus, textCaseStatusContent, textCaseType, textCaseTypeContent, textContact, textContactContent, textCountry, textCountryContent, textDevice, textEmail, textEmailContent, textPhone, textPhoneContent, textProblemDescription, textProblemDescriptionDetail, textSolutionDescription, textSolutionDescriptionDetail);
    }
    // Control arrives here only by a break. Example: if text_account and text_email are both
    // absent, text_account is reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the fully qualified resource name, of the form package:id/entry, which
    // is easier to read than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
