/*
 * Inflates service_center_layout or binds an existing view of it, exposing the FrameLayout root
 * with twelve typed child references (one FrameLayout, four LinearLayouts and seven TextViews)
 * plus rootLayout. inflate delegates to bind, which resolves each child by id in a fixed order
 * inside a labelled block. The first null lookup breaks out, and the remembered id becomes a
 * NullPointerException naming the resource. On success every reference goes to the private
 * constructor, so callers get either a complete binding or an exception, never a partial one.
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

public final class ServiceCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final LinearLayout llAddCase;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llOnlineService;

  @NonNull
  public final LinearLayout llServiceProgress;

  /**
   * Same object as rootView, exposed publicly. getRoot() returns it too, so either one can be
   * used.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAddCase;

  @NonNull
  public final TextView textContactUs;

  @NonNull
  public final TextView textNewMessage;

  @NonNull
  public final TextView textNewProgress;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textOnlineService;

  @NonNull
  public final TextView textServiceProgress;

  /**
   * Fourteen parameters in field order. bind supplies rootView and rootLayout as the same cast
   * root.
   */
  private ServiceCenterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull LinearLayout llAddCase,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llOnlineService,
      @NonNull LinearLayout llServiceProgress, @NonNull FrameLayout rootLayout,
      @NonNull TextView textAddCase, @NonNull TextView textContactUs,
      @NonNull TextView textNewMessage, @NonNull TextView textNewProgress,
      @NonNull TextView textNickname, @NonNull TextView textOnlineService,
      @NonNull TextView textServiceProgress) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.llAddCase = llAddCase;
    this.llContactUs = llContactUs;
    this.llOnlineService = llOnlineService;
    this.llServiceProgress = llServiceProgress;
    this.rootLayout = rootLayout;
    this.textAddCase = textAddCase;
    this.textContactUs = textContactUs;
    this.textNewMessage = textNewMessage;
    this.textNewProgress = textNewProgress;
    this.textNickname = textNickname;
    this.textOnlineService = textOnlineService;
    this.textServiceProgress = textServiceProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag, so the view is added to parent only once, by
    // the explicit addView. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.service_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCenterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order follows field order. When several ids are absent, only the earliest is
    // reported, with fl_ios_loading checked first.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.ll_add_case;
      LinearLayout llAddCase = ViewBindings.findChildViewById(rootView, id);
      if (llAddCase == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_online_service;
      LinearLayout llOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineService == null) {
        break missingId;
      }

      id = R.id.ll_service_progress;
      LinearLayout llServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProgress == null) {
        break missingId;
      }

      // Not a lookup: rootLayout is the root view cast. The cast runs after the first five
      // lookups, so a non-FrameLayout root that also lacks fl_ios_loading reports the missing
      // view, not a ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_add_case;
      TextView textAddCase = ViewBindings.findChildViewById(rootView, id);
      if (textAddCase == null) {
        break missingId;
      }

      id = R.id.text_contact_us;
      TextView textContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      // textNewMessage and textNewProgress are required like the rest. If the layout drops either
      // one, bind throws rather than leaving the field null.
      id = R.id.text_new_message;
      TextView textNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNewMessage == null) {
        break missingId;
      }

      id = R.id.text_new_progress;
      TextView textNewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textNewProgress == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.text_online_service;
      TextView textOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineService == null) {
        break missingId;
      }

      id = R.id.text_service_progress;
      TextView textServiceProgress = ViewBindings.findChildViewById(rootView, id);
      if (textServiceProgress == null) {
        break missingId;
      }

      return new ServiceCenterLayoutBinding((FrameLayout) rootView, flIosLoading, llAddCase,
          llContactUs, llOnlineService, llServiceProgress, rootLayout, textAddCase, textContactUs,
          textNewMessage, textNewProgress, textNickname, textOnlineService, textServiceProgress);
    }
    // Reached only through a break, with id holding the failed lookup. For example,
    // R.id.text_nickname gives the message Missing required view with ID:
    // com.hq.smart:id/text_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
