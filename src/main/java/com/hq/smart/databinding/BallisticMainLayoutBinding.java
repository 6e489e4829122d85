/*
 * Gives typed access to the views of the ballistic_main_layout resource: a FrameLayout root with
 * flIosLoading, listView and textCreate below it. Both inflate overloads build the tree and pass
 * it to bind. bind resolves each child by id and builds the holder only when all three are found;
 * otherwise it throws with the missing id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class BallisticMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ListView listView;

  /**
   * This is the root view itself, not a child. bind assigns the cast root here, so this field is
   * the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textCreate;

  private BallisticMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ListView listView,
      @NonNull FrameLayout rootLayout, @NonNull TextView textCreate) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.textCreate = textCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallisticMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ballistic_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallisticMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead. A root that
      // is not a FrameLayout fails here with ClassCastException, but only after the first two
      // lookups pass.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_create;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      return new BallisticMainLayoutBinding((FrameLayout) rootView, flIosLoading, listView,
          rootLayout, textCreate);
    }
    // Example: with text_create absent, id still holds R.id.text_create, and the message ends in
    // its resource name, such as <package>:id/text_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
