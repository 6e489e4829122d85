/*
 * Drives the ballistic preset screen. The user either opens a bullet and weapon directory in
 * BulletWeaponActivity, or edits each parameter by hand through digit-picker dialogs and a
 * drag-curve list popup. Every confirmed edit is written as a string into the shared
 * MyApplication.ballisticCalculationInfo and echoed in its TextView. onResume reads that shared
 * object back and shows the parameter panel once a name is set. Popups go through showPop so only
 * one is visible at a time. Each picker dialog seeds its digit wheels by splitting the current
 * TextView text into digit positions, then range-checks the confirmed value before storing it.
 */
package com.hq.smart.app.ballistic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.widget.BallisticNameEditPOP;
import com.hq.smart.widget.GListPOP;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 弹道预设
 */
public class BallisticPresets extends BaseActivity implements View.OnClickListener{

    private BallisticNameEditPOP ballisticNameEditPOP;
    private GListPOP gListPOP;
    /**
     * Last popup opened through showPop; it is dismissed when a different popup is opened, so the
     * two popups never overlap.
     */
    private PopupWindow preShowingPopup;

    private ImageView img_select;
    /**
     * Overlay made visible just before BulletWeaponActivity is launched and hidden again by
     * resetView when this screen resumes. It is registered with this listener, but onClick has no
     * branch for it, so a tap on it runs nothing here.
     */
    private FrameLayout fl_ios_loading;
    private LinearLayout ll_bullet_weapon, ll_ballistic_parameters, ll_bullet_curve, ll_sight_height, ll_bullet_weight,
            ll_bullet_speed, ll_bullet_coefficient, ll_temperature, ll_pressure, ll_wind_speed, ll_wind_direction;
    private TextView text_directory, text_bullet_name, text_bullet, text_next, text_aiming, text_height, text_bullet_weight,
            text_coe, text_coefficient, text_curve, text_ballistic_curve, text_speed, text_weight, text_initial_speed, text_sight_height,
            text_environmental, text_w_s, text_wind_speed, text_w_d, text_wind_direction, text_temp, text_temperature, text_pre, text_pressure;
    /**
     * True while the select icon shows its selected state and the manual parameter panel is
     * hidden. Only the img_select branch of onClick flips it, and it flips the icon and the panel
     * visibility together with it.
     */
    private boolean FROM_DIRECTORY = true;//FROM_DIRECTORY：从目录中选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView, because every findViewById there resolves
        // against this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ballistic_presets_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("ballistic_presets"));
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        ll_bullet_weapon = findViewById(R.id.ll_bullet_weapon);
        ll_bullet_weapon.setOnClickListener(this);
        img_select = findViewById(R.id.img_select);
        img_select.setOnClickListener(this);
        text_next = findViewById(R.id.text_next);
        text_next.setText(AssetStringsManager.getString("ballistic_next"));
        text_next.setOnClickListener(this);
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);
        ll_ballistic_parameters = findViewById(R.id.ll_ballistic_parameters);
        text_bullet_name = findViewById(R.id.text_bullet_name);
        text_bullet_name.setText(AssetStringsManager.getString("ballistic_bullet_weapon"));

        text_ballistic_curve = findViewById(R.id.text_ballistic_curve);
        text_sight_height = findViewById(R.id.text_ballistic_sight_height);
        text_bullet_weight = findViewById(R.id.text_ballistic_bullet_weight);
        text_initial_speed = findViewById(R.id.text_ballistic_initial_speed);
        text_coefficient = findViewById(R.id.text_ballistic_coefficient);
        text_temperature = findViewById(R.id.text_ballistic_temperature);
        text_pressure = findViewById(R.id.text_ballistic_pressure);
        text_wind_speed = findViewById(R.id.text_ballistic_wind_speed);
        text_wind_direction = findViewById(R.id.text_ballistic_wind_direction);

        ll_bullet_coefficient = findViewById(R.id.ll_bullet_coefficient);
        ll_bullet_coefficient.setOnClickListener(this);
        ll_bullet_curve = findViewById(R.id.ll_bullet_curve);
        ll_bullet_curve.setOnClickListener(this);
        ll_bullet_speed = findViewById(R.id.ll_bullet_speed);
        ll_bullet_speed.setOnClickListener(this);
        ll_bullet_weight = findViewById(R.id.ll_bullet_weight);
        ll_bullet_weight.setOnClickListener(this);
        ll_temperature = findViewById(R.id.ll_temperature);
        ll_temperature.setOnClickListener(this);
        ll_pressure = findViewById(R.id.ll_pressure);
        ll_pressure.setOnClickListener(this);
        ll_wind_speed = findViewById(R.id.ll_wind_speed);
        ll_wind_speed.setOnClickListener(this);
        ll_wind_direction = findViewById(R.id.ll_wind_direction);
        ll_wind_direction.setOnClickListener(this);
        ll_sight_height = findViewById(R.id.ll_sight_height);
        ll_sight_height.setOnClickListener(this);

        text_directory = findViewById(R.id.text_directory);
        text_directory.setText(AssetStringsManager.getString("ballistic_select_from_directory"));
        text_bullet = findViewById(R.id.text_bullet);
        text_bullet.setText(AssetStringsManager.getString("ballistic_bullet_parameters"));
        text_coe = findViewById(R.id.text_coe);
        text_coe.setText(AssetStringsManager.getString("ballistic_coefficient"));
        text_curve = findViewById(R.id.text_curve);
        text_curve.setText(AssetStringsManager.getString("ballistic_curve"));

        text_speed = findViewById(R.id.text_speed);
        text_speed.setText(AssetStringsManager.getString("ballistic_initial_speed"));
        text_weight = findViewById(R.id.text_weight);
        text_weight.setText(AssetStringsManager.getString("ballistic_bullet_weight"));

        text_environmental = findViewById(R.id.text_environmental);
        text_environmental.setText(AssetStringsManager.getString("ballistic_environmental_parameters"));
        text_temp = findViewById(R.id.text_temp);
        text_temp.setText(AssetStringsManager.getString("ballistic_temperature"));
        text_pre = findViewById(R.id.text_pre);
        text_pre.setText(AssetStringsManager.getString("ballistic_pressure"));
        text_w_s = findViewById(R.id.text_w_s);
        text_w_s.setText(AssetStringsManager.getString("ballistic_wind_speed"));
        text_w_d = findViewById(R.id.text_w_d);
        text_w_d.setText(AssetStringsManager.getString("ballistic_wind_direction"));

        text_aiming = findViewById(R.id.text_aiming);
        text_aiming.setText(AssetStringsManager.getString("ballistic_aiming_parameters"));
        text_height = findViewById(R.id.text_height);
        text_height.setText(AssetStringsManager.getString("ballistic_sight_height"));
    }

    @Override
    public void onClick(View v) {
        if(v == ll_bullet_weapon){
            // The overlay stays visible until onResume runs resetView after the launched activity
            // returns.
            fl_ios_loading.setVisibility(View.VISIBLE);
            BulletWeaponActivity.startActivity(BallisticPresets.this);
        }else if(v == imgBack){
            finish();
        }else if(v == img_select){
            // Toggles between directory mode and manual mode. Leaving directory mode shows the
            // parameter panel; returning to it hides the panel again.
            if(FROM_DIRECTORY) {
                img_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_btn_unselected,null));
                FROM_DIRECTORY = false;
                ll_ballistic_parameters.setVisibility(View.VISIBLE);
            }else {
                img_select.setImageDrawable(getResources().getDrawable(R.mipmap.icon_btn_selected,null));
                FROM_DIRECTORY = true;
                ll_ballistic_parameters.setVisibility(View.GONE);
            }
        }else if(v == text_next){
            showNameEditDialog();
        }else if(v == ll_bullet_coefficient){
            showCoefficientDialog();
        }else if(v == ll_bullet_curve){
            showGListPOP();
        }else if(v == ll_bullet_speed){
            showInitialSpeedDialog();
        }else if(v == ll_bullet_weight){
            showBulletWeightDialog();
        }else if(v == ll_temperature){
            showTemperatureDialog();
        }else if(v == ll_pressure){
            showPressureDialog();
        }else if(v == ll_wind_speed){
            showWindSpeedDialog();
        }else if(v == ll_wind_direction){
            showWindDirectionDialog();
        }else if(v == ll_sight_height){
            showSightHeightDialog();
        }
    }

    /**
     * The list and its popup are built once and reused on later taps. The loop runs i from 1 to 8
     * and skips 3 and 4, giving G1, G2, G5, G6, G7, G8; GI is then appended, for seven entries.
     * The callback's position indexes into this same list, so the order built here is the order
     * the popup must report.
     */
    private void showGListPOP(){
        if(gListPOP == null){
            List<String> listData = new ArrayList<>();
            for (int i = 1; i < 9; i++) {
                if(i == 3 || i == 4)continue;
                listData.add("G"+i);
            }
            listData.add("GI");
            gListPOP = new GListPOP(listData);
            // 接口回调函数
            gListPOP.setOnOptionChange(new GListPOP.OnOptionChange() {
                @Override
                public void onOptionChange(int position) {
                    String g = listData.get(position);
                    // Writes the chosen curve to the shared calculation info and then mirrors it
                    // on screen, the same store-then-display pattern used by every picker dialog.
                    MyApplication.ballisticCalculationInfo.setCurve(g);
                    text_ballistic_curve.setText(g);
                }
            });
        }
        showPop(gListPOP);
    }

    /**
     * Created lazily and kept for reuse. Option 0 dismisses the popup and closes the screen;
     * option 1 only dismisses it. Neither option writes anything itself, so whatever was already
     * stored in ballisticCalculationInfo is all that persists.
     */
    private void showNameEditDialog(){
        if(ballisticNameEditPOP ==  null){
            ballisticNameEditPOP = new BallisticNameEditPOP();
            ballisticNameEditPOP.setOnOptionChange((position)->{
                if(position == 0){
                    ballisticNameEditPOP.dismiss();
                    finish();
                }else if(position == 1){
                    ballisticNameEditPOP.dismiss();
                }
            });
        }
        showPop(ballisticNameEditPOP);
    }

    /**
     * Returns early if this popup is already open, so a repeated tap does not show it twice.
     * text_next serves only as the anchor view for showAtLocation; with Gravity.CENTER and zero
     * offsets the popup is centred in the window.
     */
    private void showPop(PopupWindow pop){
        if (pop.isShowing()) return;
        if(preShowingPopup != null && preShowingPopup.isShowing()){
            preShowingPopup.dismiss();
        }
        pop.showAtLocation(text_next, Gravity.CENTER, 0, 0);
        preShowingPopup = pop;
    }

    /**
     * The sight height is shown with one decimal place, such as "4.5". The dot is removed first,
     * so "4.5" becomes "45", which has length 2 and gives decade 4 and unit 5, then selectNum(0,
     * 0, 4, 5). Only the first three digits are read. A character that is not a digit makes
     * parseInt throw, and the exception is rethrown unchecked.
     */
    private void showSightHeightDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "cm");
        try{
            String curStr = text_sight_height.getText().toString().replace(".", "");
            int len = curStr.length();
            int hundreds=0, decade = 0, unit = 0;
            if (len > 2) {
                hundreds = Integer.parseInt(curStr.substring(0, 1));
                decade = Integer.parseInt(curStr.substring(1, 2));
                unit = Integer.parseInt(curStr.substring(2, 3));
            } else if (len > 1) {
                decade = Integer.parseInt(curStr.substring(0, 1));
                unit = Integer.parseInt(curStr.substring(1, 2));
            } else if (len == 1) {
                unit = Integer.parseInt(curStr.substring(0, 1));
            }
            picker.selectNum(0, hundreds, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // The US symbols force a dot as the decimal separator whatever the device locale,
                // so the stored string keeps the same form that the seeding code above strips.
                DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                // The picker value is taken in tenths: the range 0 to 200 becomes 0.0 to 20.0
                // after the division below, which is why the toast says 0-20. For example, 45 is
                // stored as "4.5".
                if (value >= 0 && value <= 200) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setSightHeight(""+decimalFormat.format(value / 10));
                    text_sight_height.setText(MyApplication.ballisticCalculationInfo.getSightHeight());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "0-20");
                }
            }
        });
        picker.show();
    }

    /**
     * The weight text holds no decimal point, so it is split as it stands. For example, "150"
     * gives wheels 1, 5 and 0. Text of length 1 matches no branch and leaves every wheel at zero.
     */
    private void showBulletWeightDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "gr");
        try{
            String weightStr = text_bullet_weight.getText().toString();
            int len = weightStr.length();
            int hundreds=0, decade = 0, unit = 0;
            if (len > 2) {
                hundreds = Integer.parseInt(weightStr.substring(0, 1));
                decade = Integer.parseInt(weightStr.substring(1, 2));
                unit = Integer.parseInt(weightStr.substring(2, 3));
            } else if (len > 1) {
                decade= Integer.parseInt(weightStr.substring(0, 1));
                unit = Integer.parseInt(weightStr.substring(1, 2));
            }
            picker.selectNum(0, hundreds, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // Accepts 20 to 600. The int cast drops any fraction, so 150.0 is stored as "150".
                if (value >= 20 && value <= 600) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setBulletWeight(""+(int) value);
                    text_bullet_weight.setText(MyApplication.ballisticCalculationInfo.getBulletWeight());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "20-600");
                }
            }
        });
        picker.show();
    }

    /**
     * The only seed here besides pressure that fills the thousands wheel, because speeds of up to
     * 2000 m/s are allowed. For example, "850" gives 0, 8, 5, 0 and "1200" gives 1, 2, 0, 0. Text
     * of length 1 leaves every wheel at zero.
     */
    private void showInitialSpeedDialog(){
        NumPicker numPicker = new NumPicker(mActivity, false, "m/s");
        try{
            String speedStr = text_initial_speed.getText().toString();
            int len = speedStr.length();
            int thousands = 0, hundreds = 0, decade = 0, unit = 0;
            if(len > 3) {
                thousands = Integer.parseInt(speedStr.substring(0, 1));
                hundreds = Integer.parseInt(speedStr.substring(1, 2));
                decade = Integer.parseInt(speedStr.substring(2, 3));
                unit = Integer.parseInt(speedStr.substring(3, 4));
            }else if (len > 2) {
                hundreds = Integer.parseInt(speedStr.substring(0, 1));
                decade = Integer.parseInt(speedStr.substring(1, 2));
                unit = Integer.parseInt(speedStr.substring(2, 3));
            } else if (len > 1) {
                decade= Integer.parseInt(speedStr.substring(0, 1));
                unit = Integer.parseInt(speedStr.substring(1, 2));
            }
            numPicker.selectNum(thousands, hundreds, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        numPicker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                numPicker.dismiss();
            }
        });
        numPicker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // The lower bound is 61, not 0, so any smaller value shows the toast and keeps the
                // dialog open.
                if (value >= 61 && value <= 2000) {
                    numPicker.dismiss();
                    MyApplication.ballisticCalculationInfo.setInitialSpeed(""+(int) value);
                    text_initial_speed.setText(MyApplication.ballisticCalculationInfo.getInitialSpeed());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "61-2000");
                }
            }
        });
        numPicker.show();
    }

    /**
     * Unlike the other pickers, this one is created with true as its second argument and an empty
     * unit. The dot is removed and up to four digits fill the wheels from the left. For example,
     * "0.355" becomes "0355", then selectNum(0, 3, 5, 5).
     */
    private void showCoefficientDialog(){
        NumPicker picker = new NumPicker(mActivity, true, "");
        try{
            String coeStr = text_coefficient.getText().toString().replace(".", "");
            int len = coeStr.length();
            int first = 0, second = 0, third = 0, fourth = 0;
            if (len > 0) {
                first = Integer.parseInt(coeStr.substring(0, 1));
            }
            if (len > 1) {
                second = Integer.parseInt(coeStr.substring(1, 2));
            }
            if (len > 2) {
                third = Integer.parseInt(coeStr.substring(2, 3));
            }
            if (len > 3) {
                fourth = Integer.parseInt(coeStr.substring(3, 4));
            }
            picker.selectNum(first, second, third, fourth);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // Zero itself is rejected (value > 0), matching the 0.001 lower bound in the
                // toast. The "#0.000" pattern always prints three decimals with a dot, so 0.4 is
                // stored as "0.400".
                if (value <= 2 && value > 0) {
                    picker.dismiss();
                    DecimalFormat decimalFormat = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.US));
                    String result = decimalFormat.format((double)value);
                    MyApplication.ballisticCalculationInfo.setCoefficient(""+result);
                    text_coefficient.setText(MyApplication.ballisticCalculationInfo.getCoefficient());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "0.001-2.000");
                }
            }
        });
        picker.show();
    }

    /**
     * Degrees are parsed as an integer of up to three digits. For example, "270" gives wheels 2, 7
     * and 0, and "5" gives unit 5.
     */
    private void showWindDirectionDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "°");
        try{
            String direction = text_wind_direction.getText().toString();
            int len = direction.length();
            int hundreds=0, decade = 0, unit = 0;
            if (len > 2) {
                hundreds = Integer.parseInt(direction.substring(0, 1));
                decade = Integer.parseInt(direction.substring(1, 2));
                unit = Integer.parseInt(direction.substring(2, 3));
            } else if (len > 1) {
                decade = Integer.parseInt(direction.substring(0, 1));
                unit = Integer.parseInt(direction.substring(1, 2));
            } else if (len == 1) {
                unit = Integer.parseInt(direction.substring(0, 1));
            }
            picker.selectNum(0, hundreds, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // Both 0 and 360 are accepted; the int cast truncates any fraction before storing.
                if (value >= 0 && value <= 360) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setWindDirection(""+(int) value);
                    text_wind_direction.setText(MyApplication.ballisticCalculationInfo.getWindDirection());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "0-360");
                }
            }
        });
        picker.show();
    }

    /**
     * Only the tens and units wheels are seeded, because accepted speeds stop at 50. Text longer
     * than two characters has only its first two digits read.
     */
    private void showWindSpeedDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "m/s");
        try{
            String wsStr = text_wind_speed.getText().toString();
            int len = wsStr.length();
            int decade = 0, unit = 0;
            if (len > 1) {
                decade = Integer.parseInt(wsStr.substring(0, 1));
                unit = Integer.parseInt(wsStr.substring(1, 2));
            } else if (len == 1) {
                unit = Integer.parseInt(wsStr.substring(0, 1));
            }
            picker.selectNum(0, 0, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                if (value >= 0 && value <= 50) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setWindSpeed(""+(int) value);
                    text_wind_speed.setText(MyApplication.ballisticCalculationInfo.getWindSpeed());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "0-50");
                }
            }
        });
        picker.show();
    }

    /**
     * Seeds all four wheels for pressures of up to 1087 hPa. For example, "1013" gives 1, 0, 1, 3.
     * Text of length 1 leaves every wheel at zero.
     */
    private void showPressureDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "hPa");
        try{
            String tpStr = text_pressure.getText().toString();
            int len = tpStr.length();
            int thousands = 0, hundreds = 0, decade = 0, unit = 0;
            if (len > 3) {
                thousands = Integer.parseInt(tpStr.substring(0, 1));
                hundreds = Integer.parseInt(tpStr.substring(1, 2));
                decade = Integer.parseInt(tpStr.substring(2, 3));
                unit = Integer.parseInt(tpStr.substring(3, 4));
            } else if (len > 2) {
                hundreds = Integer.parseInt(tpStr.substring(0, 1));
                decade = Integer.parseInt(tpStr.substring(1, 2));
                unit = Integer.parseInt(tpStr.substring(2, 3));
            } else if (len > 1) {
                decade = Integer.parseInt(tpStr.substring(0, 1));
                unit = Integer.parseInt(tpStr.substring(1, 2));
            }
            picker.selectNum(thousands, hundreds, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // Accepts 300 to 1087 hPa inclusive. The value is stored truncated to an integer
                // string.
                if (value >= 300 && value <= 1087) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setPressure(""+(int) value);
                    text_pressure.setText(MyApplication.ballisticCalculationInfo.getPressure());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "300-1087");
                }
            }
        });
        picker.show();
    }

    /**
     * The minus sign is stripped before parsing, so "-15" seeds the wheels with 1 and 5, the same
     * as "15". The sign is not passed to the picker.
     */
    private void showTemperatureDialog(){
        NumPicker picker = new NumPicker(mActivity, false, "℃");
        try{
            String tmpStr = text_temperature.getText().toString().replace("-","");
            int len = tmpStr.length();
            int decade = 0, unit = 0;
            if (len > 1) {
                decade = Integer.parseInt(tmpStr.substring(0, 1));
                unit = Integer.parseInt(tmpStr.substring(1, 2));
            } else if (len == 1) {
                unit = Integer.parseInt(tmpStr.substring(0, 1));
            }
            picker.selectNum(0, 0, decade, unit);
        }catch(NumberFormatException ne){
            throw new RuntimeException(ne);
        }
        picker.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                picker.dismiss();
            }
        });
        picker.setOnConfirmListener(new NumPicker.onConfirmClickListener() {
            @Override
            public void onClick(double value) {
                // The accepted range spans -50 to +50, so a negative confirmed value is stored
                // with its sign, for example "-15".
                if (value >= -50 && value <= 50) {
                    picker.dismiss();
                    MyApplication.ballisticCalculationInfo.setTemperature(""+(int) value);
                    text_temperature.setText(MyApplication.ballisticCalculationInfo.getTemperature());
                } else {
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_please_select") + "-50 - +50");
                }
            }
        });
        picker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resetView();
    }

    /**
     * The shared info is copied into the views only when it has a non-empty name. Otherwise the
     * panel visibility and value texts are left as they were. The overlay is hidden in both cases.
     */
    private void resetView(){
        if (!MyApplication.ballisticCalculationInfo.getName().isEmpty()) {
            text_bullet_name.setText(MyApplication.ballisticCalculationInfo.getName());
            showBulletParameter();
        }
        fl_ios_loading.setVisibility(View.GONE);
    }

    /**
     * Forces the parameter panel visible without touching FROM_DIRECTORY or the select icon, and
     * overwrites every value TextView with the shared info's current strings.
     */
    private void showBulletParameter(){
        ll_ballistic_parameters.setVisibility(View.VISIBLE);
        text_ballistic_curve.setText(MyApplication.ballisticCalculationInfo.getCurve());
        text_coefficient.setText(MyApplication.ballisticCalculationInfo.getCoefficient());
        text_initial_speed.setText(MyApplication.ballisticCalculationInfo.getInitialSpeed());
        text_bullet_weight.setText(MyApplication.ballisticCalculationInfo.getBulletWeight());
        text_sight_height.setText(MyApplication.ballisticCalculationInfo.getSightHeight());  // cm
        text_temperature.setText(MyApplication.ballisticCalculationInfo.getTemperature());   // ℃
        text_pressure.setText(MyApplication.ballisticCalculationInfo.getPressure());
        text_wind_speed.setText(MyApplication.ballisticCalculationInfo.getWindSpeed());
        text_wind_direction.setText(MyApplication.ballisticCalculationInfo.getWindDirection());
    }

    /**
     * A null context returns without starting anything. FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an Activity start this screen.
     */
    public static void startActivity(Context context){
        if(context == null) return;
        Intent intent = new Intent(context,BallisticPresets.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
