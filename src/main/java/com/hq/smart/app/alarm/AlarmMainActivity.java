/*
 * Shows the alarm notification settings and keeps each one in SpUtils preferences, so the stored
 * values, not the views, hold the state. On creation every option row shows the label for its
 * saved index, the switch icon shows the saved boolean, and an open counter is raised by one.
 * Tapping an option row builds a three-choice popup; the chosen position is written back under
 * that row's key and its label is shown. The save-time index written here is the one
 * RecordListActivity later turns into a retention period in days. The records row opens that
 * screen.
 */
package com.hq.smart.app.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.AlarmSetPOP;

public class AlarmMainActivity extends BaseActivity implements View.OnClickListener{

    private ImageView img_select;
    private LinearLayout ll_alarms_method;
    private LinearLayout ll_alarms_save_time;
    private LinearLayout ll_alarms_detection;
    private LinearLayout ll_alarms_record;

    private TextView text_switch;
    private TextView text_method;
    private TextView text_time;
    private TextView text_interval;
    private TextView text_recording;
    private TextView text_mode;
    private TextView text_save_time;
    private TextView text_detection;


    /**
     * Each array maps a saved option index from 0 to 2 to the label shown for it; the popups
     * report the same index that gets stored, e.g. a saved mode of 2 shows MODEL[2].
     */
    private int[] MODEL = {R.string.alarm_method_mute, R.string.alarm_method_vibrate, R.string.alarm_method_sound};
    private int[] SAVE_TIME = {R.string.alarm_save_time_1, R.string.alarm_save_time_7, R.string.alarm_save_time_30};
    private int[] DETECTION = {R.string.alarm_detection_1, R.string.alarm_detection_2, R.string.alarm_detection_5};
    /**
     * Replaced by a new instance every time an option row is tapped, so each popup carries its own
     * labels and listener.
     */
    private AlarmSetPOP alarmSetPOP;
    /**
     * The popup last shown on this screen; showPop dismisses it before opening another, so only
     * one stays visible.
     */
    private PopupWindow preShowingPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_main_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("alarm_detect"));

        ll_alarms_method = findViewById(R.id.ll_alarms_method);
        ll_alarms_method.setOnClickListener(this);
        ll_alarms_save_time = findViewById(R.id.ll_alarms_save_time);
        ll_alarms_save_time.setOnClickListener(this);
        ll_alarms_detection = findViewById(R.id.ll_alarms_detection);
        ll_alarms_detection.setOnClickListener(this);
        ll_alarms_record = findViewById(R.id.ll_alarms_record);
        ll_alarms_record.setOnClickListener(this);

        text_mode = findViewById(R.id.text_mode);
        // When nothing is saved yet, the method defaults to index 2, the last option, and save
        // time and interval default to index 0, the first option.
        text_mode.setText(MODEL[SpUtils.getInt(this, SpUtils.ALARM_MODE_STRING, 2)]);
        text_save_time = findViewById(R.id.text_save_time);
        text_save_time.setText(SAVE_TIME[SpUtils.getInt(this, SpUtils.ALARM_SAVE_TIME_STRING, 0)]);
        text_detection = findViewById(R.id.text_detection);
        text_detection.setText(DETECTION[SpUtils.getInt(this, SpUtils.ALARM_INTERVAL_STRING, 0)]);

        img_select = findViewById(R.id.img_select);
        img_select.setOnClickListener(this);
        // Applies the stored switch state to the icon; resetSelect also writes the value back, so
        // here it stores the same value it just read.
        resetSelect(SpUtils.getBoolean(this, SpUtils.ALARM_NOTIFICATION_SWITCH, false));

        // Count how many times this screen has been opened
        int count = SpUtils.getInt(MyApplication.appContext, SpUtils.NOTIFICATION_PERMISSION_ACCESS, 0);
        SpUtils.saveInt(MyApplication.appContext, SpUtils.NOTIFICATION_PERMISSION_ACCESS, count + 1);

        text_switch = findViewById(R.id.text_switch);
        text_switch.setText(AssetStringsManager.getString("alarm_switch"));
        text_method = findViewById(R.id.text_method);
        text_method.setText(AssetStringsManager.getString("alarm_method"));
        text_time = findViewById(R.id.text_time);
        text_time.setText(AssetStringsManager.getString("alarm_save_time"));
        text_interval = findViewById(R.id.text_interval);
        text_interval.setText(AssetStringsManager.getString("alarm_detection_interval"));
        text_recording = findViewById(R.id.text_recording);
        text_recording.setText(AssetStringsManager.getString("alarm_recording"));
    }

    /**
     * Swaps the switch icon and persists the state, so later toggles read the stored boolean
     * rather than the drawable.
     */
    private void resetSelect(boolean isSelect ) {
        if (isSelect) {
            img_select.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_btn_selected, null));
        } else {
            img_select.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_btn_unselected, null));
        }
        SpUtils.saveBoolean(this, SpUtils.ALARM_NOTIFICATION_SWITCH, isSelect);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields assigned in initView, so a click from
        // any other view does nothing.
        if (v == imgBack) {
            finish();
        } else if (v == img_select) {
            // The saved value is read and inverted, e.g. a stored false becomes true and shows the
            // selected icon.
            boolean isSelect = SpUtils.getBoolean(this, SpUtils.ALARM_NOTIFICATION_SWITCH, false);
            resetSelect(!isSelect);
        } else if (v == ll_alarms_method) {
            showAlarmMethodPOP();
        } else if (v == ll_alarms_save_time) {
            showAlarmSaveTimePOP();
        } else if (v == ll_alarms_detection) {
            showAlarmDetectionPOP();
        } else if (v == ll_alarms_record) {
            RecordListActivity.startActivity(mActivity);
        }
    }

    private void showAlarmDetectionPOP() {
        alarmSetPOP = new AlarmSetPOP(DETECTION[0], DETECTION[1], DETECTION[2]);
        alarmSetPOP.setOnOptionChange(new AlarmSetPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int position) {
                // position comes from a popup built from DETECTION's three labels, so it indexes
                // the same array whose label is shown and stored.
                text_detection.setText(DETECTION[position]);
                SpUtils.saveInt(mActivity, SpUtils.ALARM_INTERVAL_STRING, position);
            }
        });
        showPop(alarmSetPOP);
    }

    private void showAlarmSaveTimePOP() {
        alarmSetPOP = new AlarmSetPOP(SAVE_TIME[0], SAVE_TIME[1], SAVE_TIME[2]);
        alarmSetPOP.setOnOptionChange(new AlarmSetPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int position) {
                text_save_time.setText(SAVE_TIME[position]);
                // RecordListActivity purges records by this index.
                SpUtils.saveInt(mActivity, SpUtils.ALARM_SAVE_TIME_STRING, position);
            }
        });
        showPop(alarmSetPOP);
    }

    private void showAlarmMethodPOP(){
        alarmSetPOP = new AlarmSetPOP(MODEL[0], MODEL[1], MODEL[2]);
        alarmSetPOP.setOnOptionChange(new AlarmSetPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int position) {
                text_mode.setText(MODEL[position]);
                SpUtils.saveInt(mActivity, SpUtils.ALARM_MODE_STRING, position);
            }
        });
        showPop(alarmSetPOP);
    }

    /**
     * Does nothing if this popup is already up; otherwise it closes the popup shown before and
     * opens this one at the bottom of the window, with img_select serving only as the parent view.
     */
    private void showPop(PopupWindow popup) {
        if (popup.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popup.showAtLocation(img_select, Gravity.BOTTOM, 0, 0);
        preShowingPopup = popup;
    }

    /**
     * Ignores a null context; FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context
     * that is not an Activity.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AlarmMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
