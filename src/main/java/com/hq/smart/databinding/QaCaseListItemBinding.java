/*
 * Wraps a view inflated from the qa_case_list_item layout and exposes its LinearLayout root
 * together with one ImageView, six LinearLayouts and eighteen TextViews as final fields, so
 * callers reach each child without searching again. Both inflate overloads end in bind, and bind
 * is also usable directly on a view that is already inflated. bind looks every child up by id in a
 * fixed order, stops at the first one absent and throws a NullPointerException naming it. Only
 * when all lookups succeed does it pass the views to the private constructor.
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

public final class QaCaseListItemBinding implements ViewBinding {
  /**
   * This is also what getRoot returns. bind fills it by casting the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException once every lookup has
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  /**
   * Like every public field here, this is found under the root by its own id in bind and never
   * reassigned, so a holder of the binding can keep using the same reference.
   */
  @NonNull
  public final LinearLayout llForwardingRepair;

  @NonNull
  public final LinearLayout llProcessed;

  @NonNull
  public final LinearLayout llProcessing;

  @NonNull
  public final LinearLayout llResolved;

  @NonNull
  public final LinearLayout llResponded;

  @NonNull
  public final LinearLayout llSubmitted;

  @NonNull
  public final TextView textCaseType;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textForwardingRepair;

  @NonNull
  public final TextView textForwardingRepairStatus;

  @NonNull
  public final TextView textProblemContent;

  @NonNull
  public final TextView textProblemDescription;

  @NonNull
  public final TextView textProcessed;

  @NonNull
  public final TextView textProcessedStatus;

  @NonNull
  public final TextView textProcessing;

  @NonNull
  public final TextView textProcessingStatus;

  @NonNull
  public final TextView textResponded;

  @NonNull
  public final TextView textRespondedStatus;

  @NonNull
  public final TextView textSeeMore;

  @NonNull
  public final TextView textSn;

  @NonNull
  public final TextView textSolution;

  @NonNull
  public final TextView textStatusType;

  @NonNull
  public final TextView textSubmitted;

  @NonNull
  public final TextView textSubmittedStatus;

  private QaCaseListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout llForwardingRepair, @NonNull LinearLayout llProcessed,
      @NonNull LinearLayout llProcessing, @NonNull LinearLayout llResolved,
      @NonNull LinearLayout llResponded, @NonNull LinearLayout llSubmitted,
      @NonNull TextView textCaseType, @NonNull TextView textDetail,
      @NonNull TextView textForwardingRepair, @NonNull TextView textForwardingRepairStatus,
      @NonNull TextView textProblemContent, @NonNull TextView textProblemDescription,
      @NonNull TextView textProcessed, @NonNull TextView textProcessedStatus,
      @NonNull TextView textProcessing, @NonNull TextView textProcessingStatus,
      @NonNull TextView textResponded, @NonNull TextView textRespondedStatus,
      @NonNull TextView textSeeMore, @NonNull TextView textSn, @NonNull TextView textSolution,
      @NonNull TextView textStatusType, @NonNull TextView textSubmitted,
      @NonNull TextView textSubmittedStatus) {
    this.rootView = rootView;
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
    this.textProblemContent = textProblemContent;
    this.textProblemDescription = textProblemDescription;
    this.textProcessed = textProcessed;
    this.textProcessedStatus = textProcessedStatus;
    this.textProcessing = textProcessing;
    this.textProcessingStatus = textProcessingStatus;
    this.textResponded = textResponded;
    this.textRespondedStatus = textRespondedStatus;
    this.textSeeMore = textSeeMore;
    this.textSn = textSn;
    this.textSolution = textSolution;
    this.textStatusType = textStatusType;
    this.textSubmitted = textSubmitted;
    this.textSubmittedStatus = textSubmittedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received. After inflate(inflater, parent, true) it is the child
    // just added to parent.
    return rootView;
  }

  @NonNull
  public static QaCaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached; this is the same as calling
    // the three-argument overload that way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaCaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets LayoutParams suited to it. false stops
    // the inflater from attaching it, so that step is done just below instead.
    View root = inflater.inflate(R.layout.qa_case_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so a missing id still throws while the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaCaseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and jumps past the constructor call to the
    // throw below. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      // Lookups stop at the first null. If both ll_processed and text_sn were absent, only
      // ll_processed would be named in the message, because it is checked earlier.
      id = R.id.img_right_arrow;
      // findChildViewById searches beneath rootView and returns null when nothing matches. That
      // null is what each check below turns into the break.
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

      id = R.id.text_problem_content;
      TextView textProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (textProblemContent == null) {
        break missingId;
      }

      id = R.id.text_problem_description;
      TextView textProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProblemDescription == null) {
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

      id = R.id.text_see_more;
      TextView textSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textSeeMore == null) {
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

      id = R.id.text_submitted_status;
      TextView textSubmittedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSubmittedStatus == null) {
        break missingId;
      }

      // The cast comes only after every lookup, so a root of the wrong type gets past all the null
      // checks and fails here with ClassCastException rather than with the exception below.
      return new QaCaseListItemBinding((LinearLayout) rootView, imgRightArrow, llForwardingRepair,
          llProcessed, llProcessing, llResolved, llResponded, llSubmitted, textCaseType, textDetail,
          textForwardingRepair, textForwardingRepairStatus, textProblemContent,
          textProblemDescription, textProcessed, textProcessedStatus, textProcessing,
          textProcessingStatus, textResponded, textRespondedStatus, textSeeMore, textSn,
          textSolution, textStatusType, textSubmitted, textSubmittedStatus);
    }
    // id still holds the value set just before the lookup that failed. getResourceName expands it
    // to the package:type/entry form, so for R.id.text_sn the name ends in id/text_sn.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. NullPointerException is
    // unchecked, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
