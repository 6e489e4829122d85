/*
 * Binds picker_layout to typed fields: four NumPickView children, one TextPickView and four
 * TextViews under a LinearLayout root. inflate only creates the tree, optionally attaches it and
 * delegates to bind. bind resolves all nine children by id in a fixed order and stops at the first
 * absent one. The root is cast after the lookups and returned by getRoot().
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.NumPickView;
import com.hq.smart.view.TextPickView;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumPickView numPickView;

  @NonNull
  public final NumPickView numPickView2;

  @NonNull
  public final NumPickView numPickView3;

  @NonNull
  public final NumPickView numPickView4;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView textDot2;

  @NonNull
  public final TextPickView textPickView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private. bind passes the nine looked-up views in field order, and because the four NumPickView
   * parameters share a type, that order is kept only by the call site.
   */
  private PickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumPickView numPickView, @NonNull NumPickView numPickView2,
      @NonNull NumPickView numPickView3, @NonNull NumPickView numPickView4,
      @NonNull TextView textDot, @NonNull TextView textDot2, @NonNull TextPickView textPickView,
      @NonNull TextView tvConfirm, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.numPickView = numPickView;
    this.numPickView2 = numPickView2;
    this.numPickView3 = numPickView3;
    this.numPickView4 = numPickView4;
    this.textDot = textDot;
    this.textDot2 = textDot2;
    this.textPickView = textPickView;
    this.tvConfirm = tvConfirm;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked. parent supplies layout params,
    // and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The ids here mix camelCase (numPickView, tvConfirm) with snake_case (text_dot), and each
      // must match the layout's id exactly.
      id = R.id.numPickView;
      NumPickView numPickView = ViewBindings.findChildViewById(rootView, id);
      if (numPickView == null) {
        break missingId;
      }

      id = R.id.numPickView2;
      NumPickView numPickView2 = ViewBindings.findChildViewById(rootView, id);
      if (numPickView2 == null) {
        break missingId;
      }

      id = R.id.numPickView3;
      NumPickView numPickView3 = ViewBindings.findChildViewById(rootView, id);
      if (numPickView3 == null) {
        break missingId;
      }

      id = R.id.numPickView4;
      NumPickView numPickView4 = ViewBindings.findChildViewById(rootView, id);
      if (numPickView4 == null) {
        break missingId;
      }

      id = R.id.text_dot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.text_dot2;
      TextView textDot2 = ViewBindings.findChildViewById(rootView, id);
      if (textDot2 == null) {
        break missingId;
      }

      id = R.id.textPickView;
      // TextPickView is obtained through the generic lookup, so if this id belongs to a view of
      // another class, the assignment throws ClassCastException instead of the missing-view error.
      TextPickView textPickView = ViewBindings.findChildViewById(rootView, id);
      if (textPickView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups have succeeded.
      return new PickerLayoutBinding((LinearLayout) rootView, numPickView, numPickView2,
          numPickView3, numPickView4, textDot, textDot2, textPickView, tvConfirm, tvUnit);
    }
    // For example, if numPickView3 is missing, numPickView and numPickView2 were found, id holds
    // R.id.numPickView3, and the message ends in "id/numPickView3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
