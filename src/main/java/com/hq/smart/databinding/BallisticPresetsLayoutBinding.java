/*
 * Binds the views of the ballistic_presets_layout resource to the final fields of one holder
 * object: a FrameLayout root holding the flIosLoading FrameLayout, one ImageView, eleven
 * LinearLayouts and twenty-four TextViews. inflate creates the tree from the resource and
 * delegates to bind, and bind may also be handed a tree that already exists. bind walks the ids in
 * the same order the fields are declared, stops at the first view it cannot find and throws with
 * that view's resource name. It calls the private constructor only when every lookup succeeds, so
 * no field of a returned instance is null. rootLayout and getRoot always point to the same root
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hq.smart.R;

public final class BallisticPresetsLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under its FrameLayout type. getRoot returns it, and rootLayout
   * holds the same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so when it is absent its id is the one reported, even if many other views are
   * missing too.
   */
  @NonNull
  public final FrameLayout flIosLoading;

  /**
   * The only ImageView in this holder, resolved from img_select.
   */
  @NonNull
  public final ImageView imgSelect;

  /**
   * This field and the LinearLayout fields down to llWindSpeed map one-to-one onto ll_ ids
   * (ll_ballistic_parameters, ll_bullet_coefficient and so on). They are resolved in declaration
   * order, right after imgSelect.
   */
  @NonNull
  public final LinearLayout llBallisticParameters;

  @NonNull
  public final LinearLayout llBulletCoefficient;

  @NonNull
  public final LinearLayout llBulletCurve;

  @NonNull
  public final LinearLayout llBulletSpeed;

  @NonNull
  public final LinearLayout llBulletWeapon;

  @NonNull
  public final LinearLayout llBulletWeight;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llSightHeight;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llWindDirection;

  @NonNull
  public final LinearLayout llWindSpeed;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field is the same object
   * getRoot() returns and adds no second view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * From here to textWeight come the TextView fields. Each is resolved from the text_ id spelled
   * as the field name in snake case, in the order the fields are declared.
   */
  @NonNull
  public final TextView textAiming;

  @NonNull
  public final TextView textBallisticBulletWeight;

  @NonNull
  public final TextView textBallisticCoefficient;

  @NonNull
  public final TextView textBallisticCurve;

  @NonNull
  public final TextView textBallisticInitialSpeed;

  @NonNull
  public final TextView textBallisticPressure;

  @NonNull
  public final TextView textBallisticSightHeight;

  @NonNull
  public final TextView textBallisticTemperature;

  @NonNull
  public final TextView textBallisticWindDirection;

  @NonNull
  public final TextView textBallisticWindSpeed;

  @NonNull
  public final TextView textBullet;

  @NonNull
  public final TextView textBulletName;

  @NonNull
  public final TextView textCoe;

  @NonNull
  public final TextView textCurve;

  @NonNull
  public final TextView textDirectory;

  @NonNull
  public final TextView textEnvironmental;

  @NonNull
  public final TextView textHeight;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textPre;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textTemp;

  /**
   * Resolved from text_w_d; textWS below comes from text_w_s.
   */
  @NonNull
  public final TextView textWD;

  @NonNull
  public final TextView textWS;

  @NonNull
  public final TextView textWeight;

  /**
   * The constructor is private, so only bind creates instances, and every argument has already
   * passed its null check. The parameters after rootView are positional and 24 of them are
   * TextViews, so swapping two TextView arguments compiles without complaint but wires fields to
   * the wrong views.
   */
  private BallisticPresetsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flIosLoading, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llBallisticParameters, @NonNull LinearLayout llBulletCoefficient,
      @NonNull LinearLayout llBulletCurve, @NonNull LinearLayout llBulletSpeed,
      @NonNull LinearLayout llBulletWeapon, @NonNull LinearLayout llBulletWeight,
      @NonNull LinearLayout llPressure, @NonNull LinearLayout llSightHeight,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llWindDirection,
      @NonNull LinearLayout llWindSpeed, @NonNull FrameLayout rootLayout,
      @NonNull TextView textAiming, @NonNull TextView textBallisticBulletWeight,
      @NonNull TextView textBallisticCoefficient, @NonNull TextView textBallisticCurve,
      @NonNull TextView textBallisticInitialSpeed, @NonNull TextView textBallisticPressure,
      @NonNull TextView textBallisticSightHeight, @NonNull TextView textBallisticTemperature,
      @NonNull TextView textBallisticWindDirection, @NonNull TextView textBallisticWindSpeed,
      @NonNull TextView textBullet, @NonNull TextView textBulletName, @NonNull TextView textCoe,
      @NonNull TextView textCurve, @NonNull TextView textDirectory,
      @NonNull TextView textEnvironmental, @NonNull TextView textHeight, @NonNull TextView textNext,
      @NonNull TextView textPre, @NonNull TextView textSpeed, @NonNull TextView textTemp,
      @NonNull TextView textWD, @NonNull TextView textWS, @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.flIosLoading = flIosLoading;
    this.imgSelect = imgSelect;
    this.llBallisticParameters = llBallisticParameters;
    this.llBulletCoefficient = llBulletCoefficient;
    this.llBulletCurve = llBulletCurve;
    this.llBulletSpeed = llBulletSpeed;
    this.llBulletWeapon = llBulletWeapon;
    this.llBulletWeight = llBulletWeight;
    this.llPressure = llPressure;
    this.llSightHeight = llSightHeight;
    this.llTemperature = llTemperature;
    this.llWindDirection = llWindDirection;
    this.llWindSpeed = llWindSpeed;
    this.rootLayout = rootLayout;
    this.textAiming = textAiming;
    this.textBallisticBulletWeight = textBallisticBulletWeight;
    this.textBallisticCoefficient = textBallisticCoefficient;
    this.textBallisticCurve = textBallisticCurve;
    this.textBallisticInitialSpeed = textBallisticInitialSpeed;
    this.textBallisticPressure = textBallisticPressure;
    this.textBallisticSightHeight = textBallisticSightHeight;
    this.textBallisticTemperature = textBallisticTemperature;
    this.textBallisticWindDirection = textBallisticWindDirection;
    this.textBallisticWindSpeed = textBallisticWindSpeed;
    this.textBullet = textBullet;
    this.textBulletName = textBulletName;
    this.textCoe = textCoe;
    this.textCurve = textCurve;
    this.textDirectory = textDirectory;
    this.textEnvironmental = textEnvironmental;
    this.textHeight = textHeight;
    this.textNext = textNext;
    this.textPre = textPre;
    this.textSpeed = textSpeed;
    this.textTemp = textTemp;
    this.textWD = textWD;
    this.textWS = textWS;
    this.textWeight = textWeight;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BallisticPresetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no parent-derived layout
    // parameters, is left for the caller to place, and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BallisticPresetsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and passing parent still lets it build layout
    // parameters for the root. addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ballistic_presets_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BallisticPresetsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup first stores its id and then searches. A break therefore carries the id that
    // just failed, and a lookup added without the assignment would report the preceding id
    // instead.
    missingId: {
      // findChildViewById searches only the children of a ViewGroup root and their descendants.
      // For a root that is not a ViewGroup every lookup returns null, so the failure names
      // fl_ios_loading.
      id = R.id.fl_ios_loading;
      FrameLayout flIosLoading = ViewBindings.findChildViewById(rootView, id);
      if (flIosLoading == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_ballistic_parameters;
      LinearLayout llBallisticParameters = ViewBindings.findChildViewById(rootView, id);
      if (llBallisticParameters == null) {
        break missingId;
      }

      id = R.id.ll_bullet_coefficient;
      LinearLayout llBulletCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (llBulletCoefficient == null) {
        break missingId;
      }

      id = R.id.ll_bullet_curve;
      LinearLayout llBulletCurve = ViewBindings.findChildViewById(rootView, id);
      if (llBulletCurve == null) {
        break missingId;
      }

      id = R.id.ll_bullet_speed;
      LinearLayout llBulletSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llBulletSpeed == null) {
        break missingId;
      }

      id = R.id.ll_bullet_weapon;
      LinearLayout llBulletWeapon = ViewBindings.findChildViewById(rootView, id);
      if (llBulletWeapon == null) {
        break missingId;
      }

      id = R.id.ll_bullet_weight;
      LinearLayout llBulletWeight = ViewBindings.findChildViewById(rootView, id);
      if (llBulletWeight == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_sight_height;
      LinearLayout llSightHeight = ViewBindings.findChildViewById(rootView, id);
      if (llSightHeight == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_wind_direction;
      LinearLayout llWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (llWindDirection == null) {
        break missingId;
      }

      id = R.id.ll_wind_speed;
      LinearLayout llWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llWindSpeed == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast directly. This cast runs only
      // after the first 13 lookups pass. A root that is not a FrameLayout is reported by the id of
      // an earlier missing view if there is one, and otherwise by ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The 24 TextView lookups follow in field order, and the break at the first null skips every
      // later check.
      id = R.id.text_aiming;
      TextView textAiming = ViewBindings.findChildViewById(rootView, id);
      if (textAiming == null) {
        break missingId;
      }

      id = R.id.text_ballistic_bullet_weight;
      TextView textBallisticBulletWeight = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticBulletWeight == null) {
        break missingId;
      }

      id = R.id.text_ballistic_coefficient;
      TextView textBallisticCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticCoefficient == null) {
        break missingId;
      }

      id = R.id.text_ballistic_curve;
      TextView textBallisticCurve = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticCurve == null) {
        break missingId;
      }

      id = R.id.text_ballistic_initial_speed;
      TextView textBallisticInitialSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticInitialSpeed == null) {
        break missingId;
      }

      id = R.id.text_ballistic_pressure;
      TextView textBallisticPressure = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticPressure == null) {
        break missingId;
      }

      id = R.id.text_ballistic_sight_height;
      TextView textBallisticSightHeight = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticSightHeight == null) {
        break missingId;
      }

      id = R.id.text_ballistic_temperature;
      TextView textBallisticTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticTemperature == null) {
        break missingId;
      }

      id = R.id.text_ballistic_wind_direction;
      TextView textBallisticWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticWindDirection == null) {
        break missingId;
      }

      id = R.id.text_ballistic_wind_speed;
      TextView textBallisticWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textBallisticWindSpeed == null) {
        break missingId;
      }

      id = R.id.text_bullet;
      TextView textBullet = ViewBindings.findChildViewById(rootView, id);
      if (textBullet == null) {
        break missingId;
      }

      id = R.id.text_bullet_name;
      TextView textBulletName = ViewBindings.findChildViewById(rootView, id);
      if (textBulletName == null) {
        break missingId;
      }

      id = R.id.text_coe;
      TextView textCoe = ViewBindings.findChildViewById(rootView, id);
      if (textCoe == null) {
        break missingId;
      }

      id = R.id.text_curve;
      TextView textCurve = ViewBindings.findChildViewById(rootView, id);
      if (textCurve == null) {
        break missingId;
      }

      id = R.id.text_directory;
      TextView textDirectory = ViewBindings.findChildViewById(rootView, id);
      if (textDirectory == null) {
        break missingId;
      }

      id = R.id.text_environmental;
      TextView textEnvironmental = ViewBindings.findChildViewById(rootView, id);
      if (textEnvironmental == null) {
        break missingId;
      }

      id = R.id.text_height;
      TextView textHeight = ViewBindings.findChildViewById(rootView, id);
      if (textHeight == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_pre;
      TextView textPre = ViewBindings.findChildViewById(rootView, id);
      if (textPre == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_temp;
      TextView textTemp = ViewBindings.findChildViewById(rootView, id);
      if (textTemp == null) {
        break missingId;
      }

      id = R.id.text_w_d;
      TextView textWD = ViewBindings.findChildViewById(rootView, id);
      if (textWD == null) {
        break missingId;
      }

      id = R.id.text_w_s;
      TextView textWS = ViewBindings.findChildViewById(rootView, id);
      if (textWS == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is passed again
      // as a FrameLayout even though rootLayout already holds the same cast reference.
      return new BallisticPresetsLayoutBinding((FrameLayout) rootView, flIosLoading, imgSelect,
          llBallisticParameters, llBulletCoefficient, llBulletCurve, llBulletSpeed, llBulletWeapon,
          llBulletWeight, llPressure, llSightHeight, llTemperature, llWindDirection, llWindSpeed,
          rootLayout, textAiming, textBallisticBulletWeight, textBallisticCoefficient,
          textBallisticCurve, textBallisticInitialSpeed, textBallisticPressure,
          textBallisticSightHeight, textBallisticTemperature, textBallisticWindDirection,
          textBallisticWindSpeed, textBullet, textBulletName, textCoe, textCurve, textDirectory,
          textEnvironmental, textHeight, textNext, textPre, textSpeed, textTemp, textWD, textWS,
          textWeight);
    }
    // Example: if text_next and text_pre are both absent, the walk breaks at text_next, and id
    // still holds R.id.text_next. The message then ends with its full resource name, such as
    // <package>:id/text_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true for every call that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
