/*
 * Binds the main_tab_two layout, whose root is a FrameLayout, to typed public fields for its
 * loading frame, its selection and cancel controls, and its view pager. inflate creates the layout
 * and passes the root to bind. bind looks up eleven child ids in a fixed order and calls the
 * private constructor only once every lookup has succeeded. The first id not found ends the
 * lookups and is reported by its resource name in a NullPointerException.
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
import com.hq.smart.widget.NoScrollViewPager;

public final class MainTabTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llLocalAndDevice;

  /**
   * This is a LinearLayout found by id below the root, not the root itself, which is held
   * separately in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainTabTwo;

  /**
   * The pager's type is the app's own NoScrollViewPager. Because lookups are typed by inference, a
   * plain ViewPager with this id would fail with ClassCastException rather than bind.
   */
  @NonNull
  public final NoScrollViewPager mainViewpager;

  @NonNull
  public final TextView textAllDevice;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textLocal;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textSelected;

  /**
   * Private, so every instance has come through bind with each argument already checked against
   * null; the fields are assigned once and never changed.
   */
  private MainTabTwoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llLocalAndDevice,
      @NonNull LinearLayout mainTabTwo, @NonNull NoScrollViewPager mainViewpager,
      @NonNull TextView textAllDevice, @NonNull TextView textCancel, @NonNull TextView textDevice,
      @NonNull TextView textLocal, @NonNull TextView textSelect, @NonNull TextView textSelected) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgSelect = imgSelect;
    this.llLocalAndDevice = llLocalAndDevice;
    this.mainTabTwo = mainTabTwo;
    this.mainViewpager = mainViewpager;
    this.textAllDevice = textAllDevice;
    this.textCancel = textCancel;
    this.textDevice = textDevice;
    this.textLocal = textLocal;
    this.textSelect = textSelect;
    this.textSelected = textSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.main_tab_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if fl_ios_loading and
    // img_select are found but ll_local_and_device is not, id is R.id.ll_local_and_device, and
    // none of the later eight lookups run.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_local_and_device;
      LinearLayout llLocalAndDevice = ViewBindings.findChildViewById(rootView, id);
      if (llLocalAndDevice == null) {
        break missingId;
      }

      id = R.id.main_tab_two;
      LinearLayout mainTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (mainTabTwo == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NoScrollViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.text_all_device;
      TextView textAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (textAllDevice == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_local;
      TextView textLocal = ViewBindings.findChildViewById(rootView, id);
      if (textLocal == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_selected;
      TextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout gets past every lookup and
      // then throws ClassCastException.
      return new MainTabTwoBinding((FrameLayout) rootView, flIosLoading, imgSelect,
          llLocalAndDevice, mainTabTwo, mainViewpager, textAllDevice, textCancel, textDevice,
          textLocal, textSelect, textSelected);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message points at
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
