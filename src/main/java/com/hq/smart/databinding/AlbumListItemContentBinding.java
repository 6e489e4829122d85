/*
 * Binds the album_list_item_content layout, a FrameLayout root holding an image, a play icon and a
 * duration label, to typed fields. inflate inflates the layout and passes the root to bind, which
 * requires all three children and otherwise throws NullPointerException naming the first missing
 * id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class AlbumListItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView textDuration;

  private AlbumListItemContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgItem,
      @NonNull ImageView imgPlay, @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgPlay = imgPlay;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.album_list_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order img_item, img_play, text_duration; the first null breaks out with
    // id still set to that view's id, which the lines after the block turn into a resource name
    // for the exception.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new AlbumListItemContentBinding((FrameLayout) rootView, imgItem, imgPlay,
          textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
