/*
 * Binds message_list_item to typed fields for one list row. inflate creates the row, and bind
 * resolves its three required children in a fixed order: the LinearLayout, the date text, then the
 * title text. Only after that does bind build the instance. The root is cast to LinearLayout only
 * at construction, after every lookup has succeeded.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageItem;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes for
   * null.
   */
  private MessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageItem, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTitle) {
    this.rootView = rootView;
    this.llMessageItem = llMessageItem;
    this.textMessageDate = textMessageDate;
    this.textMessageTitle = textMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below. parent is still used for the root's
    // layout params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.ll_message_item;
      LinearLayout llMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (llMessageItem == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so when a lookup returns null the id left
      // behind is the one that failed.
      id = R.id.text_message_date;
      TextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      return new MessageListItemBinding((LinearLayout) rootView, llMessageItem, textMessageDate,
          textMessageTitle);
    }
    // For example, if only text_message_date is absent, the break comes after ll_message_item was
    // found, and the exception names "<package>:id/text_message_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
