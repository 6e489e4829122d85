/*
 * Menu screen with a QA case row and a device archives row. Tapping the QA case row shows a
 * loading overlay and requests the case list for the stored account. A receiver hides the overlay
 * when ADD_CASE_FINISH_LOADING arrives. Texts from AssetStringsManager replace the layout's text
 * only when they are non-null and non-empty.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

public class MaintenanceAndQA extends BaseActivity implements View.OnClickListener {


    private String TAG = "MaintenanceAndQA-->";
    private LinearLayout ll_qa_case;
    private LinearLayout ll_device_archives;
    private TextView text_qa_case;
    private TextView text_device_archives;
    private FrameLayout fl_ios_loading;
    private BroadcastReceiver msgReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance_and_qa_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        // When the asset string is null or empty, the layout's own title stays.
        String textQA = AssetStringsManager.getString("quality_assurance_service");
        if(textQA != null && !textQA.isEmpty()){
            textTitle.setText(textQA);
        }

        fl_ios_loading = findViewById(R.id.fl_ios_loading);

        ll_qa_case = findViewById(R.id.ll_qa_case);
        ll_qa_case.setOnClickListener(this);

        ll_device_archives = findViewById(R.id.ll_device_archives);
        ll_device_archives.setOnClickListener(this);

        text_qa_case = findViewById(R.id.text_qa_case);
        String textCase =  AssetStringsManager.getString("qa_case");
        if(textCase != null && !textCase.isEmpty()){
            text_qa_case.setText(textCase);
        }

        text_device_archives = findViewById(R.id.text_device_archives);
        String textDevice =  AssetStringsManager.getString("device_archives");
        if(textDevice != null && !textDevice.isEmpty()){
            text_device_archives.setText(textDevice);
        }

        registerMyBroadcast();
    }


    public static void startActivity(Context mContext) {
        if (mContext == null) {
            return;
        }

        Intent intent = new Intent(mContext, MaintenanceAndQA.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_qa_case) {
            getQACaseData();
        }
    }

    private void getQACaseData(){
        AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        // With no stored account or an empty id, no request is made and the overlay stays hidden.
        if(accountInfo != null && !accountInfo.getAccountId().isEmpty()){
            // Shown before the request starts; only the ADD_CASE_FINISH_LOADING receiver hides it
            // again.
            fl_ios_loading.setVisibility(View.VISIBLE);
            GetRequest.getUserCaseList(accountInfo.getAccountId(),false);
        }
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try{
                        // Null-checked and wrapped so a failure while hiding the overlay is only
                        // logged.
                        if(fl_ios_loading != null){
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver.
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(msgReceiver);
    }
}
