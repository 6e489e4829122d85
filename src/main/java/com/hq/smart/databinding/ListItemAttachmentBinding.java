/*
 * Wraps the inflated list_item_attachment layout, a FrameLayout root holding two ImageViews, and
 * gives typed references to them. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up both children by id and builds the holder only when both are found. A
 * caller that already holds an inflated root can call bind directly, and getRoot returns the same
 * root that bind received.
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

public final class ListItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final ImageView imgPlay;

  private ListItemAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_attachment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_attachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      return new ListItemAttachmentBinding((FrameLayout) rootView, imgAttachment, imgPlay);
    }
    // id holds the last id looked up, so after a break it names the first missing view.
    // getResourceName turns that id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
