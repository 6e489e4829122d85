/*
 * Holds typed references to the views of the real_time_video_layout resource, so callers reach
 * each widget through a field instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every required child by id in a fixed order
 * and, on the first one absent, throws a NullPointerException naming that id. When all are found,
 * bind hands them to the private constructor, which only stores them, so each field is final and
 * set once per binding. The root must be a FrameLayout, and rootLayout refers to that same root
 * object rather than to a child.
 */
package com.hq.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;
import com.hq.smart.widget.TextThumbSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

import tv.danmaku.ijk.media.player.widget.TextureRenderView;

/**
 * Instances exist only through inflate or bind because the constructor is private. The fields are
 * final, so views removed or replaced in the tree after binding leave these references pointing at
 * the old views.
 */
public final class RealTimeVideoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in rootLayout, so the two are always
   * identical by reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIosLoading;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imgBlackHot;

  @NonNull
  public final ImageView imgBrightness;

  @NonNull
  public final ImageView imgCalibration;

  @NonNull
  public final ImageView imgCalibrationZero;

  @NonNull
  public final ImageView imgColorize;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView imgGolden;

  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final ImageView imgNoise;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRedHot;

  @NonNull
  public final ImageView imgSharpness;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Typed as CircleImageView, so the view carrying id img_thumbnail must be that class or a
   * subclass; otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView imgThumbnail;

  @NonNull
  public final ImageView imgViolet;

  @NonNull
  public final ImageView imgWhiteHot;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final LinearLayout llBlackHot;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llCalibration;

  @NonNull
  public final LinearLayout llCalibrationZero;

  @NonNull
  public final LinearLayout llColorize;

  @NonNull
  public final LinearLayout llContrast;

  @NonNull
  public final LinearLayout llGolden;

  @NonNull
  public final LinearLayout llGreen;

  @NonNull
  public final LinearLayout llNoise;

  @NonNull
  public final LinearLayout llPalettes;

  @NonNull
  public final LinearLayout llRealTimeVideo;

  @NonNull
  public final LinearLayout llRedHot;

  @NonNull
  public final LinearLayout llSharpness;

  @NonNull
  public final LinearLayout llViolet;

  @NonNull
  public final LinearLayout llWhiteHot;

  @NonNull
  public final LinearLayout llZoom;

  /**
   * Must be a TextureRenderView under the id player_texture_view; the binding only holds the
   * reference and attaches nothing to it.
   */
  @NonNull
  public final TextureRenderView playerTextureView;

  /**
   * A plain Chronometer reference; as with any Chronometer, it only counts once the caller sets
   * its base and calls start.
   */
  @NonNull
  public final Chronometer recordTimer;

  /**
   * Not looked up by id: bind casts the root itself, so this field is the very FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as the app's TextThumbSeekBar, so a plain SeekBar under id seekbar_preview would fail
   * the cast in bind.
   */
  @NonNull
  public final TextThumbSeekBar seekbarPreview;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView textBlackHot;

  @NonNull
  public final TextView textBrightness;

  @NonNull
  public final TextView textCalibration;

  @NonNull
  public final TextView textCalibrationZero;

  @NonNull
  public final TextView textColorize;

  @NonNull
  public final TextView textContrast;

  @NonNull
  public final TextView textGolden;

  @NonNull
  public final TextView textGreen;

  @NonNull
  public final TextView textNoise;

  @NonNull
  public final TextView textRedHot;

  @NonNull
  public final TextView textSharpness;

  @NonNull
  public final TextView textViolet;

  @NonNull
  public final TextView textWhiteHot;

  @NonNull
  public final TextView textZoom;

  /**
   * Arguments are stored unchecked; bind is the only caller and has already rejected nulls. The
   * order is the root first, then the fields sorted by name. Many neighbouring parameters share a
   * type, so swapping two of them at the call in bind would still compile yet wire one field to
   * the other's view.
   */
  private RealTimeVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull FrameLayout flSeekbar,
      @NonNull ImageView imgBlackHot, @NonNull ImageView imgBrightness,
      @NonNull ImageView imgCalibration, @NonNull ImageView imgCalibrationZero,
      @NonNull ImageView imgColorize, @NonNull ImageView imgContrast, @NonNull ImageView imgGolden,
      @NonNull ImageView imgGreen, @NonNull ImageView imgNoise, @NonNull ImageView imgRecord,
      @NonNull ImageView imgRedHot, @NonNull ImageView imgSharpness, @NonNull ImageView imgSwitch,
      @NonNull CircleImageView imgThumbnail, @NonNull ImageView imgViolet,
      @NonNull ImageView imgWhiteHot, @NonNull ImageView imgZoom, @NonNull LinearLayout llBlackHot,
      @NonNull LinearLayout llBrightness, @NonNull LinearLayout llCalibration,
      @NonNull LinearLayout llCalibrationZero, @NonNull LinearLayout llColorize,
      @NonNull LinearLayout llContrast, @NonNull LinearLayout llGolden, @NonNull LinearLayout llGreen,
      @NonNull LinearLayout llNoise, @NonNull LinearLayout llPalettes,
      @NonNull LinearLayout llRealTimeVideo, @NonNull LinearLayout llRedHot,
      @NonNull LinearLayout llSharpness, @NonNull LinearLayout llViolet,
      @NonNull LinearLayout llWhiteHot, @NonNull LinearLayout llZoom,
      @NonNull TextureRenderView playerTextureView, @NonNull Chronometer recordTimer,
      @NonNull FrameLayout rootLayout, @NonNull TextThumbSeekBar seekbarPreview,
      @NonNull TextView text0, @NonNull TextView text10, @NonNull TextView textBlackHot,
      @NonNull TextView textBrightness, @NonNull TextView textCalibration,
      @NonNull TextView textCalibrationZero, @NonNull TextView textColorize,
      @NonNull TextView textContrast, @NonNull TextView textGolden, @NonNull TextView textGreen,
      @NonNull TextView textNoise, @NonNull TextView textRedHot, @NonNull TextView textSharpness,
      @NonNull TextView textViolet, @NonNull TextView textWhiteHot, @NonNull TextView textZoom) {
    // Plain field stores with no copying or validation; the views stay owned by the inflated tree,
    // which the binding only points into.
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.flSeekbar = flSeekbar;
    this.imgBlackHot = imgBlackHot;
    this.imgBrightness = imgBrightness;
    this.imgCalibration = imgCalibration;
    this.imgCalibrationZero = imgCalibrationZero;
    this.imgColorize = imgColorize;
    this.imgContrast = imgContrast;
    this.imgGolden = imgGolden;
    this.imgGreen = imgGreen;
    this.imgNoise = imgNoise;
    this.imgRecord = imgRecord;
    this.imgRedHot = imgRedHot;
    this.imgSharpness = imgSharpness;
    this.imgSwitch = imgSwitch;
    this.imgThumbnail = imgThumbnail;
    this.imgViolet = imgViolet;
    this.imgWhiteHot = imgWhiteHot;
    this.imgZoom = imgZoom;
    this.llBlackHot = llBlackHot;
    this.llBrightness = llBrightness;
    this.llCalibration = llCalibration;
    this.llCalibrationZero = llCalibrationZero;
    this.llColorize = llColorize;
    this.llContrast = llContrast;
    this.llGolden = llGolden;
    this.llGreen = llGreen;
    this.llNoise = llNoise;
    this.llPalettes = llPalettes;
    this.llRealTimeVideo = llRealTimeVideo;
    this.llRedHot = llRedHot;
    this.llSharpness = llSharpness;
    this.llViolet = llViolet;
    this.llWhiteHot = llWhiteHot;
    this.llZoom = llZoom;
    this.playerTextureView = playerTextureView;
    this.recordTimer = recordTimer;
    this.rootLayout = rootLayout;
    this.seekbarPreview = seekbarPreview;
    this.text0 = text0;
    this.text10 = text10;
    this.textBlackHot = textBlackHot;
    this.textBrightness = textBrightness;
    this.textCalibration = textCalibration;
    this.textCalibrationZero = textCalibrationZero;
    this.textColorize = textColorize;
    this.textContrast = textContrast;
    this.textGolden = textGolden;
    this.textGreen = textGreen;
    this.textNoise = textNoise;
    this.textRedHot = textRedHot;
    this.textSharpness = textSharpness;
    this.textViolet = textViolet;
    this.textWhiteHot = textWhiteHot;
    this.textZoom = textZoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies the ViewBinding contract with the root given to bind, typed as FrameLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static RealTimeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout parameters are not resolved against any
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; with true,
    // LayoutInflater would return the parent and bind would search the wrong view. Passing parent
    // still lets the root's layout parameters be generated for that parent type.
    View root = inflater.inflate(R.layout.real_time_video_layout, parent, false);
    // The root is added only after inflation; attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      // The freshly inflated root has no parent yet, so addView accepts it and appends it as the
      // parent's last child.
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout missing a required id fails here rather
    // than on first use of a field.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. rootView must be a FrameLayout,
   * or the casts further down throw ClassCastException. Lookups search the views beneath rootView,
   * so an id carried by the root itself would not be found.
   */
  @NonNull
  public static RealTimeVideoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // A labelled block lets any failed lookup jump past the return straight to the error lines,
    // with id still holding the id that failed. For example, if img_record is absent, every
    // earlier lookup succeeded and the message names img_record.
    missingId: {
      // id is reassigned just before each lookup so that, at any break, it names the view that was
      // being searched for.
      id = R.id.fl_ios_loading;
      // findChildViewById is generic, so the cast to the field type happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of counting as
      // missing.
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.fl_seekbar;
      FrameLayout flSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.img_black_hot;
      ImageView imgBlackHot = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackHot == null) {
        break missingId;
      }

      id = R.id.img_brightness;
      ImageView imgBrightness = ViewBindings.findChildViewById(rootView, id);
      if (imgBrightness == null) {
        break missingId;
      }

      id = R.id.img_calibration;
      ImageView imgCalibration = ViewBindings.findChildViewById(rootView, id);
      if (imgCalibration == null) {
        break missingId;
      }

      id = R.id.img_calibration_zero;
      ImageView imgCalibrationZero = ViewBindings.findChildViewById(rootView, id);
      if (imgCalibrationZero == null) {
        break missingId;
      }

      id = R.id.img_colorize;
      ImageView imgColorize = ViewBindings.findChildViewById(rootView, id);
      if (imgColorize == null) {
        break missingId;
      }

      id = R.id.img_contrast;
      ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
      if (imgContrast == null) {
        break missingId;
      }

      id = R.id.img_golden;
      ImageView imgGolden = ViewBindings.findChildViewById(rootView, id);
      if (imgGolden == null) {
        break missingId;
      }

      id = R.id.img_green;
      ImageView imgGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgGreen == null) {
        break missingId;
      }

      id = R.id.img_noise;
      ImageView imgNoise = ViewBindings.findChildViewById(rootView, id);
      if (imgNoise == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_red_hot;
      ImageView imgRedHot = ViewBindings.findChildViewById(rootView, id);
      if (imgRedHot == null) {
        break missingId;
      }

      id = R.id.img_sharpness;
      ImageView imgSharpness = ViewBindings.findChildViewById(rootView, id);
      if (imgSharpness == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      // The lookup is the same as for the others; only the target type at this assignment differs,
      // so a plain ImageView under img_thumbnail fails here.
      CircleImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.img_violet;
      ImageView imgViolet = ViewBindings.findChildViewById(rootView, id);
      if (imgViolet == null) {
        break missingId;
      }

      id = R.id.img_white_hot;
      ImageView imgWhiteHot = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteHot == null) {
        break missingId;
      }

      id = R.id.img_zoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.ll_black_hot;
      LinearLayout llBlackHot = ViewBindings.findChildViewById(rootView, id);
      if (llBlackHot == null) {
        break missingId;
      }

      id = R.id.ll_brightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.ll_calibration;
      LinearLayout llCalibration = ViewBindings.findChildViewById(rootView, id);
      if (llCalibration == null) {
        break missingId;
      }

      id = R.id.ll_calibration_zero;
      LinearLayout llCalibrationZero = ViewBindings.findChildViewById(rootView, id);
      if (llCalibrationZero == null) {
        break missingId;
      }

      id = R.id.ll_colorize;
      LinearLayout llColorize = ViewBindings.findChildViewById(rootView, id);
      if (llColorize == null) {
        break missingId;
      }

      id = R.id.ll_contrast;
      LinearLayout llContrast = ViewBindings.findChildViewById(rootView, id);
      if (llContrast == null) {
        break missingId;
      }

      id = R.id.ll_golden;
      LinearLayout llGolden = ViewBindings.findChildViewById(rootView, id);
      if (llGolden == null) {
        break missingId;
      }

      id = R.id.ll_green;
      LinearLayout llGreen = ViewBindings.findChildViewById(rootView, id);
      if (llGreen == null) {
        break missingId;
      }

      id = R.id.ll_noise;
      LinearLayout llNoise = ViewBindings.findChildViewById(rootView, id);
      if (llNoise == null) {
        break missingId;
      }

      id = R.id.ll_palettes;
      LinearLayout llPalettes = ViewBindings.findChildViewById(rootView, id);
      if (llPalettes == null) {
        break missingId;
      }

      id = R.id.ll_real_time_video;
      LinearLayout llRealTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRealTimeVideo == null) {
        break missingId;
      }

      id = R.id.ll_red_hot;
      LinearLayout llRedHot = ViewBindings.findChildViewById(rootView, id);
      if (llRedHot == null) {
        break missingId;
      }

      id = R.id.ll_sharpness;
      LinearLayout llSharpness = ViewBindings.findChildViewById(rootView, id);
      if (llSharpness == null) {
        break missingId;
      }

      id = R.id.ll_violet;
      LinearLayout llViolet = ViewBindings.findChildViewById(rootView, id);
      if (llViolet == null) {
        break missingId;
      }

      id = R.id.ll_white_hot;
      LinearLayout llWhiteHot = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteHot == null) {
        break missingId;
      }

      id = R.id.ll_zoom;
      LinearLayout llZoom = ViewBindings.findChildViewById(rootView, id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.player_texture_view;
      TextureRenderView playerTextureView = ViewBindings.findChildViewById(rootView, id);
      if (playerTextureView == null) {
        break missingId;
      }

      id = R.id.record_timer;
      Chronometer recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly and unchecked, so a non-FrameLayout root
      // throws ClassCastException here, after all lookups above have succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.seekbar_preview;
      TextThumbSeekBar seekbarPreview = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPreview == null) {
        break missingId;
      }

      id = R.id.text_0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_black_hot;
      TextView textBlackHot = ViewBindings.findChildViewById(rootView, id);
      if (textBlackHot == null) {
        break missingId;
      }

      id = R.id.text_brightness;
      TextView textBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textBrightness == null) {
        break missingId;
      }

      id = R.id.text_calibration;
      TextView textCalibration = ViewBindings.findChildViewById(rootView, id);
      if (textCalibration == null) {
        break missingId;
      }

      id = R.id.text_calibration_zero;
      TextView textCalibrationZero = ViewBindings.findChildViewById(rootView, id);
      if (textCalibrationZero == null) {
        break missingId;
      }

      id = R.id.text_colorize;
      TextView textColorize = ViewBindings.findChildViewById(rootView, id);
      if (textColorize == null) {
        break missingId;
      }

      id = R.id.text_contrast;
      TextView textContrast = ViewBindings.findChildViewById(rootView, id);
      if (textContrast == null) {
        break missingId;
      }

      id = R.id.text_golden;
      TextView textGolden = ViewBindings.findChildViewById(rootView, id);
      if (textGolden == null) {
        break missingId;
      }

      id = R.id.text_green;
      TextView textGreen = ViewBindings.findChildViewById(rootView, id);
      if (textGreen == null) {
        break missingId;
      }

      id = R.id.text_noise;
      TextView textNoise = ViewBindings.findChildViewById(rootView, id);
      if (textNoise == null) {
        break missingId;
      }

      id = R.id.text_red_hot;
      TextView textRedHot = ViewBindings.findChildViewById(rootView, id);
      if (textRedHot == null) {
        break missingId;
      }

      id = R.id.text_sharpness;
      TextView textSharpness = ViewBindings.findChildViewById(rootView, id);
      if (textSharpness == null) {
        break missingId;
      }

      id = R.id.text_violet;
      TextView textViolet = ViewBindings.findChildViewById(rootView, id);
      if (textViolet == null) {
        break missingId;
      }

      id = R.id.text_white_hot;
      TextView textWhiteHot = ViewBindings.findChildViewById(rootView, id);
      if (textWhiteHot == null) {
        break missingId;
      }

      id = R.id.text_zoom;
      // Final lookup; falling through it means no break was taken, so every local above is
      // non-null when the constructor runs.
      TextView textZoom = ViewBindings.findChildViewById(rootView, id);
      if (textZoom == null) {
        break missingId;
      }

      // Builds the binding only after every lookup has succeeded, so no field is ever null. The
      // root is cast again for the rootView argument and is the same object as rootLayout.
      return new RealTimeVideoLayoutBinding((FrameLayout) rootView, flIosLoading, flSeekbar,
          imgBlackHot, imgBrightness, imgCalibration, imgCalibrationZero, imgColorize, imgContrast,
          imgGolden, imgGreen, imgNoise, imgRecord, imgRedHot, imgSharpness, imgSwitch,
          imgThumbnail, imgViolet, imgWhiteHot, imgZoom, llBlackHot, llBrightness, llCalibration,
          llCalibrationZero, llColorize, llContrast, llGolden, llGreen, llNoise, llPalettes,
          llRealTimeVideo, llRedHot, llSharpness, llViolet, llWhiteHot, llZoom, playerTextureView,
          recordTimer, rootLayout, seekbarPreview, text0, text10, textBlackHot, textBrightness,
          textCalibration, textCalibrationZero, textColorize, textContrast, textGolden, textGreen,
          textNoise, textRedHot, textSharpness, textViolet, textWhiteHot, textZoom);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view; the id comes from R, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
