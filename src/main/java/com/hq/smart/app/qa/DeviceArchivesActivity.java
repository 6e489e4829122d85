/*
 * Lets the user pick a product model and serial number, and either add that device or look it up,
 * depending on a boolean intent extra. On start, the screen shows a loading overlay, registers
 * three receivers and requests the product list. The shared static list and deviceListInfo are not
 * filled in this class; the model popup reads list, and the success receiver reads deviceListInfo.
 * checkInput validates both fields, shows the overlay and sends getDeviceList0. A success
 * broadcast then closes the screen in add mode, or opens the first matching device in query mode.
 * All three receivers are unregistered in onDestroy.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.bean.DeviceListInfo;
import com.hq.smart.bean.ZSProductInfo;
import com.hq.smart.databinding.DeviceArchivesLayoutBinding;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.widget.GListPOP;

import java.util.ArrayList;
import java.util.List;

public class DeviceArchivesActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "DeviceArchivesActivity";
    private GListPOP modelListPOP, snListPOP;
    /**
     * Product entries whose names feed the model popup; it is read only when the popup is first
     * built.
     */
    public static List<ZSProductInfo> list = new ArrayList<>();
    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3;
    /**
     * Read by the success receiver, which takes its first entity in query mode.
     */
    public static DeviceListInfo deviceListInfo = new DeviceListInfo();
    /**
     * Tracks the last popup shown, so that opening a different one first dismisses it.
     */
    private PopupWindow preShowingPopup;
    private DeviceArchivesLayoutBinding binding;
    private boolean isDeviceAddMode = false;//是否是设备新增模式(否则为查询模式)

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceArchivesLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBorder();
        Intent intent = getIntent();
        // A missing extra reads as false, so query mode is the default; startActivity only adds
        // the extra when add mode is wanted.
        if (intent != null) {
            isDeviceAddMode = intent.getBooleanExtra("isDeviceAddMode", false);
        } else {
            isDeviceAddMode = true;
        }
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String device_archives=getResources().getString(R.string.device_archives);
        textTitle.setText(AssetStringsManager.getString("device_archives",device_archives));
        // The overlay starts visible until the product list finishes loading. Its click listener
        // makes it clickable, so it takes touches meant for the controls underneath; onClick has
        // no branch for it.
        binding.flIosLoading.setVisibility(View.VISIBLE);
        binding.flIosLoading.setOnClickListener(this);
        binding.textModelLabel.setText(AssetStringsManager.getString("product_model",getString(R.string.product_model)));
        binding.textSnLabel.setText(AssetStringsManager.getString("product_sn",getString(R.string.product_sn)));
        binding.llModel.setOnClickListener(this);
        String select_product_model=getResources().getString(R.string.select_product_model);
        binding.textModel.setHint(AssetStringsManager.getString("select_product_model",select_product_model));

        binding.llSn.setOnClickListener(this);
        String enter_product_sn=getResources().getString(R.string.enter_product_sn);
        binding.edtSn.setHint(AssetStringsManager.getString("enter_product_sn",enter_product_sn));


        //新增模式下按钮为新增,否则为查询
        if (isDeviceAddMode) {
            String device_add=getResources().getString(R.string.device_add);
            binding.textQuery.setText(AssetStringsManager.getString("device_add",device_add));
        }else {
            String query=getResources().getString(R.string.query);
            binding.textQuery.setText(AssetStringsManager.getString("query",query));
        }

        binding.textQuery.setOnClickListener(this);

        //设置滚轮选择监听
        binding.devicePickView.setOnSelectItemListener((item, itemText) -> {
            String[] s2 = itemText.split("-");
            int size = s2.length;
            binding.textModel.setText(s2[0]);
            binding.edtSn.setText(size > 1 ? s2[1] : "");
        });


        // Receivers are registered before getProductList is sent, so the loading-finished or error
        // broadcast can reach them.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        GetRequest.getProductList();

    }


    @Override
    public void onClick(View v) {
        // Taps on llSn fall through with no action here.
        if (v == imgBack) {
            this.finish();
        } else if (v == binding.llModel) {
            showModelListPOP();
        } else if (v == binding.textQuery) {
            checkInput();
        }
    }


    /**
     * The model is checked first, so with both fields empty only the model message is shown. The
     * overlay is shown only once both fields pass.
     */
    private void checkInput() {
        String model = binding.textModel.getText().toString();
        String sn = binding.edtSn.getText().toString();
        if (model.isEmpty()) {
            String please_select_model=getResources().getString(R.string.please_select_model);
            ToastUtil.showToast(AssetStringsManager.getString("please_select_model",please_select_model));
            return;
        }
        if (sn.isEmpty()) {
            String please_select_sn=getResources().getString(R.string.please_select_sn);
            ToastUtil.showToast(AssetStringsManager.getString("please_select_sn",please_select_sn));
            return;
        }
        binding.flIosLoading.setVisibility(View.VISIBLE);
        GetRequest.getDeviceList0(model, sn);
    }

    //点击产品型号弹窗
    private void showModelListPOP() {
        // Before the product list arrives, or if it is empty, tapping the model row does nothing.
        if (list != null && !list.isEmpty()) {
            // The popup is built once, at the first open after the product list has arrived.
            if (modelListPOP == null) {
                List<String> listData = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    String name = list.get(i).getName();
                    listData.add(name);
                }
                modelListPOP = new GListPOP(listData);
                modelListPOP.setOnOptionChange(new GListPOP.OnOptionChange() {
                    @Override
                    public void onOptionChange(int which) {
                        // The index selects from the name list captured when the popup was built.
                        String model = listData.get(which);
                        binding.textModel.setText(model);
                    }
                });
            }
            showPop(modelListPOP);
        }
    }


    /**
     * Returns if this popup is already open. Otherwise it dismisses a different popup that is
     * still showing, remembers this one and centers it on the window, using textModel only as the
     * anchor view.
     */
    private void showPop(PopupWindow pop) {
        if (pop.isShowing())
            return;
        if (preShowingPopup == null) {
            preShowingPopup = pop;
        } else { //dismiss preShowingPopup
            if (preShowingPopup != pop) {
                if (preShowingPopup.isShowing()) {
                    preShowingPopup.dismiss();
                }
            }
            preShowingPopup = pop;
        }
        pop.showAtLocation(binding.textModel, Gravity.CENTER, 0, 0);
    }


    public static void startActivity(Context context, boolean isDeviceAddMode) {
        if (context == null)
            return;
        Intent intent = new Intent(context, DeviceArchivesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isDeviceAddMode) {
            intent.putExtra("isDeviceAddMode", true);
        }
        context.startActivity(intent);
    }


    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    // Only hides the overlay; the product list itself is read later, when the
                    // model row is tapped.
                    if (action.equals(Constant.ADD_CASE_FINISH_LOADING)) {
                        try {
                            binding.flIosLoading.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }
            }
        };

        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);

        registerReceiver(msgReceiver, itFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    //注册广播接收器
    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    // Shows the request's "error" extra as a toast after hiding the overlay.
                    if (action.equals(Constant.BROADCAST_REQUEST_ERROR)) {
                        try {
                            binding.flIosLoading.setVisibility(View.GONE);
                            String error = intent.getStringExtra("error");
                            ToastUtil.showToast(error);
                        } catch (Exception e) {
                            Log.e(TAG, "" + e);
                        }
                    }
                }
            }
        };

        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);

        registerReceiver(msgReceiver2, itFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    //注册广播接收器
    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    // The overlay is hidden before the branch, so it stays hidden even if the next
                    // step throws.
                    if (action.equals(Constant.ADD_DEVICE_INFO_SUCCESS)) {
                        binding.flIosLoading.setVisibility(View.GONE);
                        try {
                            if (isDeviceAddMode) {
                                finish();
                            } else {
                                // In query mode, only the first matching entity is opened. Null
                                // data or an empty list throws here, and the exception is caught
                                // and logged.
                                DeviceListEntitiesInfo info = deviceListInfo.getData().getEntities().get(0);
                                ProductDetailActivity.startActivity(DeviceArchivesActivity.this, info);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "" + e);
                        }

                    }
                }
            }
        };

        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(Constant.ADD_DEVICE_INFO_SUCCESS);

        registerReceiver(msgReceiver3, itFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the three registrations made in initView, which onCreate always runs.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);

    }
}
