/*
 * Builds a typed holder for the root and the 25 named descendant views of the
 * extend_warranty_service_layout form, so callers can use fields instead of repeated id lookups.
 * Either inflate overload creates the view tree and passes its root to bind, which looks up every
 * required id in a fixed order and then calls the private constructor. If a lookup fails, bind
 * throws rather than returning a partly filled holder. After that, the instance only hands out the
 * stored references and keeps no other state.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.CustomListView;
import com.hq.smart.view.GridViewForListView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final, so a binding always points at the views of one inflated tree.
 */
public final class ExtendWarrantyServiceLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewForListView addCaseGridview;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSn;

  @NonNull
  public final EditText edtTelephone;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llCaseInfo;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final CustomListView myRecyclerView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching
   * below it for this id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCountrySelected;

  @NonNull
  public final TextView textDeviceInfo;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQuickAdd;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textTelephone;

  @NonNull
  public final TextView textUpdateImg;

  /**
   * Stores the references without checking them; bind has already rejected any null lookup before
   * calling this, so the non-null annotations hold for every field.
   */
  private ExtendWarrantyServiceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GridViewForListView addCaseGridview, @NonNull EditText edtEmail,
      @NonNull EditText edtName, @NonNull EditText edtSn, @NonNull EditText edtTelephone,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgAdd, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llCaseInfo, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llName, @NonNull LinearLayout llSn,
      @NonNull CustomListView myRecyclerView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textCountry, @NonNull TextView textCountrySelected,
      @NonNull TextView textDeviceInfo, @NonNull TextView textEmail, @NonNull TextView textModel,
      @NonNull TextView textName, @NonNull TextView textQuickAdd, @NonNull TextView textSave,
      @NonNull TextView textTelephone, @NonNull TextView textUpdateImg) {
    this.rootView = rootView;
    this.addCaseGridview = addCaseGridview;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtSn = edtSn;
    this.edtTelephone = edtTelephone;
    this.flIosLoading = flIosLoading;
    this.imgAdd = imgAdd;
    this.imgArrow = imgArrow;
    this.llCaseInfo = llCaseInfo;
    this.llCountry = llCountry;
    this.llModel = llModel;
    this.llName = llName;
    this.llSn = llSn;
    this.myRecyclerView = myRecyclerView;
    this.rootLayout = rootLayout;
    this.textCountry = textCountry;
    this.textCountrySelected = textCountrySelected;
    this.textDeviceInfo = textDeviceInfo;
    this.textEmail = textEmail;
    this.textModel = textModel;
    this.textName = textName;
    this.textQuickAdd = textQuickAdd;
    this.textSave = textSave;
    this.textTelephone = textTelephone;
    this.textUpdateImg = textUpdateImg;
  }

  /**
   * Returns the top view of the inflated layout, which is what a caller attaches to a window or
   * parent when inflate was called without a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not turned into layout
   * params until some container adds it later.
   */
  @NonNull
  public static ExtendWarrantyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendWarrantyServiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching here would
    // make the inflater return the parent instead of the layout root, and bind would then get the
    // wrong view.
    View root = inflater.inflate(R.layout.extend_warranty_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top of an extend_warranty_service_layout tree and to be a
   * FrameLayout; the two casts below throw ClassCastException for any other root type.
   */
  @NonNull
  public static ExtendWarrantyServiceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are absent only the earliest one is
      // reported; for example, if edt_email and text_save are both missing, the message names
      // edt_email.
      id = R.id.add_case_gridview;
      GridViewForListView addCaseGridview = ViewBindings.findChildViewById(rootView, id);
      if (addCaseGridview == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_sn;
      EditText edtSn = ViewBindings.findChildViewById(rootView, id);
      if (edtSn == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      EditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_case_info;
      LinearLayout llCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = ViewBindings.findChildViewById(rootView, id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      CustomListView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root that is not a FrameLayout, a missing id
      // checked before this point yields the missing-view error first, and otherwise the
      // ClassCastException is thrown here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_country_selected;
      TextView textCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (textCountrySelected == null) {
        break missingId;
      }

      id = R.id.text_device_info;
      TextView textDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceInfo == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_quick_add;
      TextView textQuickAdd = ViewBindings.findChildViewById(rootView, id);
      if (textQuickAdd == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_telephone;
      TextView textTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textTelephone == null) {
        break missingId;
      }

      id = R.id.text_update_img;
      TextView textUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ExtendWarrantyServiceLayoutBinding((FrameLayout) rootView, addCaseGridview,
          edtEmail, edtName, edtSn, edtTelephone, flIosLoading, imgAdd, imgArrow, llCaseInfo,
          llCountry, llModel, llName, llSn, myRecyclerView, rootLayout, textCountry,
          textCountrySelected, textDeviceInfo, textEmail, textModel, textName, textQuickAdd,
          textSave, textTelephone, textUpdateImg);
    }
    // getResourceName gives the full package:type/entry form, so a missing text_save produces a
    // message ending in com.hq.smart:id/text_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
