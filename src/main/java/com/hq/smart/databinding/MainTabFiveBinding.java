/*
 * Gives typed access to the views of the main_tab_five layout, whose root is a FrameLayout.
 * inflate builds the view tree from that layout and hands the root to bind. bind looks up every
 * required child by ID and either returns a fully populated binding or throws. All fields are
 * final and set once in the private constructor, so a binding that exists always refers to real
 * views. Callers get instances only through inflate or bind.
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

public final class MainTabFiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as a FrameLayout because bind casts the view it receives to
   * FrameLayout before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llConnectUs;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPermissionAccessRecord;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llServiceCentre;

  @NonNull
  public final LinearLayout llSystemPermissionManagement;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textClearCache;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textLanguageType;

  @NonNull
  public final TextView textPermissionManagement;

  @NonNull
  public final TextView textPermissionRecord;

  @NonNull
  public final TextView textQa;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textServiceCentre;

  @NonNull
  public final TextView textTitle;

  private MainTabFiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgHeader, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llConnectUs,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHelp, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPermissionAccessRecord, @NonNull LinearLayout llQa,
      @NonNull LinearLayout llServiceCentre, @NonNull LinearLayout llSystemPermissionManagement,
      @NonNull TextView textAbout, @NonNull TextView textAccount, @NonNull TextView textClear,
      @NonNull TextView textClearCache, @NonNull TextView textLanguage,
      @NonNull TextView textLanguageType, @NonNull TextView textPermissionManagement,
      @NonNull TextView textPermissionRecord, @NonNull TextView textQa, @NonNull TextView textService,
      @NonNull TextView textServiceCentre, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgHeader = imgHeader;
    this.llAbout = llAbout;
    this.llClearCache = llClearCache;
    this.llConnectUs = llConnectUs;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llPermissionAccessRecord = llPermissionAccessRecord;
    this.llQa = llQa;
    this.llServiceCentre = llServiceCentre;
    this.llSystemPermissionManagement = llSystemPermissionManagement;
    this.textAbout = textAbout;
    this.textAccount = textAccount;
    this.textClear = textClear;
    this.textClearCache = textClearCache;
    this.textLanguage = textLanguage;
    this.textLanguageType = textLanguageType;
    this.textPermissionManagement = textPermissionManagement;
    this.textPermissionRecord = textPermissionRecord;
    this.textQa = textQa;
    this.textService = textService;
    this.textServiceCentre = textServiceCentre;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes no parent and does not attach. With a null parent, the inflater
   * has nothing to resolve the root's layout parameters against.
   */
  @NonNull
  public static MainTabFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done explicitly below when
    // requested. When a parent is given, it still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.main_tab_five, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If a required child is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the constructor call throws ClassCastException.
   * ViewBindings.findChildViewById searches the root's descendants rather than the root itself. A
   * type mismatch between a found view and its local variable surfaces as a ClassCastException,
   * not as a missing-view error.
   */
  @NonNull
  public static MainTabFiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out while id still
    // holds the ID that failed, and only a run where every lookup succeeds reaches the return. For
    // example, if img_header is absent, the break leaves id equal to R.id.img_header, and that ID
    // is what gets reported below.
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing.
      // For instance, if both ll_qa and text_title are absent, ll_qa is reported because it is
      // checked first.
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_connect_us;
      LinearLayout llConnectUs = ViewBindings.findChildViewById(rootView, id);
      if (llConnectUs == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_permission_access_record;
      LinearLayout llPermissionAccessRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionAccessRecord == null) {
        break missingId;
      }

      id = R.id.ll_qa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.ll_service_centre;
      LinearLayout llServiceCentre = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCentre == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_management;
      LinearLayout llSystemPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermissionManagement == null) {
        break missingId;
      }

      id = R.id.text_about;
      TextView textAbout = ViewBindings.findChildViewById(rootView, id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_clear_cache;
      TextView textClearCache = ViewBindings.findChildViewById(rootView, id);
      if (textClearCache == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      id = R.id.text_language_type;
      TextView textLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageType == null) {
        break missingId;
      }

      id = R.id.text_permission_management;
      TextView textPermissionManagement = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionManagement == null) {
        break missingId;
      }

      id = R.id.text_permission_record;
      TextView textPermissionRecord = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionRecord == null) {
        break missingId;
      }

      id = R.id.text_qa;
      TextView textQa = ViewBindings.findChildViewById(rootView, id);
      if (textQa == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_service_centre;
      TextView textServiceCentre = ViewBindings.findChildViewById(rootView, id);
      if (textServiceCentre == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each was checked before control reached this
      // point.
      return new MainTabFiveBinding((FrameLayout) rootView, flIosLoading, imgHeader, llAbout,
          llClearCache, llConnectUs, llFeedback, llHelp, llLanguage, llPermissionAccessRecord, llQa,
          llServiceCentre, llSystemPermissionManagement, textAbout, textAccount, textClear,
          textClearCache, textLanguage, textLanguageType, textPermissionManagement,
          textPermissionRecord, textQa, textService, textServiceCentre, textTitle);
    }
    // This line is reached only through a break, so id always names the view that was not found.
    // getResourceName returns the full package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence of a required view is reported as a NullPointerException carrying the resource
    // name, so callers see one exception type for every missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
