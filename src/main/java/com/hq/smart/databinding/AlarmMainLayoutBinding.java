/*
 * Gives typed access to the views of R.layout.alarm_main_layout: four LinearLayout rows, an
 * ImageView, eight TextViews, and the FrameLayout root, which is exposed both through getRoot and
 * as rootLayout. inflate builds the tree and passes it to bind. bind searches for each child in a
 * fixed order and constructs the binding only when all thirteen are present. An absent child ends
 * the search and raises NullPointerException naming that child, so a binding returned from either
 * entry point never holds a null field.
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

public final class AlarmMainLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in rootLayout as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llAlarmsDetection;

  @NonNull
  public final LinearLayout llAlarmsMethod;

  @NonNull
  public final LinearLayout llAlarmsRecord;

  @NonNull
  public final LinearLayout llAlarmsSaveTime;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textDetection;

  @NonNull
  public final TextView textInterval;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textRecording;

  @NonNull
  public final TextView textSaveTime;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView textTime;

  /**
   * Called only from bind after every lookup has succeeded; it stores the arguments without
   * checking them.
   */
  private AlarmMainLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llAlarmsDetection, @NonNull LinearLayout llAlarmsMethod,
      @NonNull LinearLayout llAlarmsRecord, @NonNull LinearLayout llAlarmsSaveTime,
      @NonNull FrameLayout rootLayout, @NonNull TextView textDetection,
      @NonNull TextView textInterval, @NonNull TextView textMethod, @NonNull TextView textMode,
      @NonNull TextView textRecording, @NonNull TextView textSaveTime, @NonNull TextView textSwitch,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llAlarmsDetection = llAlarmsDetection;
    this.llAlarmsMethod = llAlarmsMethod;
    this.llAlarmsRecord = llAlarmsRecord;
    this.llAlarmsSaveTime = llAlarmsSaveTime;
    this.rootLayout = rootLayout;
    this.textDetection = textDetection;
    this.textInterval = textInterval;
    this.textMethod = textMethod;
    this.textMode = textMode;
    this.textRecording = textRecording;
    this.textSaveTime = textSaveTime;
    this.textSwitch = textSwitch;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML have no container to resolve
    // against, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.alarm_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AlarmMainLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both img_select and text_time
    // are absent, only img_select is reported, because its check comes first.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_alarms_detection;
      LinearLayout llAlarmsDetection = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmsDetection == null) {
        break missingId;
      }

      id = R.id.ll_alarms_method;
      LinearLayout llAlarmsMethod = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmsMethod == null) {
        break missingId;
      }

      id = R.id.ll_alarms_record;
      LinearLayout llAlarmsRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmsRecord == null) {
        break missingId;
      }

      id = R.id.ll_alarms_save_time;
      LinearLayout llAlarmsSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmsSaveTime == null) {
        break missingId;
      }

      // rootLayout is the root itself, so no lookup is needed. The cast throws ClassCastException
      // for a root that is not a FrameLayout, after the first five lookups have passed and before
      // any text view is searched.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text_detection;
      TextView textDetection = ViewBindings.findChildViewById(rootView, id);
      if (textDetection == null) {
        break missingId;
      }

      id = R.id.text_interval;
      TextView textInterval = ViewBindings.findChildViewById(rootView, id);
      if (textInterval == null) {
        break missingId;
      }

      id = R.id.text_method;
      TextView textMethod = ViewBindings.findChildViewById(rootView, id);
      if (textMethod == null) {
        break missingId;
      }

      id = R.id.text_mode;
      TextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_recording;
      TextView textRecording = ViewBindings.findChildViewById(rootView, id);
      if (textRecording == null) {
        break missingId;
      }

      id = R.id.text_save_time;
      TextView textSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (textSaveTime == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new AlarmMainLayoutBinding((FrameLayout) rootView, imgSelect, llAlarmsDetection,
          llAlarmsMethod, llAlarmsRecord, llAlarmsSaveTime, rootLayout, textDetection, textInterval,
          textMethod, textMode, textRecording, textSaveTime, textSwitch, textTime);
    }
    // getResourceName maps the stored id to its full name, so a missing text_time gives a message
    // ending in id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
