/*
 * Binds the qa_case_layout tree, whose FrameLayout root holds a loading frame, a tab strip, a
 * floating label and a NoScrollViewPager. inflate builds the tree and hands it to bind. bind
 * verifies all four children and also exposes the root a second time as rootLayout. The exception
 * names the first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.hq.smart.R;
import com.hq.smart.widget.NoScrollViewPager;

public final class QaCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  /**
   * This field is the same object as rootView. It is taken from the root in bind rather than
   * looked up.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textFloating;

  @NonNull
  public final NoScrollViewPager viewPager;

  private QaCaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIosLoading,
      @NonNull FrameLayout rootLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textFloating, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.textFloating = textFloating;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_case_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaCaseLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      // This value comes from the root directly, because findChildViewById searches only below it.
      // The cast runs before the tab, text and pager lookups, so a root of another type throws
      // ClassCastException first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_floating;
      TextView textFloating = ViewBindings.findChildViewById(rootView, id);
      if (textFloating == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view must really be a NoScrollViewPager. If the id sits on a different view
      // type, the generic assignment fails with ClassCastException instead of reaching the null
      // check.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and rootLayout refer to the same object.
      return new QaCaseLayoutBinding((FrameLayout) rootView, flIosLoading, rootLayout, tabLayout,
          textFloating, viewPager);
    }
    // Reached only through a break, with id holding the failed lookup. A missing viewPager, for
    // instance, produces a message naming the viewPager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
