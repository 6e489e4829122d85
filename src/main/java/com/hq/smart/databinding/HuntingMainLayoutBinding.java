/*
 * Binds the hunting main screen: a group-number input, four labels text1 to text4, a next label
 * and the FrameLayout root. Callers get an instance from inflate or bind. bind resolves
 * edt_group_number, text_1 to text_4 and text_next in order, and stops at the first one missing
 * with a NullPointerException that names it. All fields are final, and rootLayout is the same
 * object as the root.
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

public final class HuntingMainLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this object in rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtGroupNumber;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textNext;

  /**
   * Private; reached only from bind after the six child lookups succeed and the root is cast.
   */
  private HuntingMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtGroupNumber, @NonNull FrameLayout rootLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.edtGroupNumber = edtGroupNumber;
    this.rootLayout = rootLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static HuntingMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching is a separate addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HuntingMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hunting_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntingMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. With text_3 missing, edt_group_number, text_1 and text_2
    // resolve, id becomes R.id.text_3, and control breaks to the throw without trying text_4 or
    // text_next.
    missingId: {
      id = R.id.edt_group_number;
      EditText edtGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupNumber == null) {
        break missingId;
      }

      // Cast rather than lookup, because findChildViewById does not match the root itself; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      return new HuntingMainLayoutBinding((FrameLayout) rootView, edtGroupNumber, rootLayout, text1,
          text2, text3, text4, textNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; the text is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
