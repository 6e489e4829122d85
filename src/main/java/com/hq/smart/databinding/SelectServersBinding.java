/*
 * Inflates select_servers or binds an existing view of it into six typed references under a
 * LinearLayout root: two ImageViews, two LinearLayouts and two TextViews, named in Chinese and
 * German pairs. Control runs from inflate to bind to the private constructor. bind checks the six
 * ids in a fixed order and stops at the first absent one, reporting it through a
 * NullPointerException that carries the resource name. The fields are final and set once, so the
 * binding reflects the hierarchy as it was when bound.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class SelectServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectedChineseServers;

  @NonNull
  public final ImageView imgSelectedGermanServers;

  @NonNull
  public final LinearLayout llSelectChineseServers;

  @NonNull
  public final LinearLayout llSelectGermanServers;

  @NonNull
  public final TextView textChinese;

  @NonNull
  public final TextView textGerman;

  /**
   * Takes views that bind has already checked, and each argument maps one-to-one to the field of
   * the same name.
   */
  private SelectServersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectedChineseServers, @NonNull ImageView imgSelectedGermanServers,
      @NonNull LinearLayout llSelectChineseServers, @NonNull LinearLayout llSelectGermanServers,
      @NonNull TextView textChinese, @NonNull TextView textGerman) {
    this.rootView = rootView;
    this.imgSelectedChineseServers = imgSelectedChineseServers;
    this.imgSelectedGermanServers = imgSelectedGermanServers;
    this.llSelectChineseServers = llSelectChineseServers;
    this.llSelectGermanServers = llSelectGermanServers;
    this.textChinese = textChinese;
    this.textGerman = textGerman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The explicit addView below is then the only attachment and
    // happens once.
    View root = inflater.inflate(R.layout.select_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in alphabetical field order. If both img ids are missing, the exception names
      // img_selected_chinese_servers because it is checked first.
      id = R.id.img_selected_chinese_servers;
      ImageView imgSelectedChineseServers = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedChineseServers == null) {
        break missingId;
      }

      id = R.id.img_selected_german_servers;
      ImageView imgSelectedGermanServers = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedGermanServers == null) {
        break missingId;
      }

      id = R.id.ll_select_chinese_servers;
      LinearLayout llSelectChineseServers = ViewBindings.findChildViewById(rootView, id);
      if (llSelectChineseServers == null) {
        break missingId;
      }

      id = R.id.ll_select_german_servers;
      LinearLayout llSelectGermanServers = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGermanServers == null) {
        break missingId;
      }

      id = R.id.text_chinese;
      TextView textChinese = ViewBindings.findChildViewById(rootView, id);
      if (textChinese == null) {
        break missingId;
      }

      id = R.id.text_german;
      TextView textGerman = ViewBindings.findChildViewById(rootView, id);
      if (textGerman == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is checked only here, after all six lookups pass. A
      // root of another type throws ClassCastException, not the missing-view exception.
      return new SelectServersBinding((LinearLayout) rootView, imgSelectedChineseServers,
          imgSelectedGermanServers, llSelectChineseServers, llSelectGermanServers, textChinese,
          textGerman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
