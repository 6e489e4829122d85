/*
 * Gives typed access to the repair_progress_inquiry_layout tree through 39 final view fields.
 * inflate builds the tree and passes its root to bind. bind resolves 37 descendants one by one, in
 * the same alphabetical order as the fields and constructor parameters, and aborts with a
 * NullPointerException naming the first id that is absent. The root FrameLayout itself is
 * reachable two ways, through getRoot() and through the rootLayout field. Nothing is cached
 * between calls, so each inflate or bind call returns a separate binding object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class RepairProgressInquiryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot() and the same instance as rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  /**
   * The six ImageView fields from here to imgShipped share their suffixes with the six
   * LinearLayout fields that follow. Those suffixes are ConfirmedToBeCorrect, DepotRepair,
   * ForShipment, Repairing, Resolved and Shipped.
   */
  @NonNull
  public final ImageView imgConfirmedToBeCorrect;

  @NonNull
  public final ImageView imgDepotRepair;

  @NonNull
  public final ImageView imgForShipment;

  @NonNull
  public final ImageView imgRepairing;

  @NonNull
  public final ImageView imgResolved;

  @NonNull
  public final ImageView imgShipped;

  @NonNull
  public final LinearLayout llConfirmedToBeCorrect;

  @NonNull
  public final LinearLayout llDepotRepair;

  @NonNull
  public final LinearLayout llForShipment;

  @NonNull
  public final LinearLayout llRepairing;

  @NonNull
  public final LinearLayout llResolved;

  @NonNull
  public final LinearLayout llShipped;

  /**
   * Typed as androidx RecyclerView; a layout that declares another class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Not a separate view: bind assigns the root FrameLayout here, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAttachment;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textConfirmedToBeCorrect;

  /**
   * Four text fields have a Date partner: ConfirmedToBeCorrect, ForShipment, Repairing and
   * Shipped. Resolved has a text field but no Date field.
   */
  @NonNull
  public final TextView textConfirmedToBeCorrectDate;

  @NonNull
  public final TextView textFillInLogistics;

  @NonNull
  public final TextView textForShipment;

  @NonNull
  public final TextView textForShipmentDate;

  @NonNull
  public final TextView textProblemDescription;

  @NonNull
  public final TextView textProblemDescriptionDetail;

  @NonNull
  public final TextView textProgressDetails;

  @NonNull
  public final TextView textRepairDate;

  @NonNull
  public final TextView textRepairing;

  @NonNull
  public final TextView textRepairingDate;

  @NonNull
  public final TextView textResolved;

  @NonNull
  public final TextView textShipped;

  @NonNull
  public final TextView textShippedDate;

  @NonNull
  public final TextView textSolution;

  @NonNull
  public final TextView textUserCompany;

  /**
   * These five fields are typed only as View, so just View methods are available without a cast.
   * Resolved has no entry here, which gives five of these against six images and six
   * LinearLayouts.
   */
  @NonNull
  public final View viewConfirmedToBeCorrect;

  @NonNull
  public final View viewDepotRepair;

  @NonNull
  public final View viewForShipment;

  @NonNull
  public final View viewRepairing;

  @NonNull
  public final View viewShipped;

  /**
   * Takes all 39 views in field order. Being private, it is reached only from bind after every
   * lookup has succeeded.
   */
  private RepairProgressInquiryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgConfirmedToBeCorrect,
      @NonNull ImageView imgDepotRepair, @NonNull ImageView imgForShipment,
      @NonNull ImageView imgRepairing, @NonNull ImageView imgResolved,
      @NonNull ImageView imgShipped, @NonNull LinearLayout llConfirmedToBeCorrect,
      @NonNull LinearLayout llDepotRepair, @NonNull LinearLayout llForShipment,
      @NonNull LinearLayout llRepairing, @NonNull LinearLayout llResolved,
      @NonNull LinearLayout llShipped, @NonNull RecyclerView myRecyclerView,
      @NonNull FrameLayout rootLayout, @NonNull TextView textAttachment,
      @NonNull TextView textCompany, @NonNull TextView textConfirmedToBeCorrect,
      @NonNull TextView textConfirmedToBeCorrectDate, @NonNull TextView textFillInLogistics,
      @NonNull TextView textForShipment, @NonNull TextView textForShipmentDate,
      @NonNull TextView textProblemDescription, @NonNull TextView textProblemDescriptionDetail,
      @NonNull TextView textProgressDetails, @NonNull TextView textRepairDate,
      @NonNull TextView textRepairing, @NonNull TextView textRepairingDate,
      @NonNull TextView textResolved, @NonNull TextView textShipped,
      @NonNull TextView textShippedDate, @NonNull TextView textSolution,
      @NonNull TextView textUserCompany, @NonNull View viewConfirmedToBeCorrect,
      @NonNull View viewDepotRepair, @NonNull View viewForShipment, @NonNull View viewRepairing,
      @NonNull View viewShipped) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgConfirmedToBeCorrect = imgConfirmedToBeCorrect;
    this.imgDepotRepair = imgDepotRepair;
    this.imgForShipment = imgForShipment;
    this.imgRepairing = imgRepairing;
    this.imgResolved = imgResolved;
    this.imgShipped = imgShipped;
    this.llConfirmedToBeCorrect = llConfirmedToBeCorrect;
    this.llDepotRepair = llDepotRepair;
    this.llForShipment = llForShipment;
    this.llRepairing = llRepairing;
    this.llResolved = llResolved;
    this.llShipped = llShipped;
    this.myRecyclerView = myRecyclerView;
    this.rootLayout = rootLayout;
    this.textAttachment = textAttachment;
    this.textCompany = textCompany;
    this.textConfirmedToBeCorrect = textConfirmedToBeCorrect;
    this.textConfirmedToBeCorrectDate = textConfirmedToBeCorrectDate;
    this.textFillInLogistics = textFillInLogistics;
    this.textForShipment = textForShipment;
    this.textForShipmentDate = textForShipmentDate;
    this.textProblemDescription = textProblemDescription;
    this.textProblemDescriptionDetail = textProblemDescriptionDetail;
    this.textProgressDetails = textProgressDetails;
    this.textRepairDate = textRepairDate;
    this.textRepairing = textRepairing;
    this.textRepairingDate = textRepairingDate;
    this.textResolved = textResolved;
    this.textShipped = textShipped;
    this.textShippedDate = textShippedDate;
    this.textSolution = textSolution;
    this.textUserCompany = textUserCompany;
    this.viewConfirmedToBeCorrect = viewConfirmedToBeCorrect;
    this.viewDepotRepair = viewDepotRepair;
    this.viewForShipment = viewForShipment;
    this.viewRepairing = viewRepairing;
    this.viewShipped = viewShipped;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static RepairProgressInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairProgressInquiryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can come from it, yet attach is false. With
    // attachToParent true the root is added through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.repair_progress_inquiry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same checks as trees built elsewhere and handed
    // straight to bind.
    return bind(root);
  }

  @NonNull
  public static RepairProgressInquiryLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw after a break.
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks to the throw, while
    // full success returns from inside.
    missingId: {
      id = R.id.fl_ios_loading;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // is what triggers the break.
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_confirmed_to_be_correct;
      ImageView imgConfirmedToBeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmedToBeCorrect == null) {
        break missingId;
      }

      id = R.id.img_depot_repair;
      ImageView imgDepotRepair = ViewBindings.findChildViewById(rootView, id);
      if (imgDepotRepair == null) {
        break missingId;
      }

      id = R.id.img_for_shipment;
      ImageView imgForShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgForShipment == null) {
        break missingId;
      }

      id = R.id.img_repairing;
      ImageView imgRepairing = ViewBindings.findChildViewById(rootView, id);
      if (imgRepairing == null) {
        break missingId;
      }

      id = R.id.img_resolved;
      ImageView imgResolved = ViewBindings.findChildViewById(rootView, id);
      if (imgResolved == null) {
        break missingId;
      }

      id = R.id.img_shipped;
      ImageView imgShipped = ViewBindings.findChildViewById(rootView, id);
      if (imgShipped == null) {
        break missingId;
      }

      id = R.id.ll_confirmed_to_be_correct;
      LinearLayout llConfirmedToBeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmedToBeCorrect == null) {
        break missingId;
      }

      id = R.id.ll_depot_repair;
      LinearLayout llDepotRepair = ViewBindings.findChildViewById(rootView, id);
      if (llDepotRepair == null) {
        break missingId;
      }

      id = R.id.ll_for_shipment;
      LinearLayout llForShipment = ViewBindings.findChildViewById(rootView, id);
      if (llForShipment == null) {
        break missingId;
      }

      id = R.id.ll_repairing;
      LinearLayout llRepairing = ViewBindings.findChildViewById(rootView, id);
      if (llRepairing == null) {
        break missingId;
      }

      id = R.id.ll_resolved;
      LinearLayout llResolved = ViewBindings.findChildViewById(rootView, id);
      if (llResolved == null) {
        break missingId;
      }

      id = R.id.ll_shipped;
      LinearLayout llShipped = ViewBindings.findChildViewById(rootView, id);
      if (llShipped == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      // The generic result is cast at assignment, so a view of another class under this id throws
      // ClassCastException and never reaches the NullPointerException below.
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The root's own id is not searched for. Instead rootView is cast, which throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Text lookups run in alphabetical field order, so when several are missing only the first
      // is reported. For example, text_attachment is reported before text_company.
      id = R.id.text_attachment;
      TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textAttachment == null) {
        break missingId;
      }

      id = R.id.text_company;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.text_confirmed_to_be_correct;
      TextView textConfirmedToBeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmedToBeCorrect == null) {
        break missingId;
      }

      id = R.id.text_confirmed_to_be_correct_date;
      TextView textConfirmedToBeCorrectDate = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmedToBeCorrectDate == null) {
        break missingId;
      }

      id = R.id.text_fill_in_logistics;
      TextView textFillInLogistics = ViewBindings.findChildViewById(rootView, id);
      if (textFillInLogistics == null) {
        break missingId;
      }

      id = R.id.text_for_shipment;
      TextView textForShipment = ViewBindings.findChildViewById(rootView, id);
      if (textForShipment == null) {
        break missingId;
      }

      id = R.id.text_for_shipment_date;
      TextView textForShipmentDate = ViewBindings.findChildViewById(rootView, id);
      if (textForShipmentDate == null) {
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

      id = R.id.text_progress_details;
      TextView textProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDetails == null) {
        break missingId;
      }

      id = R.id.text_repair_date;
      TextView textRepairDate = ViewBindings.findChildViewById(rootView, id);
      if (textRepairDate == null) {
        break missingId;
      }

      id = R.id.text_repairing;
      TextView textRepairing = ViewBindings.findChildViewById(rootView, id);
      if (textRepairing == null) {
        break missingId;
      }

      id = R.id.text_repairing_date;
      TextView textRepairingDate = ViewBindings.findChildViewById(rootView, id);
      if (textRepairingDate == null) {
        break missingId;
      }

      id = R.id.text_resolved;
      TextView textResolved = ViewBindings.findChildViewById(rootView, id);
      if (textResolved == null) {
        break missingId;
      }

      id = R.id.text_shipped;
      TextView textShipped = ViewBindings.findChildViewById(rootView, id);
      if (textShipped == null) {
        break missingId;
      }

      id = R.id.text_shipped_date;
      TextView textShippedDate = ViewBindings.findChildViewById(rootView, id);
      if (textShippedDate == null) {
        break missingId;
      }

      id = R.id.text_solution;
      TextView textSolution = ViewBindings.findChildViewById(rootView, id);
      if (textSolution == null) {
        break missingId;
      }

      id = R.id.text_user_company;
      TextView textUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (textUserCompany == null) {
        break missingId;
      }

      id = R.id.view_confirmed_to_be_correct;
      // Requested as plain View, so any widget class under this id passes; only a missing view
      // fails.
      View viewConfirmedToBeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmedToBeCorrect == null) {
        break missingId;
      }

      id = R.id.view_depot_repair;
      View viewDepotRepair = ViewBindings.findChildViewById(rootView, id);
      if (viewDepotRepair == null) {
        break missingId;
      }

      id = R.id.view_for_shipment;
      View viewForShipment = ViewBindings.findChildViewById(rootView, id);
      if (viewForShipment == null) {
        break missingId;
      }

      id = R.id.view_repairing;
      View viewRepairing = ViewBindings.findChildViewById(rootView, id);
      if (viewRepairing == null) {
        break missingId;
      }

      id = R.id.view_shipped;
      View viewShipped = ViewBindings.findChildViewById(rootView, id);
      if (viewShipped == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type, so a swap would still compile but bind the wrong view to a field.
      return new RepairProgressInquiryLayoutBinding((FrameLayout) rootView, flIosLoading,
          imgConfirmedToBeCorrect, imgDepotRepair, imgForShipment, imgRepairing, imgResolved,
          imgShipped, llConfirmedToBeCorrect, llDepotRepair, llForShipment, llRepairing, llResolved,
          llShipped, myRecyclerView, rootLayout, textAttachment, textCompany,
          textConfirmedToBeCorrect, textConfirmedToBeCorrectDate, textFillInLogistics, textForShipment,
          textForShipmentDate, textProblemDescription, textProblemDescriptionDetail,
          textProgressDetails, textRepairDate, textRepairing, textRepairingDate, textResolved,
          textShipped, textShippedDate, textSolution, textUserCompany, viewConfirmedToBeCorrect,
          viewDepotRepair, viewForShipment, viewRepairing, viewShipped);
    }
    // getResourceName gives the id's full name, so a missing text_solution is reported in the form
    // package:id/text_solution rather than as a raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
