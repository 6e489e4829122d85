/*
 * Binds new_qa_case_list_item, a LinearLayout row holding an ImageView, an inner LinearLayout and
 * thirteen TextViews, to public fields. inflate always inflates without attaching, optionally adds
 * the root to the parent, then calls bind. bind looks up fifteen children by id in a fixed order
 * and stops at the first one not found, naming it in a NullPointerException. Only when all fifteen
 * are found is the root cast to LinearLayout and the instance built. Callers keep the returned
 * binding to reach the views without further lookups.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class NewQaCaseListItemBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. Unlike the fields below, it has no id lookup
   * of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCaseType;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textBtnCancel;

  @NonNull
  public final TextView textBtnDetails;

  @NonNull
  public final TextView textBtnFillIn;

  @NonNull
  public final TextView textBtnReply;

  @NonNull
  public final TextView textCaseNumber;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textCreateTimeTitle;

  @NonNull
  public final TextView textDeviceInfo;

  @NonNull
  public final TextView textNewMessage;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatusTime;

  @NonNull
  public final TextView textStatusType;

  @NonNull
  public final TextView textTipCompany;

  /**
   * Private, and bind is its only caller, so every field is set once to a view already checked for
   * null.
   */
  private NewQaCaseListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCaseType,
      @NonNull LinearLayout llItem, @NonNull TextView textBtnCancel,
      @NonNull TextView textBtnDetails, @NonNull TextView textBtnFillIn,
      @NonNull TextView textBtnReply, @NonNull TextView textCaseNumber,
      @NonNull TextView textCreateTime, @NonNull TextView textCreateTimeTitle,
      @NonNull TextView textDeviceInfo, @NonNull TextView textNewMessage,
      @NonNull TextView textStatus, @NonNull TextView textStatusTime,
      @NonNull TextView textStatusType, @NonNull TextView textTipCompany) {
    this.rootView = rootView;
    this.imgCaseType = imgCaseType;
    this.llItem = llItem;
    this.textBtnCancel = textBtnCancel;
    this.textBtnDetails = textBtnDetails;
    this.textBtnFillIn = textBtnFillIn;
    this.textBtnReply = textBtnReply;
    this.textCaseNumber = textCaseNumber;
    this.textCreateTime = textCreateTime;
    this.textCreateTimeTitle = textCreateTimeTitle;
    this.textDeviceInfo = textDeviceInfo;
    this.textNewMessage = textNewMessage;
    this.textStatus = textStatus;
    this.textStatusTime = textStatusTime;
    this.textStatusType = textStatusType;
    this.textTipCompany = textTipCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewQaCaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewQaCaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is done by hand below. parent still supplies layout
    // params, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_qa_case_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQaCaseListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // findChildViewById is generic, so the declared local type fixes the expected class. A view
      // with this id but another type gives ClassCastException, not the missing-view message.
      id = R.id.img_case_type;
      ImageView imgCaseType = ViewBindings.findChildViewById(rootView, id);
      if (imgCaseType == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The lookup order matches the field order, so when several ids are absent, the one earliest
      // in this list is the one reported.
      id = R.id.text_btn_cancel;
      TextView textBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCancel == null) {
        break missingId;
      }

      id = R.id.text_btn_details;
      TextView textBtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (textBtnDetails == null) {
        break missingId;
      }

      id = R.id.text_btn_fill_in;
      TextView textBtnFillIn = ViewBindings.findChildViewById(rootView, id);
      if (textBtnFillIn == null) {
        break missingId;
      }

      id = R.id.text_btn_reply;
      TextView textBtnReply = ViewBindings.findChildViewById(rootView, id);
      if (textBtnReply == null) {
        break missingId;
      }

      id = R.id.text_case_number;
      TextView textCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCaseNumber == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.text_create_time_title;
      TextView textCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_device_info;
      TextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      id = R.id.text_new_message;
      TextView textNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNewMessage == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_status_time;
      TextView textStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTime == null) {
        break missingId;
      }

      id = R.id.text_status_type;
      TextView textStatusType = ViewBindings.findChildViewById(rootView, id);
      if (textStatusType == null) {
        break missingId;
      }

      id = R.id.text_tip_company;
      TextView textTipCompany = ViewBindings.findChildViewById(rootView, id);
      if (textTipCompany == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups, so a root that is not a
      // LinearLayout shows up as ClassCastException only when every child was found.
      return new NewQaCaseListItemBinding((LinearLayout) rootView, imgCaseType, llItem,
          textBtnCancel, textBtnDetails, textBtnFillIn, textBtnReply, textCaseNumber,
          textCreateTime, textCreateTimeTitle, textDeviceInfo, textNewMessage, textStatus,
          textStatusTime, textStatusType, textTipCompany);
    }
    // For example, if text_status and text_tip_company are both absent, the break occurs at
    // text_status, id keeps R.id.text_status, and the message is "Missing required view with ID:
    // <package>:id/text_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
