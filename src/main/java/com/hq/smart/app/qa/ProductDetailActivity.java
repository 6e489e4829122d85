/*
 * Shows one device's warranty details: serial number, product model, a product icon, and warranty
 * start and end dates converted to local time. The device record is handed over through a static
 * field that startActivity sets before launching, and initView reads it once. Labels come from
 * AssetStringsManager, falling back to the app's string resources. Tapping the name row or the
 * binding label opens a device-name edit popup, which is created once and then reused.
 */
package com.hq.smart.app.qa;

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
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.UTCtoLocalTime;
import com.hq.smart.widget.DeviceNameEditPOP;

public class ProductDetailActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "ProductDetailActivity-->";
    /**
     * Static so startActivity can hand the record to the instance that Android creates later. It
     * is shared by every instance and keeps the last device passed in.
     */
    private static DeviceListEntitiesInfo deviceBaseInfo = new DeviceListEntitiesInfo();

    /**
     * The popup shown most recently, kept so that showPop can dismiss it before showing another.
     */
    private PopupWindow preShowingPopup;
    private DeviceNameEditPOP deviceNameEditPOP;

    private TextView text_serial_number;
    private TextView text_device_model;
    private TextView text_from_date;
    private TextView text_warranty_period_time;

    //多语言
    private TextView text_device_name;
    private TextView text_serial;
    private TextView text_model;
    private TextView text_from;
    private TextView text_warranty_period;
    private TextView text_binding;
    private ImageView imgDevice;
    private LinearLayout ll_device_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("warranty_details",getResources().getString(R.string.warranty_details)));

        ll_device_name = findViewById(R.id.ll_device_name);
        ll_device_name.setOnClickListener(this);

        text_serial_number = findViewById(R.id.text_serial_number);
        text_device_model = findViewById(R.id.text_device_model);
        text_from_date = findViewById(R.id.text_from_date);
        text_warranty_period_time = findViewById(R.id.text_warranty_period_time);

        //多语言
        text_device_name = findViewById(R.id.text_device_name);
        text_device_name.setText(AssetStringsManager.getString("device_name"));
        text_serial = findViewById(R.id.text_serial);
        text_serial.setText(AssetStringsManager.getString("product_sn",getResources().getString(R.string.product_sn)));
        text_model = findViewById(R.id.text_model);
        text_model.setText(AssetStringsManager.getString("product_model",getResources().getString(R.string.product_model)));
        text_from = findViewById(R.id.text_from);
        text_from.setText(AssetStringsManager.getString("warranty_start_from",getResources().getString(R.string.warranty_start_from)));
        text_warranty_period = findViewById(R.id.text_warranty_period);
        text_warranty_period.setText(AssetStringsManager.getString("warranty_period",getResources().getString(R.string.warranty_period)));
        text_binding = findViewById(R.id.text_binding);
        text_binding.setText(AssetStringsManager.getString("binding",getResources().getString(R.string.binding)));
        text_binding.setOnClickListener(this);

        imgDevice = findViewById(R.id.img_device);
        // Any exception here, for example from a missing product id, is only logged, and the
        // fields after the failing step keep their layout defaults.
        try {
            if (deviceBaseInfo != null) {
                String productName = deviceBaseInfo.getNew_product_id().getName();
                text_device_model.setText(productName);
                text_serial_number.setText(deviceBaseInfo.getNew_name());
                // Picks the icon of the first LIST_PRODUCT_STRING entry found inside the
                // lowercased product name. For a name "Foo X2" and entries {"bar", "x2"}, index 1
                // matches and LIST_PRODUCT_ICON[1] is used. If nothing matches, the layout's image
                // stays.
                for (int i = 0; i < Constant.LIST_PRODUCT_STRING.length; i++) {
                    if (productName.toLowerCase().contains(Constant.LIST_PRODUCT_STRING[i])) {
                        imgDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                        Log.d(TAG, "imgDevice = " + Constant.LIST_PRODUCT_STRING[i] + " ICON = " + Constant.LIST_PRODUCT_ICON[i]);
                        break;
                    }
                }
                // Only a non-null date is converted to local time. A null date is passed to
                // setText as is, and TextView shows it as empty text.
                if (deviceBaseInfo.getWarrantyBeginDate() != null) {
                    text_from_date.setText(UTCtoLocalTime.getLocalTime(deviceBaseInfo.getWarrantyBeginDate()));
                } else {
                    text_from_date.setText(deviceBaseInfo.getWarrantyBeginDate());
                }
                if (deviceBaseInfo.getWarrantyEndDate() != null) {
                    text_warranty_period_time.setText(UTCtoLocalTime.getLocalTime(deviceBaseInfo.getWarrantyEndDate()));
                } else {
                    text_warranty_period_time.setText(deviceBaseInfo.getWarrantyEndDate());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_device_name || v == text_binding) {
            showEditNamePOP();
        }
    }

    private void showEditNamePOP() {
        // The popup and its listener are built on first use only, so later taps reuse the same
        // instance.
        if (deviceNameEditPOP == null) {
            deviceNameEditPOP = new DeviceNameEditPOP();
            deviceNameEditPOP.setOnOptionChange(option -> {
                        // Option 0 and option 1 both just close the popup.
                        if (option == 0) {
                            deviceNameEditPOP.dismiss();
                        } else if (option == 1) {
                            deviceNameEditPOP.dismiss();
                        }
                    }
            );
        }
        showPop(deviceNameEditPOP);
    }


    private void showPop(PopupWindow popup) {
        // Showing a popup that is already visible is a no-op.
        if (popup.isShowing()) return;
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        // ll_device_name serves only as the anchor that supplies the window token. The popup is
        // centred in the window with no offset.
        popup.showAtLocation(ll_device_name, Gravity.CENTER, 0, 0);
        preShowingPopup = popup;
    }

    /**
     * Does nothing for a null context. NEW_TASK lets callers that are not an Activity start this
     * screen.
     */
    public static void startActivity(Context context, DeviceListEntitiesInfo deviceBaseInfo) {
        if (context == null) return;
        ProductDetailActivity.deviceBaseInfo = deviceBaseInfo;
        Intent i = new Intent(context, ProductDetailActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
