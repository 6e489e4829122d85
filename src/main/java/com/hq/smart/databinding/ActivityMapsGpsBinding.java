/*
 * Binds the activity_maps_gps layout: a back image, a start date text, an end date text and the
 * root FrameLayout. bind looks up the three children by id and throws, naming the first one that
 * is absent. Otherwise it builds the binding from those children and the root.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class ActivityMapsGpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * bind does not look this field up by id. It fills it with the root FrameLayout itself, so it is
   * the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView textDateEnd;

  @NonNull
  public final TextView textDateStart;

  private ActivityMapsGpsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull FrameLayout layout_2, @NonNull TextView textDateEnd,
      @NonNull TextView textDateStart) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout_2 = layout_2;
    this.textDateEnd = textDateEnd;
    this.textDateStart = textDateStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the LayoutParams. The view is added below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_maps_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsGpsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This local, named rootLayout, is passed into the layout_2 field. The cast throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Lookups run in field-name order, so text_date_end is checked, and reported if absent,
      // before text_date_start.
      id = R.id.text_date_end;
      TextView textDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (textDateEnd == null) {
        break missingId;
      }

      id = R.id.text_date_start;
      TextView textDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textDateStart == null) {
        break missingId;
      }

      return new ActivityMapsGpsBinding((FrameLayout) rootView, imgBack, rootLayout, textDateEnd,
          textDateStart);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
