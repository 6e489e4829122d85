/*
 * Binds the message_layout resource to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up the one required child, a ListView, and wraps it together with the
 * root. The FrameLayout root is exposed twice, through getRoot() and as rootLayout, and both are
 * the same object.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout rootLayout;

  private MessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while false keeps it detached
    // until the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootLayout is the root cast, not a looked-up child, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new MessageLayoutBinding((FrameLayout) rootView, listView, rootLayout);
    }
    // id still holds the lookup that failed, here only R.id.list_view, so the message ends in
    // "id/list_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
