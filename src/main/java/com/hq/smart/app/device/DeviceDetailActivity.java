/*
 * Shows details of the saved device. onCreate sets the layout before initView, which reads a
 * DeviceBaseInfo bean from shared preferences under "device_info". initView fills the labels from
 * AssetStringsManager and the values from that bean. It also picks a product icon by matching
 * entries of Constant.LIST_PRODUCT_STRING. Tapping the name row opens one reused DeviceNameEditPOP
 * through showPop, which tracks the popup last shown so only one is visible.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.DeviceNameEditPOP;

public class DeviceDetailActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_device_name;
    /**
     * The popup most recently shown by showPop, dismissed before a different one is shown.
     */
    private PopupWindow preShowingPopup;
    private DeviceNameEditPOP deviceNameEditPOP;
    private TextView text_device_name, text_serial, text_model, text_version, text_device_model, text_link_device, text_serial_number, text_firmware_version;
    private ImageView imgDevice;
    private String TAG = "DeviceDetailActivity-->";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.device_detail_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("main_device_detail"));

        ll_device_name = findViewById(R.id.ll_device_name);
        ll_device_name.setOnClickListener(this);

        text_link_device = findViewById(R.id.text_link_device);
        text_serial_number = findViewById(R.id.text_serial_number);
        text_device_model = findViewById(R.id.text_device_model);
        text_firmware_version = findViewById(R.id.text_firmware_version);

        text_device_name = findViewById(R.id.text_device_name);
        text_device_name.setText(AssetStringsManager.getString("device_name"));

        text_serial = findViewById(R.id.text_serial);
        text_serial.setText(AssetStringsManager.getString("device_serial_number"));

        text_model = findViewById(R.id.text_model);
        text_model.setText(AssetStringsManager.getString("device_model"));

        text_version = findViewById(R.id.text_version);
        text_version.setText(AssetStringsManager.getString("device_firmware_version"));

        DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(mActivity, "device_info");
        String devName = deviceBaseInfo.getDevName();
        // A name with a dash shows only the text before the first dash, mapped by getShowName. For
        // example, "AresE-123" becomes "AresE" and then "Ares2-". A name without a dash shows the
        // raw hardware string.
        if(devName.contains("-")){
            text_link_device.setText(getShowName(devName.split("-")[0]));
        }else{
            text_link_device.setText(deviceBaseInfo.getHardware());
        }

        text_serial_number.setText(deviceBaseInfo.getSn());
        text_device_model.setText(getShowName(deviceBaseInfo.getHardware()));

        String ver = deviceBaseInfo.getSoftVer();
        // Only the text before the first space is shown, so "1.2.3 build5" shows "1.2.3". A null
        // version goes to setText unchanged.
        if(ver!=null && ver.contains(" ")){
            text_firmware_version.setText(ver.split(" ")[0]);
        }else{
            text_firmware_version.setText(ver);
        }

        // Pick the product icon matching the device name or hardware
        imgDevice = findViewById(R.id.img_device);
        // The loop stops at the first index whose product string matches and uses the icon at the
        // same index, so the two Constant arrays must stay aligned. With no match, the image keeps
        // its layout default.
        for(int i=0;i<Constant.LIST_PRODUCT_STRING.length;i++){

            String wifiName = deviceBaseInfo.getWifiName();
            // The name is lowercased, "arese" or "vidare" is shortened, and "20" is prefixed, so
            // "AresE-01" becomes "20ares-01". None of this depends on i.
            String dev2 = deviceBaseInfo.getDevName().toLowerCase();
            if(dev2.contains("arese")){
                dev2 = dev2.replace("arese","ares");
            }else if(dev2.contains("vidare")){
                dev2 = dev2.replace("vidare","vidar");
            }

            if(wifiName == null){
                wifiName = "";
            }
            dev2 = "20" + dev2;

            Log.d(TAG,"wifi = " + wifiName + " dev2 = " +dev2);


            // The name match applies only when the Wi-Fi name contains "wifi20". Otherwise the
            // hardware string is tried.
            if(wifiName.toLowerCase().contains("wifi20") && dev2.contains(Constant.LIST_PRODUCT_STRING[i])){

                imgDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                break;

            } else if (deviceBaseInfo.getHardware().toLowerCase().contains(Constant.LIST_PRODUCT_STRING[i])) {
                imgDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                break;
            }
        }

    }

    /**
     * Only the first matching rule applies. The "-L" forms are checked first, otherwise "AresE-L"
     * would turn into "Ares2--L".
     */
    private String getShowName(String old){

        if(old.contains("AresE-L")){
            old = old.replace("AresE-L", "Ares2-L");
        } else if(old.contains("AresE")){
            old = old.replace("AresE", "Ares2-");
        } else if(old.contains("VidarE-L")){
            old = old.replace("VidarE-L", "Vidar2-L");
        }else if(old.contains("VidarE")){
            old = old.replace("VidarE", "Vidar2-");
        }
        return old;
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_device_name) {
            showEditNamePOP();
        }
    }

    private void showEditNamePOP() {
        // The popup and its listener are created on the first tap only and reused after that. Both
        // option positions just dismiss it.
        if (deviceNameEditPOP == null) {

            deviceNameEditPOP = new DeviceNameEditPOP();
            deviceNameEditPOP.setOnOptionChange(pos -> {
                if (pos == 0) {
                    deviceNameEditPOP.dismiss();
                } else if (pos == 1) {
                    deviceNameEditPOP.dismiss();
                }
            });
        }
        showPop(deviceNameEditPOP);
    }

    private void showPop(PopupWindow pop) {
        // A popup that is already showing is left alone, so it is not shown twice.
        if (pop.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        // The popup is centred in the window. ll_device_name serves only as the anchor that
        // supplies the window token.
        pop.showAtLocation(ll_device_name, Gravity.CENTER, 0, 0);
        preShowingPopup = pop;

    }

    public static void startActivity(Context context) {
        // A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a
        // context that is not an activity.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, DeviceDetailActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
        ));
    }
}
