/*
 * Binds permission_access_record_layout, a FrameLayout root with two LinearLayouts and eight
 * TextViews, to public fields. inflate produces the tree and passes its root to bind. bind
 * resolves ten children by id in a fixed order and stops at the first absent one. The root is
 * exposed both through getRoot() and as rootLayout, and they are one object.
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

public final class PermissionAccessRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNotification;

  /**
   * Same instance as rootView; bind fills it with a cast, not with an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLocationVisitedTimes;

  @NonNull
  public final TextView textNotiTimes;

  @NonNull
  public final TextView textNotiVisited;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textNotificationVisitedTimes;

  @NonNull
  public final TextView textTimes;

  @NonNull
  public final TextView textVisited;

  /**
   * Private. The argument order must match the call in bind exactly, since the parameters share
   * the TextView, LinearLayout or FrameLayout types and a swap would still compile.
   */
  private PermissionAccessRecordLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNotification,
      @NonNull FrameLayout rootLayout, @NonNull TextView textLocation,
      @NonNull TextView textLocationVisitedTimes, @NonNull TextView textNotiTimes,
      @NonNull TextView textNotiVisited, @NonNull TextView textNotification,
      @NonNull TextView textNotificationVisitedTimes, @NonNull TextView textTimes,
      @NonNull TextView textVisited) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llNotification = llNotification;
    this.rootLayout = rootLayout;
    this.textLocation = textLocation;
    this.textLocationVisitedTimes = textLocationVisitedTimes;
    this.textNotiTimes = textNotiTimes;
    this.textNotiVisited = textNotiVisited;
    this.textNotification = textNotification;
    this.textNotificationVisitedTimes = textNotificationVisitedTimes;
    this.textTimes = textTimes;
    this.textVisited = textVisited;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below. parent is only used for layout params here, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_access_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAccessRecordLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      // The cast sits between the LinearLayout and TextView lookups. A root that is not a
      // FrameLayout therefore throws ClassCastException here once both LinearLayouts are found,
      // before any TextView id is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // Each of the similarly named text ids is a separate resource with its own lookup, and any
      // one of them missing aborts the bind.
      id = R.id.text_location_visited_times;
      TextView textLocationVisitedTimes = ViewBindings.findChildViewById(rootView, id);
      if (textLocationVisitedTimes == null) {
        break missingId;
      }

      id = R.id.text_noti_times;
      TextView textNotiTimes = ViewBindings.findChildViewById(rootView, id);
      if (textNotiTimes == null) {
        break missingId;
      }

      id = R.id.text_noti_visited;
      TextView textNotiVisited = ViewBindings.findChildViewById(rootView, id);
      if (textNotiVisited == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_notification_visited_times;
      TextView textNotificationVisitedTimes = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationVisitedTimes == null) {
        break missingId;
      }

      id = R.id.text_times;
      TextView textTimes = ViewBindings.findChildViewById(rootView, id);
      if (textTimes == null) {
        break missingId;
      }

      id = R.id.text_visited;
      TextView textVisited = ViewBindings.findChildViewById(rootView, id);
      if (textVisited == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootLayout, so both fields refer to
      // one view.
      return new PermissionAccessRecordLayoutBinding((FrameLayout) rootView, llLocation,
          llNotification, rootLayout, textLocation, textLocationVisitedTimes, textNotiTimes,
          textNotiVisited, textNotification, textNotificationVisitedTimes, textTimes, textVisited);
    }
    // For example, with ll_notification absent, the break comes at its lookup, id holds
    // R.id.ll_notification, and the message ends in "id/ll_notification". The root cast above
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
