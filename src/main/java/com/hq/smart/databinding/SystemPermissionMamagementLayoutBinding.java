/*
 * Inflates system_permission_mamagement_layout or binds an existing view of it, giving typed
 * access to two LinearLayouts and four TextViews named as location and notification pairs under a
 * FrameLayout root. Both inflate overloads produce the view and hand it to bind. bind resolves
 * each child by id in field order and throws NullPointerException naming the first missing one.
 * Otherwise it builds the binding through the private constructor, with rootLayout being the root
 * itself rather than a found child.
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

public final class SystemPermissionMamagementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLocationState;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textNotificationState;

  /**
   * Stores references only. All checking happens in bind, which is the sole caller.
   */
  private SystemPermissionMamagementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNotification,
      @NonNull FrameLayout rootLayout, @NonNull TextView textLocation,
      @NonNull TextView textLocationState, @NonNull TextView textNotification,
      @NonNull TextView textNotificationState) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llNotification = llNotification;
    this.rootLayout = rootLayout;
    this.textLocation = textLocation;
    this.textLocationState = textLocationState;
    this.textNotification = textNotification;
    this.textNotificationState = textNotificationState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemPermissionMamagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemPermissionMamagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout params, because attachToRoot is false.
    // Attaching is done below instead, and attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.system_permission_mamagement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemPermissionMamagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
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

      // Cast rather than looked up. It runs only after ll_location and ll_notification are found,
      // so a wrong root type surfaces as ClassCastException only once those two exist.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_location_state;
      TextView textLocationState = ViewBindings.findChildViewById(rootView, id);
      if (textLocationState == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      // Last required lookup. If all six children are found the instance is built, otherwise id
      // names the child whose lookup failed.
      id = R.id.text_notification_state;
      TextView textNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationState == null) {
        break missingId;
      }

      return new SystemPermissionMamagementLayoutBinding((FrameLayout) rootView, llLocation,
          llNotification, rootLayout, textLocation, textLocationState, textNotification,
          textNotificationState);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, for example
    // com.hq.smart:id/text_location_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
