/*
 * Wraps the bullet weapon layout in typed fields so callers can reach its pager, tab strip and
 * text view without calling findViewById. Either inflate overload builds the tree from
 * R.layout.bullet_weapon_layout and passes it to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it does not find. The root FrameLayout is exposed
 * through getRoot and also as rootLayout.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hq.smart.R;

/**
 * A view binding class for the layout bullet_weapon_layout.xml
 */
public final class BulletWeaponLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewPager mViewPager;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child found by
   * ID.
   */
  public final FrameLayout rootLayout;

  public final TabLayout tabLayout;

  public final TextView textNext;

  private BulletWeaponLayoutBinding(FrameLayout rootView, ViewPager mViewPager,
      FrameLayout rootLayout, TabLayout tabLayout, TextView textNext) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.textNext = textNext;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BulletWeaponLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BulletWeaponLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.bullet_weapon_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BulletWeaponLayoutBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // This cast needs no ID lookup, so id keeps its last value. A root that is not a FrameLayout
      // throws ClassCastException here, after the pager lookup has already succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      return new BulletWeaponLayoutBinding((FrameLayout) rootView, mViewPager, rootLayout, tabLayout, textNext);
    }
    // Control reaches this line only through a break. id still holds the ID that failed: if
    // tab_layout is absent, the message names tab_layout, not mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
