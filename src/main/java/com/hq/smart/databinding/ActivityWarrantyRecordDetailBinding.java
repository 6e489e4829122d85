/*
 * Binds the activity_warranty_record_detail layout: a loading frame, a device image, attachment
 * and comment containers, a RecyclerView, eight TextViews and the root FrameLayout. Either inflate
 * overload builds the tree and defers to bind. bind resolves all thirteen children by id in
 * field-name order and builds the binding only when every one of them is present. The first absent
 * id is turned into its resource name and thrown in a NullPointerException. Once built, the
 * binding only exposes the fixed references it was given.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class ActivityWarrantyRecordDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgWarrantyDevice;

  @NonNull
  public final LinearLayout layoutAttachment;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * The lookup result is assigned to this RecyclerView type. The view with the id my_recycler_view
   * must be that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * The same FrameLayout as rootView. It is taken from the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textAttachment;

  @NonNull
  public final TextView textComment;

  /**
   * Each label and its value are separate views with separate ids, such as text_comment_label and
   * text_comment. Both must be present, or bind fails.
   */
  @NonNull
  public final TextView textCommentLabel;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textReviewedOn;

  @NonNull
  public final TextView textReviewedOnLabel;

  @NonNull
  public final TextView textWarrantyInfo;

  @NonNull
  public final TextView textWarrantyStatus;

  /**
   * Eight TextView parameters follow one another. Swapping two of them in the call in bind would
   * compile but bind the wrong views, so the argument order must match this list.
   */
  private ActivityWarrantyRecordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgWarrantyDevice,
      @NonNull LinearLayout layoutAttachment, @NonNull LinearLayout layoutComment,
      @NonNull RecyclerView myRecyclerView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textAttachment, @NonNull TextView textComment,
      @NonNull TextView textCommentLabel, @NonNull TextView textProduct,
      @NonNull TextView textReviewedOn, @NonNull TextView textReviewedOnLabel,
      @NonNull TextView textWarrantyInfo, @NonNull TextView textWarrantyStatus) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgWarrantyDevice = imgWarrantyDevice;
    this.layoutAttachment = layoutAttachment;
    this.layoutComment = layoutComment;
    this.myRecyclerView = myRecyclerView;
    this.rootLayout = rootLayout;
    this.textAttachment = textAttachment;
    this.textComment = textComment;
    this.textCommentLabel = textCommentLabel;
    this.textProduct = textProduct;
    this.textReviewedOn = textReviewedOn;
    this.textReviewedOnLabel = textReviewedOnLabel;
    this.textWarrantyInfo = textWarrantyInfo;
    this.textWarrantyStatus = textWarrantyStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the LayoutParams. The attach happens below, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_warranty_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyRecordDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first null. For example, if layout_comment and text_product are both
    // missing, only layout_comment is reported, because it is checked earlier.
    missingId: {
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_warranty_device;
      ImageView imgWarrantyDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgWarrantyDevice == null) {
        break missingId;
      }

      id = R.id.layout_attachment;
      LinearLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a FrameLayout throws a
      // ClassCastException here, before the eight text lookups run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_attachment;
      TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textAttachment == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_comment_label;
      TextView textCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCommentLabel == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_reviewed_on;
      TextView textReviewedOn = ViewBindings.findChildViewById(rootView, id);
      if (textReviewedOn == null) {
        break missingId;
      }

      id = R.id.text_reviewed_on_label;
      TextView textReviewedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (textReviewedOnLabel == null) {
        break missingId;
      }

      id = R.id.text_warranty_info;
      TextView textWarrantyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyInfo == null) {
        break missingId;
      }

      id = R.id.text_warranty_status;
      TextView textWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWarrantyStatus == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups return views. Casting rootView again
      // matches the cast that produced rootLayout, so it cannot fail here.
      return new ActivityWarrantyRecordDetailBinding((FrameLayout) rootView, flIosLoading,
          imgWarrantyDevice, layoutAttachment, layoutComment, myRecyclerView, rootLayout,
          textAttachment, textComment, textCommentLabel, textProduct, textReviewedOn,
          textReviewedOnLabel, textWarrantyInfo, textWarrantyStatus);
    }
    // Only a break leads here, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
