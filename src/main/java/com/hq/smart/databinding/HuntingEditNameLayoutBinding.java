/*
 * Binds the hunting name-editing screen: a name input, a circular thumbnail image, a next label
 * and the FrameLayout root. inflate creates the hierarchy and hands it to bind. bind looks up
 * edt_name, img_thumbnail and text_next in that order and throws a NullPointerException naming the
 * first one absent. rootLayout and the private rootView hold the same object.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HuntingEditNameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CircleImageView imgThumbnail;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textNext;

  /**
   * Only bind calls this, once all three child views are non-null and the root has been cast.
   */
  private HuntingEditNameLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText edtName,
      @NonNull CircleImageView imgThumbnail, @NonNull FrameLayout rootLayout,
      @NonNull TextView textNext) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.imgThumbnail = imgThumbnail;
    this.rootLayout = rootLayout;
    this.textNext = textNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuntingEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but the inflater never attaches; addView does that when
   * asked, so root is the inflated layout root in both cases. A true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static HuntingEditNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hunting_edit_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntingEditNameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw. If edt_name is present but
    // img_thumbnail is not, id ends as R.id.img_thumbnail and text_next is never looked up.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      CircleImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The root is taken by cast, not by search; a root that is not a FrameLayout throws
      // ClassCastException here, after the first two lookups have succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      return new HuntingEditNameLayoutBinding((FrameLayout) rootView, edtName, imgThumbnail,
          rootLayout, textNext);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
