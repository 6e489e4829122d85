/*
 * Binds the main_tab_three layout, whose LinearLayout root contains a SwipeRefreshLayout, a
 * TextView and a WebView, to typed public fields. inflate creates the layout and passes its root
 * to bind. bind looks up the three ids in order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id.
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

public final class MainTabThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final WebView wvCommunity;

  private MainTabThreeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textRefresh,
      @NonNull WebView wvCommunity) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRefresh = textRefresh;
    this.wvCommunity = wvCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching happens only through the
    // addView call below and never inside inflate.
    View root = inflater.inflate(R.layout.main_tab_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    // With three lookups, a tree lacking only wv_community still finds the first two views, then
    // exits with id set to R.id.wv_community.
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

      id = R.id.wv_community;
      WebView wvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (wvCommunity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // after all three lookups have succeeded.
      return new MainTabThreeBinding((LinearLayout) rootView, swipeRefreshLayout, textRefresh,
          wvCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
