/*
 * Binds the single text_content_country TextView of country_list_pop_item, whose root is a
 * LinearLayout. The inflate methods delegate to bind, which either returns the binding or throws
 * NullPointerException naming the missing id.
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

public final class CountryListPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContentCountry;

  private CountryListPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textContentCountry) {
    this.rootView = rootView;
    this.textContentCountry = textContentCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; the parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.country_list_pop_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListPopItemBinding bind(@NonNull View rootView) {
    int id = R.id.text_content_country;
    // With only one view to check, a plain if replaces the labeled block used where there are
    // several lookups.
    TextView textContentCountry = ViewBindings.findChildViewById(rootView, id);
    if (textContentCountry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing TextView is reported before a
    // non-LinearLayout root causes a ClassCastException.
    return new CountryListPopItemBinding((LinearLayout) rootView, textContentCountry);
  }
}
