/*
 * Shows the signed-in account's warranty records in a list, newest first. Loading happens in two
 * steps: getDateList shows a loading overlay and sends a request. The list is drawn only when a
 * Constant.ADD_CASE_FINISH_LOADING broadcast arrives. The receiver then sorts the shared static
 * mListData and builds a fresh adapter over it. The refresh icon repeats the request, and tapping
 * a row opens the detail screen with that row's index in the sorted list.
 */
package com.hq.smart.app.qa;

import android.annotation.SuppressLint;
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
import com.hq.smart.adapter.WarrantyRecordListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.WarrantyRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class WarrantyRecordActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "WarrantyRecordActivity-->";

    /**
     * Shared static list that the receiver reads when the finish broadcast arrives. The code here
     * only reorders it and never fills it. Because it is static it outlives the activity, so it
     * keeps the last loaded records across visits.
     */
    public static List<WarrantyRecordInfo.DataBean.EntitiesBean> mListData = new ArrayList<>();

    private ImageView img_set;
    private ListView list_view;
    private FrameLayout fl_ios_loading;

    private BroadcastReceiver msgReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warranty_record_layout);
        initBorder();
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String defaultWarrantyRecordString = getResources().getString(R.string.warranty_record);
        textTitle.setText(AssetStringsManager.getString("warranty_record", defaultWarrantyRecordString));
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // Setting a click listener makes the overlay clickable, so while it is visible it absorbs
        // taps meant for the list beneath. onClick has no branch for it, so nothing else happens.
        fl_ios_loading.setOnClickListener(this);
        list_view = findViewById(R.id.list_view);
        img_set = findViewById(R.id.img_set);
        img_set.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ios_refresh,null));
        img_set.setVisibility(View.VISIBLE);
        img_set.setOnClickListener(this);
        // Both calls need fl_ios_loading and list_view, which are looked up above, so they must
        // stay after those lookups.
        getDateList();
        registerMyBroadcast();

        // position indexes mListData in the order the receiver sorted it, because the adapter is
        // built directly over that list.
        list_view.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(WarrantyRecordActivity.this,WarrantyRecordDetailActivity.class);
            intent.putExtra("position",position);
            startActivity(intent);
        });
    }


    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        } else if (view == img_set){
            getDateList();
        }
    }

    private void getDateList(){
        AccountInfo dataAccount = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        // If no account is stored or its id is empty, no request is sent and the overlay stays
        // hidden, so a refresh tap does nothing.
        if ((dataAccount != null && !dataAccount.getAccountId().isEmpty())){
            fl_ios_loading.setVisibility(View.VISIBLE);
            GetRequest.getWarrantyRecord(dataAccount.getAccountId());
        }
    }

    /**
     * Static entry point that returns silently on a null context. FLAG_ACTIVITY_NEW_TASK lets it
     * be started from a context that is not an activity, such as the application.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WarrantyRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 注册广播接收
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The overlay is hidden even when the list is empty. The adapter is replaced only
                // when records exist, so otherwise the previous list stays on screen.
                if (action.equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) fl_ios_loading.setVisibility(View.GONE);
                        if (mListData != null && !mListData.isEmpty()){
                            for (int i = 0; i < mListData.size(); i++) {
                                // Exchange sort, descending by the createdon string compared
                                // character by character: for each i, any later entry with a
                                // greater string is swapped into slot i. For example, "2021-11"
                                // compares greater than "2021-03" and so moves first. The order
                                // matches the dates only if every string uses the same fixed-width
                                // format.
                                for (int j = i+1; j < mListData.size(); j++) {
                                    //按创建时间从晚到早排序
                                    if (mListData.get(j).getCreatedon()
                                            .compareTo(mListData.get(i).getCreatedon()) > 0){
                                        WarrantyRecordInfo.DataBean.EntitiesBean temp = mListData.get(i);
                                        mListData.set(i,mListData.get(j));
                                        mListData.set(j,temp);
                                    }
                                }
                            }
                            list_view.setAdapter(new WarrantyRecordListAdapter(WarrantyRecordActivity.this,mListData));
                        }
                    } catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView, so the receiver stays live for the whole
        // activity lifetime, including while the activity is in the background.
        unregisterReceiver(msgReceiver);
    }
}
