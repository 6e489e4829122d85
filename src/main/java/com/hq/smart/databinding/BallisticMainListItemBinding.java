/*
 * Wraps the ballistic_main_list_item resource in a holder whose public fields point straight at
 * its views: a LinearLayout root holding an arrow image, two LinearLayout sections and six
 * TextViews. inflate builds the tree from the resource and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves every id before calling the private
 * constructor, so a finished instance never has a null field. Any absent view becomes an exception
 * naming its id.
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

public final class BallisticMainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llBallisticParametersDetails;

  @NonNull
  public final LinearLayout llBallisticParametersTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textDetails1;

  @NonNull
  public final TextView textDetails2;

  @NonNull
  public final TextView textImport;

  @NonNull
  public final TextView textName;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its arguments are
   * positional and six share the TextView type, so swapping two of them would still compile but
   * wire the wrong views.
   */
  private BallisticMainListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llBallisticParametersDetails,
      @NonNull LinearLayout llBallisticParametersTitle, @NonNull TextView textDate,
      @NonNull TextView textDelete, @NonNull TextView textDetails1, @NonNull TextView textDetails2,
      @NonNull TextView textImport, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llBallisticParametersDetails = llBallisticParametersDetails;
    this.llBallisticParametersTitle = llBallisticParametersTitle;
    this.textDate = textDate;
    this.textDelete = textDelete;
    this.textDetails1 = textDetails1;
    this.textDetails2 = textDetails2;
    this.textImport = textImport;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallisticMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false, so the root takes layout parameters from it without
    // being added. addView then attaches it, which fails on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ballistic_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallisticMainListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a break carries the id that just failed. A
      // lookup added without that assignment would report the previous view's id.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_ballistic_parameters_details;
      LinearLayout llBallisticParametersDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBallisticParametersDetails == null) {
        break missingId;
      }

      id = R.id.ll_ballistic_parameters_title;
      LinearLayout llBallisticParametersTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBallisticParametersTitle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_details_1;
      TextView textDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (textDetails1 == null) {
        break missingId;
      }

      id = R.id.text_details_2;
      TextView textDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (textDetails2 == null) {
        break missingId;
      }

      id = R.id.text_import;
      TextView textImport = ViewBindings.findChildViewById(rootView, id);
      if (textImport == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have passed. A missing child is
      // therefore reported before a root that is not a LinearLayout can raise ClassCastException.
      return new BallisticMainListItemBinding((LinearLayout) rootView, imgArrow,
          llBallisticParametersDetails, llBallisticParametersTitle, textDate, textDelete,
          textDetails1, textDetails2, textImport, textName);
    }
    // Example: if text_delete and text_name were both absent, the check order stops at
    // text_delete, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
