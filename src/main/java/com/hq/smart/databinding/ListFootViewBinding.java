/*
 * Binds a list footer whose LinearLayout root holds a single text_download_more label. inflate
 * creates the footer and calls bind, which finds that label or throws a NullPointerException
 * naming its id. Unlike the FrameLayout bindings, getRoot returns a LinearLayout.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class ListFootViewBinding implements ViewBinding {
  /**
   * Root of the footer; the cast to LinearLayout happens in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDownloadMore;

  private ListFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDownloadMore) {
    this.rootView = rootView;
    this.textDownloadMore = textDownloadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; addView attaches, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ListFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFootViewBinding bind(@NonNull View rootView) {
    // Single lookup, so the failure is handled inline with no labelled block.
    int id = R.id.text_download_more;
    TextView textDownloadMore = ViewBindings.findChildViewById(rootView, id);
    if (textDownloadMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the footer root is not a LinearLayout, after the label was
    // found.
    return new ListFootViewBinding((LinearLayout) rootView, textDownloadMore);
  }
}
