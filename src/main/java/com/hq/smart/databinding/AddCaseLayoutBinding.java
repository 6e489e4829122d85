/*
 * Collects typed references to the views of R.layout.add_case_layout, a FrameLayout root that
 * holds a form of EditText inputs, TextView labels and actions, LinearLayout rows, a grid and a
 * list. inflate builds the view tree and passes it to bind. bind looks up each required child in a
 * fixed order and builds the instance only when all of them are found. Every field is set once in
 * the private constructor and never reassigned, so a binding keeps pointing at the same view
 * objects for as long as it is held.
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

public final class AddCaseLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewForListView addCaseGridview;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtProblemDescription;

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
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCaseInfo;

  @NonNull
  public final LinearLayout llCaseType;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSn;

  /**
   * Declared as CustomListView and filled from the lookup of R.id.my_recycler_view; code that uses
   * it gets that type's methods.
   */
  @NonNull
  public final CustomListView myRecyclerView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCaseTypeSelected;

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
  public final TextView textProblemDescription;

  @NonNull
  public final TextView textQuickAdd;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textTelephone;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textUpdateImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The arguments are stored
   * without checks, so the non-null guarantee comes entirely from bind.
   */
  private AddCaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull GridViewForListView addCaseGridview, @NonNull EditText edtAddress,
      @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtProblemDescription, @NonNull EditText edtSn,
      @NonNull EditText edtTelephone, @NonNull FrameLayout flIosLoading, @NonNull ImageView imgAdd,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCaseInfo,
      @NonNull LinearLayout llCaseType, @NonNull LinearLayout llCountry, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSn,
      @NonNull CustomListView myRecyclerView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textAddress, @NonNull TextView textCaseTypeSelected,
      @NonNull TextView textCountry, @NonNull TextView textCountrySelected,
      @NonNull TextView textDeviceInfo, @NonNull TextView textEmail, @NonNull TextView textModel,
      @NonNull TextView textName, @NonNull TextView textProblemDescription,
      @NonNull TextView textQuickAdd, @NonNull TextView textSave, @NonNull TextView textTelephone,
      @NonNull TextView textType, @NonNull TextView textUpdateImg) {
    this.rootView = rootView;
    this.addCaseGridview = addCaseGridview;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtProblemDescription = edtProblemDescription;
    this.edtSn = edtSn;
    this.edtTelephone = edtTelephone;
    this.flIosLoading = flIosLoading;
    this.imgAdd = imgAdd;
    this.imgArrow = imgArrow;
    this.llAddress = llAddress;
    this.llCaseInfo = llCaseInfo;
    this.llCaseType = llCaseType;
    this.llCountry = llCountry;
    this.llModel = llModel;
    this.llName = llName;
    this.llSn = llSn;
    this.myRecyclerView = myRecyclerView;
    this.rootLayout = rootLayout;
    this.textAddress = textAddress;
    this.textCaseTypeSelected = textCaseTypeSelected;
    this.textCountry = textCountry;
    this.textCountrySelected = textCountrySelected;
    this.textDeviceInfo = textDeviceInfo;
    this.textEmail = textEmail;
    this.textModel = textModel;
    this.textName = textName;
    this.textProblemDescription = textProblemDescription;
    this.textQuickAdd = textQuickAdd;
    this.textSave = textSave;
    this.textTelephone = textTelephone;
    this.textType = textType;
    this.textUpdateImg = textUpdateImg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to resolve
    // against, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only provides layout parameters;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.add_case_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception propagates with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AddCaseLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is updated before each lookup, so on a break it still holds the id that failed. Checking
    // stops at the first missing view, so only one name is reported even when several are absent.
    missingId: {
      id = R.id.add_case_gridview;
      // findChildViewById searches the descendants of rootView. If the view found under this id is
      // not a GridViewForListView, the assignment throws ClassCastException instead of breaking
      // out.
      GridViewForListView addCaseGridview = ViewBindings.findChildViewById(rootView, id);
      if (addCaseGridview == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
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

      id = R.id.edt_problem_description;
      EditText edtProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtProblemDescription == null) {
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

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_case_info;
      LinearLayout llCaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_case_type;
      LinearLayout llCaseType = ViewBindings.findChildViewById(rootView, id);
      if (llCaseType == null) {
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

      // No lookup is needed because the root fills rootLayout. This cast throws ClassCastException
      // for a root that is not a FrameLayout, and it does so only after the eighteen lookups above
      // have succeeded and before any TextView is searched.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The TextView lookups follow the same pattern, so a missing label here is reported only
      // when every earlier child was present.
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_case_type_selected;
      TextView textCaseTypeSelected = ViewBindings.findChildViewById(rootView, id);
      if (textCaseTypeSelected == null) {
        break missingId;
      }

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

      id = R.id.text_problem_description;
      TextView textProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProblemDescription == null) {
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

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the constructor means all thirty-two searched
      // children were found and the root cast passed.
      id = R.id.text_update_img;
      TextView textUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateImg == null) {
        break missingId;
      }

      // Casting rootView again yields the object already stored in rootLayout, so the rootView and
      // rootLayout fields refer to one view.
      return new AddCaseLayoutBinding((FrameLayout) rootView, addCaseGridview, edtAddress, edtEmail,
          edtName, edtProblemDescription, edtSn, edtTelephone, flIosLoading, imgAdd, imgArrow,
          llAddress, llCaseInfo, llCaseType, llCountry, llModel, llName, llSn, myRecyclerView,
          rootLayout, textAddress, textCaseTypeSelected, textCountry, textCountrySelected,
          textDeviceInfo, textEmail, textModel, textName, textProblemDescription, textQuickAdd,
          textSave, textTelephone, textType, textUpdateImg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; for example, an absent edt_sn gives a message ending in id/edt_sn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
