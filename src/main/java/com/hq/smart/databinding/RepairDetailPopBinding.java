/*
 * Gives typed access to the views of repair_detail_pop: a close icon, five LinearLayout rows,
 * thirteen text views and the FrameLayout root, which doubles as flPopBg. inflate builds the tree
 * and passes it to bind, which takes flPopBg by casting the root and then looks up the nineteen
 * children by id in alphabetical order. The first child not found ends bind with a
 * NullPointerException naming it; otherwise all twenty views go positionally to the private
 * constructor.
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

public final class RepairDetailPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a distinct child: it is the same FrameLayout object that getRoot returns.
   */
  @NonNull
  public final FrameLayout flPopBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Five row containers, each bound by its own id; nothing here relates one row to another.
   */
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
  public final TextView textAcceptance;

  @NonNull
  public final TextView textAcceptanceStatus;

  @NonNull
  public final TextView textCheckMaintaining;

  @NonNull
  public final TextView textCheckMaintainingStatus;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textDeliveryStatus;

  @NonNull
  public final TextView textPickUp;

  @NonNull
  public final TextView textPickUpStatus;

  @NonNull
  public final TextView textPopTitle;

  @NonNull
  public final TextView textRepairType;

  @NonNull
  public final TextView textSn;

  @NonNull
  public final TextView textSolution;

  @NonNull
  public final TextView textStatusType;

  /**
   * With thirteen TextView parameters in a row, the order here must match the call in bind
   * exactly. Swapping textPickUp and textPickUpStatus, for instance, compiles yet puts each field
   * on the other's view.
   */
  private RepairDetailPopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPopBg,
      @NonNull ImageView imgClose, @NonNull LinearLayout llProcessed,
      @NonNull LinearLayout llProcessing, @NonNull LinearLayout llResolved,
      @NonNull LinearLayout llResponded, @NonNull LinearLayout llSubmitted,
      @NonNull TextView textAcceptance, @NonNull TextView textAcceptanceStatus,
      @NonNull TextView textCheckMaintaining, @NonNull TextView textCheckMaintainingStatus,
      @NonNull TextView textDelivery, @NonNull TextView textDeliveryStatus,
      @NonNull TextView textPickUp, @NonNull TextView textPickUpStatus,
      @NonNull TextView textPopTitle, @NonNull TextView textRepairType, @NonNull TextView textSn,
      @NonNull TextView textSolution, @NonNull TextView textStatusType) {
    this.rootView = rootView;
    this.flPopBg = flPopBg;
    this.imgClose = imgClose;
    this.llProcessed = llProcessed;
    this.llProcessing = llProcessing;
    this.llResolved = llResolved;
    this.llResponded = llResponded;
    this.llSubmitted = llSubmitted;
    this.textAcceptance = textAcceptance;
    this.textAcceptanceStatus = textAcceptanceStatus;
    this.textCheckMaintaining = textCheckMaintaining;
    this.textCheckMaintainingStatus = textCheckMaintainingStatus;
    this.textDelivery = textDelivery;
    this.textDeliveryStatus = textDeliveryStatus;
    this.textPickUp = textPickUp;
    this.textPickUpStatus = textPickUpStatus;
    this.textPopTitle = textPopTitle;
    this.textRepairType = textRepairType;
    this.textSn = textSn;
    this.textSolution = textSolution;
    this.textStatusType = textStatusType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is a separate
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.repair_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairDetailPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that just failed, so the throw names that view. If
    // only text_status_type is absent, the eighteen lookups before it succeed and the message ends
    // in :id/text_status_type.
    missingId: {
      // This cast runs before any lookup and before id is first assigned, so a non-FrameLayout
      // root throws ClassCastException and no view is searched.
      FrameLayout flPopBg = (FrameLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_processed;
      // The result type comes from the assignment, so a view with id ll_processed that is not a
      // LinearLayout throws ClassCastException here instead of counting as absent.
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

      // The TextView lookups from here on follow the same pattern; each is a required view, so
      // removing any of these ids from the layout makes bind throw.
      id = R.id.text_acceptance;
      TextView textAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptance == null) {
        break missingId;
      }

      id = R.id.text_acceptance_status;
      TextView textAcceptanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptanceStatus == null) {
        break missingId;
      }

      id = R.id.text_check_maintaining;
      TextView textCheckMaintaining = ViewBindings.findChildViewById(rootView, id);
      if (textCheckMaintaining == null) {
        break missingId;
      }

      id = R.id.text_check_maintaining_status;
      TextView textCheckMaintainingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCheckMaintainingStatus == null) {
        break missingId;
      }

      id = R.id.text_delivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.text_delivery_status;
      TextView textDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.text_pick_up;
      TextView textPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textPickUp == null) {
        break missingId;
      }

      id = R.id.text_pick_up_status;
      TextView textPickUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPickUpStatus == null) {
        break missingId;
      }

      id = R.id.text_pop_title;
      TextView textPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPopTitle == null) {
        break missingId;
      }

      id = R.id.text_repair_type;
      TextView textRepairType = ViewBindings.findChildViewById(rootView, id);
      if (textRepairType == null) {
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

      // Reached only after all nineteen lookups succeed; the root is cast again here, giving
      // rootView and flPopBg the same object.
      return new RepairDetailPopBinding((FrameLayout) rootView, flPopBg, imgClose, llProcessed,
          llProcessing, llResolved, llResponded, llSubmitted, textAcceptance, textAcceptanceStatus,
          textCheckMaintaining, textCheckMaintainingStatus, textDelivery, textDeliveryStatus,
          textPickUp, textPickUpStatus, textPopTitle, textRepairType, textSn, textSolution,
          textStatusType);
    }
    // Converts the failing integer id to its resource name, of the form package:id/entry, so the
    // message identifies the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
