/*
 * Binds a group header row of the fragment_weapon_list_item_group layout, whose RelativeLayout
 * root holds a single name label. inflate creates the row and calls bind, which resolves that
 * label or throws.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class FragmentWeaponListItemGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textName;

  private FragmentWeaponListItemGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeaponListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeaponListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weapon_list_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeaponListItemGroupBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled break block used for several
    // lookups; a missing text_name throws with its full resource name.
    int id = R.id.text_name;
    TextView textName = ViewBindings.findChildViewById(rootView, id);
    if (textName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout; any other root type makes this cast throw
    // ClassCastException.
    return new FragmentWeaponListItemGroupBinding((RelativeLayout) rootView, textName);
  }
}
