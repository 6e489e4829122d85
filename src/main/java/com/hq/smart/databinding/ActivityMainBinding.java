/*
 * Binds the activity_main layout: a root FrameLayout holding a loading frame, a NoScrollViewPager
 * and five tabs' worth of LinearLayouts, ImageViews and TextViews. The inflate overloads create
 * the tree and pass it to bind. bind fetches all seventeen children by id, takes the root itself
 * as rootLayout, and only then constructs the binding. If any child is absent, bind throws
 * instead, naming the first missing id. Every field is final and set once in the constructor, so
 * each binding stays tied to the one tree it was built from.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  /**
   * The tab views come as five ImageViews, five LinearLayouts and five TextViews, each named by a
   * suffix from One to Five. Apart from those names, nothing in this class links one tab's
   * container, icon and label.
   */
  @NonNull
  public final ImageView imgTabFive;

  @NonNull
  public final ImageView imgTabFour;

  @NonNull
  public final ImageView imgTabOne;

  @NonNull
  public final ImageView imgTabThree;

  @NonNull
  public final ImageView imgTabTwo;

  @NonNull
  public final LinearLayout llTabFive;

  @NonNull
  public final LinearLayout llTabFour;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTabThree;

  @NonNull
  public final LinearLayout llTabTwo;

  @NonNull
  public final NoScrollViewPager mainViewpager;

  /**
   * The same object as rootView. bind fills it from the root rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textTabFive;

  @NonNull
  public final TextView textTabFour;

  @NonNull
  public final TextView textTabOne;

  @NonNull
  public final TextView textTabThree;

  @NonNull
  public final TextView textTabTwo;

  /**
   * Several parameters share a type, such as the five ImageViews and the five TextViews. If bind
   * swapped two of them, the code would still compile but the fields would point at the wrong
   * views, so the argument order must match the parameter list exactly.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIosLoading,
      @NonNull ImageView imgTabFive, @NonNull ImageView imgTabFour, @NonNull ImageView imgTabOne,
      @NonNull ImageView imgTabThree, @NonNull ImageView imgTabTwo, @NonNull LinearLayout llTabFive,
      @NonNull LinearLayout llTabFour, @NonNull LinearLayout llTabOne,
      @NonNull LinearLayout llTabThree, @NonNull LinearLayout llTabTwo,
      @NonNull NoScrollViewPager mainViewpager, @NonNull FrameLayout rootLayout,
      @NonNull TextView textTabFive, @NonNull TextView textTabFour, @NonNull TextView textTabOne,
      @NonNull TextView textTabThree, @NonNull TextView textTabTwo) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgTabFive = imgTabFive;
    this.imgTabFour = imgTabFour;
    this.imgTabOne = imgTabOne;
    this.imgTabThree = imgTabThree;
    this.imgTabTwo = imgTabTwo;
    this.llTabFive = llTabFive;
    this.llTabFour = llTabFour;
    this.llTabOne = llTabOne;
    this.llTabThree = llTabThree;
    this.llTabTwo = llTabTwo;
    this.mainViewpager = mainViewpager;
    this.rootLayout = rootLayout;
    this.textTabFive = textTabFive;
    this.textTabFour = textTabFour;
    this.textTabOne = textTabOne;
    this.textTabThree = textTabThree;
    this.textTabTwo = textTabTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes get no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the addView below performs the
    // attach. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field-name order and stop at the first null. For example, if img_tab_one
    // and text_tab_one are both missing, only img_tab_one is reported.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_tab_five;
      ImageView imgTabFive = ViewBindings.findChildViewById(rootView, id);
      if (imgTabFive == null) {
        break missingId;
      }

      id = R.id.img_tab_four;
      ImageView imgTabFour = ViewBindings.findChildViewById(rootView, id);
      if (imgTabFour == null) {
        break missingId;
      }

      id = R.id.img_tab_one;
      ImageView imgTabOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTabOne == null) {
        break missingId;
      }

      id = R.id.img_tab_three;
      ImageView imgTabThree = ViewBindings.findChildViewById(rootView, id);
      if (imgTabThree == null) {
        break missingId;
      }

      id = R.id.img_tab_two;
      ImageView imgTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTabTwo == null) {
        break missingId;
      }

      id = R.id.ll_tab_five;
      LinearLayout llTabFive = ViewBindings.findChildViewById(rootView, id);
      if (llTabFive == null) {
        break missingId;
      }

      id = R.id.ll_tab_four;
      LinearLayout llTabFour = ViewBindings.findChildViewById(rootView, id);
      if (llTabFour == null) {
        break missingId;
      }

      id = R.id.ll_tab_one;
      LinearLayout llTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R.id.ll_tab_three;
      LinearLayout llTabThree = ViewBindings.findChildViewById(rootView, id);
      if (llTabThree == null) {
        break missingId;
      }

      id = R.id.ll_tab_two;
      LinearLayout llTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTabTwo == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      // The generic lookup's result is assigned to a NoScrollViewPager. The view with the id
      // main_viewpager must therefore be that class or a subclass, or the assignment throws a
      // ClassCastException.
      NoScrollViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      // The root is cast, not searched for. A non-FrameLayout root fails here with a
      // ClassCastException before the five text lookups run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_tab_five;
      TextView textTabFive = ViewBindings.findChildViewById(rootView, id);
      if (textTabFive == null) {
        break missingId;
      }

      id = R.id.text_tab_four;
      TextView textTabFour = ViewBindings.findChildViewById(rootView, id);
      if (textTabFour == null) {
        break missingId;
      }

      id = R.id.text_tab_one;
      TextView textTabOne = ViewBindings.findChildViewById(rootView, id);
      if (textTabOne == null) {
        break missingId;
      }

      id = R.id.text_tab_three;
      TextView textTabThree = ViewBindings.findChildViewById(rootView, id);
      if (textTabThree == null) {
        break missingId;
      }

      id = R.id.text_tab_two;
      TextView textTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTabTwo == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The second cast of rootView
      // repeats the one that produced rootLayout, so it cannot fail here.
      return new ActivityMainBinding((FrameLayout) rootView, flIosLoading, imgTabFive, imgTabFour,
          imgTabOne, imgTabThree, imgTabTwo, llTabFive, llTabFour, llTabOne, llTabThree, llTabTwo,
          mainViewpager, rootLayout, textTabFive, textTabFour, textTabOne, textTabThree,
          textTabTwo);
    }
    // Only a break reaches this line, so id is the first missing view's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
