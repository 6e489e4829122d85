/*
 * Holds direct references to the views with ids in the main_tab_one layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which creates
 * the layout and hands its root to bind, or from bind alone when the tree is already inflated.
 * bind looks up each child id in a fixed order. Only when every lookup succeeds does it pass the
 * views to the private constructor, which stores them in public final fields. The first id not
 * found stops the lookups and becomes a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.to.aboomy.pager2banner.Banner;

public final class MainTabOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner comes from the pager2banner library. Like every public field here, it is assigned once
   * in the constructor and points into the same view tree as rootView, so changes made through it
   * show on screen.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAlarms;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgBallistic;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgCheckUpdate;

  @NonNull
  public final ImageView imgContactUs;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgHunting;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final ImageView imgPower;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSdCard;

  /**
   * Only the reference is stored; no adapter or items are set anywhere in this class.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAlarms;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llBallistic;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llHunting;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView textAlarms;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textBallistic;

  @NonNull
  public final TextView textCheckUpdate;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textHasUpdate;

  @NonNull
  public final TextView textHunting;

  @NonNull
  public final TextView textPath;

  @NonNull
  public final TextView textPreview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given and does no checks of its own, relying on bind for the non-null values the
   * annotations promise.
   */
  private MainTabOneBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgAdd, @NonNull ImageView imgAlarms,
      @NonNull ImageView imgAlbum, @NonNull ImageView imgBallistic,
      @NonNull ImageView imgBluetooth, @NonNull ImageView imgCheckUpdate,
      @NonNull ImageView imgContactUs, @NonNull ImageView imgDetails, @NonNull ImageView imgDownload,
      @NonNull ImageView imgHunting, @NonNull ImageView imgMessage, @NonNull ImageView imgPath,
      @NonNull ImageView imgPower, @NonNull ImageView imgPreview, @NonNull ImageView imgSdCard,
      @NonNull ListView listView, @NonNull LinearLayout llAlarms, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llBallistic, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llHunting, @NonNull LinearLayout llPath,
      @NonNull LinearLayout llPreview, @NonNull TextView textAlarms, @NonNull TextView textAlbum,
      @NonNull TextView textBallistic, @NonNull TextView textCheckUpdate,
      @NonNull TextView textDetails, @NonNull TextView textDevice,
      @NonNull TextView textDeviceName, @NonNull TextView textHasUpdate,
      @NonNull TextView textHunting, @NonNull TextView textPath, @NonNull TextView textPreview) {
    this.rootView = rootView;
    this.banner = banner;
    this.flIosLoading = flIosLoading;
    this.imgAdd = imgAdd;
    this.imgAlarms = imgAlarms;
    this.imgAlbum = imgAlbum;
    this.imgBallistic = imgBallistic;
    this.imgBluetooth = imgBluetooth;
    this.imgCheckUpdate = imgCheckUpdate;
    this.imgContactUs = imgContactUs;
    this.imgDetails = imgDetails;
    this.imgDownload = imgDownload;
    this.imgHunting = imgHunting;
    this.imgMessage = imgMessage;
    this.imgPath = imgPath;
    this.imgPower = imgPower;
    this.imgPreview = imgPreview;
    this.imgSdCard = imgSdCard;
    this.listView = listView;
    this.llAlarms = llAlarms;
    this.llAlbum = llAlbum;
    this.llBallistic = llBallistic;
    this.llCheckUpdate = llCheckUpdate;
    this.llDetails = llDetails;
    this.llHunting = llHunting;
    this.llPath = llPath;
    this.llPreview = llPreview;
    this.textAlarms = textAlarms;
    this.textAlbum = textAlbum;
    this.textBallistic = textBallistic;
    this.textCheckUpdate = textCheckUpdate;
    this.textDetails = textDetails;
    this.textDevice = textDevice;
    this.textDeviceName = textDeviceName;
    this.textHasUpdate = textHasUpdate;
    this.textHunting = textHunting;
    this.textPath = textPath;
    this.textPreview = textPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params that fit it.
    // attachToRoot is always false here, because attaching is done by the explicit addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout missing an id fails here, after the
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static MainTabOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    // id is reassigned just before each lookup, so when a break leaves the block it still holds
    // the id that failed. For example, if banner through img_alarms are found but img_album is
    // not, the block exits with id equal to R.id.img_album, and no later lookup runs.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views below rootView. Its result is cast to
      // the declared type through generic inference, so a view with this id but another class
      // fails with ClassCastException instead of producing null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_alarms;
      ImageView imgAlarms = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarms == null) {
        break missingId;
      }

      id = R.id.img_album;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.img_ballistic;
      ImageView imgBallistic = ViewBindings.findChildViewById(rootView, id);
      if (imgBallistic == null) {
        break missingId;
      }

      id = R.id.img_bluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.img_check_update;
      ImageView imgCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUpdate == null) {
        break missingId;
      }

      id = R.id.img_contact_us;
      ImageView imgContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imgContactUs == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_hunting;
      ImageView imgHunting = ViewBindings.findChildViewById(rootView, id);
      if (imgHunting == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_power;
      ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_sd_card;
      ImageView imgSdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgSdCard == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_alarms;
      LinearLayout llAlarms = ViewBindings.findChildViewById(rootView, id);
      if (llAlarms == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_ballistic;
      LinearLayout llBallistic = ViewBindings.findChildViewById(rootView, id);
      if (llBallistic == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_hunting;
      LinearLayout llHunting = ViewBindings.findChildViewById(rootView, id);
      if (llHunting == null) {
        break missingId;
      }

      id = R.id.ll_path;
      LinearLayout llPath = ViewBindings.findChildViewById(rootView, id);
      if (llPath == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.text_alarms;
      TextView textAlarms = ViewBindings.findChildViewById(rootView, id);
      if (textAlarms == null) {
        break missingId;
      }

      id = R.id.text_album;
      TextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.text_ballistic;
      TextView textBallistic = ViewBindings.findChildViewById(rootView, id);
      if (textBallistic == null) {
        break missingId;
      }

      id = R.id.text_check_update;
      TextView textCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textCheckUpdate == null) {
        break missingId;
      }

      id = R.id.text_details;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_has_update;
      TextView textHasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textHasUpdate == null) {
        break missingId;
      }

      id = R.id.text_hunting;
      TextView textHunting = ViewBindings.findChildViewById(rootView, id);
      if (textHunting == null) {
        break missingId;
      }

      id = R.id.text_path;
      TextView textPath = ViewBindings.findChildViewById(rootView, id);
      if (textPath == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every child argument is non-null.
      id = R.id.text_preview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all children were found. A root of
      // another type therefore passes every lookup and then fails with ClassCastException instead
      // of the missing-view error.
      return new MainTabOneBinding((FrameLayout) rootView, banner, flIosLoading, imgAdd, imgAlarms,
          imgAlbum, imgBallistic, imgBluetooth, imgCheckUpdate, imgContactUs, imgDetails,
          imgDownload, imgHunting, imgMessage, imgPath, imgPower, imgPreview, imgSdCard, listView,
          llAlarms, llAlbum, llBallistic, llCheckUpdate, llDetails, llHunting, llPath, llPreview,
          textAlarms, textAlbum, textBallistic, textCheckUpdate, textDetails, textDevice,
          textDeviceName, textHasUpdate, textHunting, textPath, textPreview);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, ending in id/img_album for the example above. An id these resources do
    // not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never check the result; a missing
    // view means the layout does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
