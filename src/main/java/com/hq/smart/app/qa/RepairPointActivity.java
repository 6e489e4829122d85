/*
 * Lets the user choose a repair point from a list of service stations. initView shows a loading
 * overlay, issues GetRequest.getSrvStation and registers two receivers on the activity.
 * ADD_CASE_FINISH_LOADING hides the overlay and builds the list from the static mListData;
 * BROADCAST_REQUEST_ERROR hides the overlay and shows the error. Tapping a row stores its index in
 * SELECTED_ITEM. Confirming writes that station's country and province names into
 * RepairProgressInquiryActivity.repairPoint and closes the screen. onDestroy unregisters both
 * receivers.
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
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.RepairPointListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.SrvStationInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairPointActivity extends BaseActivity implements View.OnClickListener {


    private String TAG = "RepairPointActivity-->";

    private TextView text_determine;

    private FrameLayout fl_ios_loading;

    private BroadcastReceiver msgReceiver, msgReceiver2;

    /**
     * -1 means no row has been picked, and confirm does nothing until the adapter reports a
     * position.
     */
    private int SELECTED_ITEM = -1;
    /**
     * Static list shared with other classes. Here it is only read, when the list is built and when
     * a selection is confirmed.
     */
    public static List<SrvStationInfo.DataBean.EntitiesBean> mListData  = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_point_layout);
        initBorder();
        initView();
    }


    @Override
    public void initView() {

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);


        textTitle = findViewById(R.id.text_title);
        String str1 = getResources().getString(R.string.select_repair_point);
        textTitle.setText(AssetStringsManager.getString("select_repair_point", str1));


        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // Giving the overlay a click listener makes it clickable, so while it is visible it takes
        // taps meant for the views beneath it; onClick has no branch for it.
        fl_ios_loading.setOnClickListener(this);
        fl_ios_loading.setVisibility(View.VISIBLE);


        text_determine= findViewById(R.id.text_determine);
         str1 = getResources().getString(R.string.determine);
        text_determine.setText(AssetStringsManager.getString("determine", str1));
        text_determine.setOnClickListener(this);



        GetRequest.getSrvStation();


        registerMyBroadcast();
        registerMyBroadcast2();
    }



    private void initListView(){

        // With no stations the method returns without an adapter, while the overlay has already
        // been hidden by the caller.
        if(mListData == null || mListData.isEmpty()){
            return;
        }

        ListView list_view = findViewById(R.id.list_view);

        RepairPointListAdapter adapter = new RepairPointListAdapter(this, mListData);

        adapter.setDataChange(new RepairPointListAdapter.OnDataChange() {
            @Override
            public void onDataChange(int type, int pos) {

                // The event type is ignored: every callback overwrites the selection with the
                // reported position.
                SELECTED_ITEM = pos;
            }
        });

        list_view.setAdapter(adapter);
    }



    @Override
    public void onClick(View view) {

        if(view == imgBack){
            finish();

        }else  if(view == text_determine){

            // With no selection, confirm is ignored and the screen stays open.
            if(SELECTED_ITEM >= 0){
                try {
                    // If the shared list has shrunk since the tap, get throws; the exception is
                    // only logged and the screen stays open.
                    SrvStationInfo.DataBean.EntitiesBean entitiesBean = mListData.get(SELECTED_ITEM);
                    // The two names are joined with no separator, so country "A" and province "B"
                    // give "AB".
                    RepairProgressInquiryActivity.repairPoint = entitiesBean.getNew_country_idname() + entitiesBean.getNew_province_idname();

                    finish();
                }catch (Exception e){
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }



    private void registerMyBroadcast() {
        //动态注册广播接收器
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)){
                    try {
                        if(fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        initListView();

                    }catch (Exception e){
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    private void registerMyBroadcast2() {
        //动态注册广播接收器
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)){
                    try {
                        if(fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }

                        String error = intent.getStringExtra("error");
                        ToastUtil.showToast(error);

                    }catch (Exception e){
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);


    }


    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, RepairPointActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both receivers were registered in initView on this activity's context, so they are
        // unregistered here on that same context.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
    }

}
