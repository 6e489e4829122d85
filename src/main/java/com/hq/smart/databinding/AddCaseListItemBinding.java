/*
 * Binds the two ImageView children of R.layout.add_case_list_item under a FrameLayout root.
 * inflate creates the view tree and delegates to bind. bind finds img_added and then img_play,
 * builds the instance only if both exist, and otherwise throws NullPointerException naming the
 * missing view.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class AddCaseListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdded;

  @NonNull
  public final ImageView imgPlay;

  private AddCaseListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdded,
      @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.imgAdded = imgAdded;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.add_case_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCaseListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_added;
      // If img_added is missing, img_play is never searched, and the message names img_added.
      ImageView imgAdded = ViewBindings.findChildViewById(rootView, id);
      if (imgAdded == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException even though
      // both children were found.
      return new AddCaseListItemBinding((FrameLayout) rootView, imgAdded, imgPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
