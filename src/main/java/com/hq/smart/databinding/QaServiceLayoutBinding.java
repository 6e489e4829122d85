/*
 * Wraps a view inflated from the qa_service_layout layout, whose root is a FrameLayout, and
 * exposes four LinearLayouts and four TextViews found by id beneath it. Both inflate overloads end
 * in bind. bind checks each id in a fixed order, throws a NullPointerException naming the first
 * one missing and otherwise hands every view to the private constructor. The root is exposed
 * twice, through getRoot and through the public rootLayout field, and both refer to the same
 * object.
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

public final class QaServiceLayoutBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. bind casts the view it receives to FrameLayout once for
   * each of them.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llExtendWarrantyService;

  @NonNull
  public final LinearLayout llInformationInquiry;

  @NonNull
  public final LinearLayout llRepairRecordQuery;

  @NonNull
  public final LinearLayout llWarrantyRecord;

  /**
   * This is not looked up by id; bind takes it from the root itself, so it can never be the view a
   * missing-id exception names.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textExtendWarrantyService;

  @NonNull
  public final TextView textInformationInquiry;

  @NonNull
  public final TextView textRepairRecordQuery;

  @NonNull
  public final TextView textWarrantyRecord;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so all fields are
   * non-null once an instance exists.
   */
  private QaServiceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llExtendWarrantyService,
      @NonNull LinearLayout llInformationInquiry, @NonNull LinearLayout llRepairRecordQuery,
      @NonNull LinearLayout llWarrantyRecord, @NonNull FrameLayout rootLayout,
      @NonNull TextView textExtendWarrantyService, @NonNull TextView textInformationInquiry,
      @NonNull TextView textRepairRecordQuery, @NonNull TextView textWarrantyRecord) {
    this.rootView = rootView;
    this.llExtendWarrantyService = llExtendWarrantyService;
    this.llInformationInquiry = llInformationInquiry;
    this.llRepairRecordQuery = llRepairRecordQuery;
    this.llWarrantyRecord = llWarrantyRecord;
    this.rootLayout = rootLayout;
    this.textExtendWarrantyService = textExtendWarrantyService;
    this.textInformationInquiry = textInformationInquiry;
    this.textRepairRecordQuery = textRepairRecordQuery;
    this.textWarrantyRecord = textWarrantyRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching happens below,
    // so bind always receives the root.
    View root = inflater.inflate(R.layout.qa_service_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_extend_warranty_service;
      LinearLayout llExtendWarrantyService = ViewBindings.findChildViewById(rootView, id);
      if (llExtendWarrantyService == null) {
        break missingId;
      }

      // The id keeps its double underscore while the field name has a single one, so the field and
      // its id differ in spelling here and for the repair record query below.
      id = R.id.ll__information_inquiry;
      LinearLayout llInformationInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llInformationInquiry == null) {
        break missingId;
      }

      id = R.id.ll__repair_record_query;
      LinearLayout llRepairRecordQuery = ViewBindings.findChildViewById(rootView, id);
      if (llRepairRecordQuery == null) {
        break missingId;
      }

      id = R.id.ll_warranty_record;
      LinearLayout llWarrantyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWarrantyRecord == null) {
        break missingId;
      }

      // The cast happens here, before the TextView lookups. A root that is not a FrameLayout
      // therefore fails with ClassCastException before those four ids are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_extend_warranty_service;
      TextView textExtendWarrantyService = ViewBindings.findChildViewById(rootView, id);
      if (textExtendWarrantyService == null) {
        break missingId;
      }

      id = R.id.text_information_inquiry;
      TextView textInformationInquiry = ViewBindings.findChildViewById(rootView, id);
      if (textInformationInquiry == null) {
        break missingId;
      }

      id = R.id.text_repair_record_query;
      TextView textRepairRecordQuery = ViewBindings.findChildViewById(rootView, id);
      if (textRepairRecordQuery == null) {
        break missingId;
      }

      id = R.id.text_warranty_record;
      TextView textWarrantyRecord = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyRecord == null) {
        break missingId;
      }

      return new QaServiceLayoutBinding((FrameLayout) rootView, llExtendWarrantyService,
          llInformationInquiry, llRepairRecordQuery, llWarrantyRecord, rootLayout,
          textExtendWarrantyService, textInformationInquiry, textRepairRecordQuery,
          textWarrantyRecord);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null. Its full
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
