/*
 * Binds the ballistic_name_edit_layout resource to a holder with one final field per view: a
 * FrameLayout root with the EditText edtName and four TextViews. inflate creates the tree and
 * passes it to bind. bind checks the five ids in a fixed order and calls the private constructor
 * only when all are present; otherwise it throws with the first missing id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class BallisticNameEditLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  /**
   * The constructor is private, so instances come only from bind, with every view non-null. The
   * four TextView parameters share a type, so their order must match the call in bind.
   */
  private BallisticNameEditLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtName,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textLabel,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textLabel = textLabel;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallisticNameEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticNameEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes layout parameters. addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ballistic_name_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallisticNameEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the break reports the view that failed. The order
      // edt_name, text_cancel, text_confirm, text_label, text_name decides which one is named when
      // several are missing.
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a FrameLayout
      // throws ClassCastException only when every child was found.
      return new BallisticNameEditLayoutBinding((FrameLayout) rootView, edtName, textCancel,
          textConfirm, textLabel, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
