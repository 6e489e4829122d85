/*
 * Gives typed access to the main_tab_four layout: a LinearLayout root holding a
 * SwipeRefreshLayout, a TextView and a WebView. inflate builds the tree, and bind resolves the
 * three children by ID, throwing if any is absent.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class MainTabFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final WebView wvOfficial;

  /**
   * Reached only from bind after all three lookups succeed, so none of the public fields is null.
   */
  private MainTabFourBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textRefresh,
      @NonNull WebView wvOfficial) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRefresh = textRefresh;
    this.wvOfficial = wvOfficial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout
    // parameters, and attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.main_tab_four, parent, false);
    // A true attachToParent needs a non-null parent, otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabFourBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to the failing ID. If both text_refresh and wv_official
    // are missing, text_refresh is reported because it is checked first.
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_refresh;
      TextView textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.wv_official;
      WebView wvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (wvOfficial == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new MainTabFourBinding((LinearLayout) rootView, swipeRefreshLayout, textRefresh,
          wvOfficial);
    }
    // Reached only by a break, so id identifies the missing view. Its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
