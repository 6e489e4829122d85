/*
 * Wraps the album_list_item_gridview layout, whose LinearLayout root contains one
 * GridViewForListView, and exposes that grid as a typed field. inflate hands the inflated root to
 * bind, which fails with NullPointerException if no child of the root carries the grid's id.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.view.GridViewForListView;

public final class AlbumListItemGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridViewForListView albumListItemGridview;

  private AlbumListItemGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForListView albumListItemGridview) {
    this.rootView = rootView;
    this.albumListItemGridview = albumListItemGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.album_list_item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup: id stays R.id.album_list_item_gridview, so any break here reports that
    // name.
    missingId: {
      id = R.id.album_list_item_gridview;
      GridViewForListView albumListItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (albumListItemGridview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new AlbumListItemGridviewBinding((LinearLayout) rootView, albumListItemGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
