/*
 * Wraps an inflated help-center step screen in one object whose final fields hold its banner, a
 * next label and six step labels, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves every required descendant in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * FrameLayout, and the rootLayout field refers to that same root object.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.to.aboomy.pager2banner.Banner;

public final class HelpCenterStepLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind stores the same object in
   * rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not found by id: bind casts the root itself into this field, because findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final TextView textStep4;

  @NonNull
  public final TextView textStep5;

  @NonNull
  public final TextView textStep6;

  /**
   * Private, so instances come only from bind, after every argument has been found or cast.
   */
  private HelpCenterStepLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout rootLayout, @NonNull TextView textNext, @NonNull TextView textStep1,
      @NonNull TextView textStep2, @NonNull TextView textStep3, @NonNull TextView textStep4,
      @NonNull TextView textStep5, @NonNull TextView textStep6) {
    this.rootView = rootView;
    this.banner = banner;
    this.rootLayout = rootLayout;
    this.textNext = textNext;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.textStep4 = textStep4;
    this.textStep5 = textStep5;
    this.textStep6 = textStep6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until a caller adds it.
   */
  @NonNull
  public static HelpCenterStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it.
   * attachToRoot stays false and addView does the attaching, so bind receives the layout root
   * rather than the parent. A true attachToParent needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static HelpCenterStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_center_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterStepLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labelled block for the throw below, with id still naming the
    // missing view. For example, if only text_step_4 is absent, banner, text_next and steps 1 to 3
    // resolve, id becomes R.id.text_step_4, and the later lookups never run.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; it runs only after
      // banner has been found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.text_step_2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.text_step_3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      id = R.id.text_step_4;
      TextView textStep4 = ViewBindings.findChildViewById(rootView, id);
      if (textStep4 == null) {
        break missingId;
      }

      id = R.id.text_step_5;
      TextView textStep5 = ViewBindings.findChildViewById(rootView, id);
      if (textStep5 == null) {
        break missingId;
      }

      id = R.id.text_step_6;
      TextView textStep6 = ViewBindings.findChildViewById(rootView, id);
      if (textStep6 == null) {
        break missingId;
      }

      return new HelpCenterStepLayoutBinding((FrameLayout) rootView, banner, rootLayout, textNext,
          textStep1, textStep2, textStep3, textStep4, textStep5, textStep6);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
