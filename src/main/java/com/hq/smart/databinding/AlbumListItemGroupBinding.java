/*
 * Binds the album_list_item_group layout, a LinearLayout root with a single TextView, so callers
 * get that label as textItemGroup. Inflation flows into bind, which either returns a complete
 * binding or throws when the label is missing.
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

public final class AlbumListItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemGroup;

  private AlbumListItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textItemGroup) {
    this.rootView = rootView;
    this.textItemGroup = textItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller attaches the root later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_list_item_group, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single required child; a null lookup breaks to the throw below with id naming
    // text_item_group.
    missingId: {
      id = R.id.text_item_group;
      TextView textItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (textItemGroup == null) {
        break missingId;
      }

      return new AlbumListItemGroupBinding((LinearLayout) rootView, textItemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
