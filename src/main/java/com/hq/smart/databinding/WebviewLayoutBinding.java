/*
 * Binds webview_layout, exposing its root FrameLayout twice, as rootView and as rootLayout, plus a
 * WebView child. Only the WebView lookup can come back empty, and bind turns that case into a
 * NullPointerException naming its ID.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WebView webView;

  private WebviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before the search, so a root of the wrong type fails with ClassCastException
      // before web_view is checked at all.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.web_view;
      // findChildViewById searches only beneath the root, never the root itself, so web_view must
      // be on a descendant.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewLayoutBinding((FrameLayout) rootView, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
