/*
 * Binds one row of the fragment_weapon_list_item layout: a RelativeLayout root holding a check
 * image and a name label. inflate builds the row and calls bind. bind resolves both ids, or fails
 * with the name of the first missing one, and then builds the holder.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class FragmentWeaponListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView textName;

  private FragmentWeaponListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeaponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeaponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by the inflater itself, so the returned root is the row and not
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_weapon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_check before text_name, so if both are absent only img_check appears in the error.
   */
  @NonNull
  public static FragmentWeaponListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentWeaponListItemBinding((RelativeLayout) rootView, imgCheck, textName);
    }
    // Builds the message from the resource name of the id still held in id, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
