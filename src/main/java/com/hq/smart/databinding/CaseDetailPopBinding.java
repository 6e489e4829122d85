/*
 * Binds the views of case_detail_pop to final fields: a close image, an arrow image, a group of
 * LinearLayouts, and the text views inside them. inflate creates the tree, may add it to a parent,
 * and calls bind. bind casts the root to FrameLayout, then looks up each child by ID in a fixed
 * order. A missing child ends the method with a NullPointerException naming the first absent ID.
 * The root is stored twice, as rootView and as flPopBg.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

/**
 * A view binding class for the layout case_detail_pop.xml
 */
public final class CaseDetailPopBinding implements ViewBinding {
  /**
   * This holds the same object as flPopBg; bind passes one reference for both.
   */
  private final FrameLayout rootView;

  /**
   * flPopBg is the root FrameLayout itself, not a child found by ID, so changing it affects the
   * whole inflated tree.
   */
  public final FrameLayout flPopBg;

  public final ImageView imgClose;

  public final ImageView imgRightArrow;

  /**
   * Each LinearLayout field is filled from a lookup with its own ID in bind, and all of them must
   * exist for bind to succeed.
   */
  public final LinearLayout llForwardingRepair;

  public final LinearLayout llProcessed;

  public final LinearLayout llProcessing;

  public final LinearLayout llResolved;

  public final LinearLayout llResponded;

  public final LinearLayout llSubmitted;

  public final TextView textCaseType;

  public final TextView textDetail;

  public final TextView textForwardingRepair;

  public final TextView textForwardingRepairStatus;

  public final TextView textPopTitle;

  public final TextView textProcessed;

  public final TextView textProcessedStatus;

  public final TextView textProcessing;

  public final TextView textProcessingStatus;

  public final TextView textResponded;

  public final TextView textRespondedStatus;

  public final TextView textSn;

  public final TextView textSolution;

  public final TextView textStatusType;

  public final TextView textSubmitted;

  public final TextView textSubmittedStatus;

  /**
   * The constructor is private, so bind is the only way to create an instance. The positional call
   * must follow this parameter order, because TextViews and LinearLayouts of the same type can be
   * swapped without a compile error.
   */
  private CaseDetailPopBinding(FrameLayout rootView, FrameLayout flPopBg, ImageView imgClose,
      ImageView imgRightArrow, LinearLayout llForwardingRepair, LinearLayout llProcessed,
      LinearLayout llProcessing, LinearLayout llResolved, LinearLayout llResponded,
      LinearLayout llSubmitted, TextView textCaseType, TextView textDetail,
      TextView textForwardingRepair, TextView textForwardingRepairStatus, TextView textPopTitle,
      TextView textProcessed, TextView textProcessedStatus, TextView textProcessing,
      TextView textProcessingStatus, TextView textResponded, TextView textRespondedStatus,
      TextView textSn, TextView textSolution, TextView textStatusType, TextView textSubmitted,
      TextView textSubmittedStatus) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.imgClose = imgClose;
    this.imgRightArrow = imgRightArrow;
    this.llForwardingRepair = llForwardingRepair;
    this.llProcessed = llProcessed;
    this.llProcessing = llProcessing;
    this.llResolved = llResolved;
    this.llResponded = llResponded;
    this.llSubmitted = llSubmitted;
    this.textCaseType = textCaseType;
    this.textDetail = textDetail;
    this.textForwardingRepair = textForwardingRepair;
    this.textForwardingRepairStatus = textForwardingRepairStatus;
    this.textPopTitle = textPopTitle;
    this.textProcessed = textProcessed;
    this.textProcessedStatus = textProcessedStatus;
    this.textProcessing = textProcessing;
    this.textProcessingStatus = textProcessingStatus;
    this.textResponded = textResponded;
    this.textRespondedStatus = textRespondedStatus;
    this.textSn = textSn;
    this.textSolution = textSolution;
    this.textStatusType = textStatusType;
    this.textSubmitted = textSubmitted;
    this.textSubmittedStatus = textSubmittedStatus;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no parent-derived layout params, and the caller must attach
   * getRoot() itself.
   */
  public static CaseDetailPopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CaseDetailPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given while attach is false, so the inflater can build layout params from it.
    // The attach step below is the only place the view is added.
    View root = inflater.inflate(R.layout.case_detail_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and every listed child ID must exist somewhere beneath it.
   */
  public static CaseDetailPopBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    FrameLayout flPopBg = (FrameLayout) rootView;
    // The root cast just above runs before any lookup, so a root of the wrong type throws
    // ClassCastException before any ID is checked.
    int id;
    // A failed check breaks out of this block, skipping the return, and leaves the ID that failed
    // in id.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the first in this
      // sequence is the one reported.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_forwarding_repair;
      LinearLayout llForwardingRepair = ViewBindings.findChildViewById(rootView, id);
      if (llForwardingRepair == null) {
        break missingId;
      }

      id = R.id.ll_processed;
      LinearLayout llProcessed = ViewBindings.findChildViewById(rootView, id);
      if (llProcessed == null) {
        break missingId;
      }

      id = R.id.ll_processing;
      LinearLayout llProcessing = ViewBindings.findChildViewById(rootView, id);
      if (llProcessing == null) {
        break missingId;
      }

      id = R.id.ll_resolved;
      LinearLayout llResolved = ViewBindings.findChildViewById(rootView, id);
      if (llResolved == null) {
        break missingId;
      }

      id = R.id.ll_responded;
      LinearLayout llResponded = ViewBindings.findChildViewById(rootView, id);
      if (llResponded == null) {
        break missingId;
      }

      id = R.id.ll_submitted;
      LinearLayout llSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitted == null) {
        break missingId;
      }

      // R.id.text_case_type is the same constant CaseDetailLayoutBinding uses. findChildViewById
      // searches only the subtree under rootView, so a view with that ID in the other layout is
      // never matched here.
      id = R.id.text_case_type;
      TextView textCaseType = ViewBindings.findChildViewById(rootView, id);
      if (textCaseType == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_forwarding_repair;
      TextView textForwardingRepair = ViewBindings.findChildViewById(rootView, id);
      if (textForwardingRepair == null) {
        break missingId;
      }

      id = R.id.text_forwarding_repair_status;
      TextView textForwardingRepairStatus = ViewBindings.findChildViewById(rootView, id);
      if (textForwardingRepairStatus == null) {
        break missingId;
      }

      id = R.id.text_pop_title;
      TextView textPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPopTitle == null) {
        break missingId;
      }

      id = R.id.text_processed;
      TextView textProcessed = ViewBindings.findChildViewById(rootView, id);
      if (textProcessed == null) {
        break missingId;
      }

      id = R.id.text_processed_status;
      TextView textProcessedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProcessedStatus == null) {
        break missingId;
      }

      id = R.id.text_processing;
      TextView textProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textProcessing == null) {
        break missingId;
      }

      id = R.id.text_processing_status;
      TextView textProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingStatus == null) {
        break missingId;
      }

      id = R.id.text_responded;
      TextView textResponded = ViewBindings.findChildViewById(rootView, id);
      if (textResponded == null) {
        break missingId;
      }

      id = R.id.text_responded_status;
      TextView textRespondedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRespondedStatus == null) {
        break missingId;
      }

      id = R.id.text_sn;
      TextView textSn = ViewBindings.findChildViewById(rootView, id);
      if (textSn == null) {
        break missingId;
      }

      id = R.id.text_solution;
      TextView textSolution = ViewBindings.findChildViewById(rootView, id);
      if (textSolution == null) {
        break missingId;
      }

      id = R.id.text_status_type;
      TextView textStatusType = ViewBindings.findChildViewById(rootView, id);
      if (textStatusType == null) {
        break missingId;
      }

      id = R.id.text_submitted;
      TextView textSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitted == null) {
        break missingId;
      }

      // This is the last required lookup. Past it, every constructor argument is non-null.
      id = R.id.text_submitted_status;
      TextView textSubmittedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSubmittedStatus == null) {
        break missingId;
      }

      // flPopBg is passed twice, once as the root and once as the field of the same name, so both
      // refer to one FrameLayout.
      return new CaseDetailPopBinding(flPopBg, flPopBg, imgClose, imgRightArrow, llForwardingRepair, llProcessed, llProcessing, llResolved, llResponded, llSubmitted, textCaseType, textDetail, textForwardingRepair, textForwardingRepairStatus, textPopTitle, textProcessed, textProcessedStatus, textProcessing, textProcessingStatus, textResponded, textRespondedStatus, textSn, textSolution, textStatusType, textSubmitted, textSubmittedStatus);
    }
    // Reached only through a break. Example: if img_close is missing, the message names img_close,
    // whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the fully qualified resource name, of the form package:id/entry, to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
