/*
 * Shows the signed-in account's repair records, newest first, and opens a record's progress screen
 * when it is tapped. Loading starts in initView and again from the refresh icon. getDataList shows
 * the overlay and sends the request. The ADD_CASE_FINISH_LOADING receiver then hides the overlay,
 * sorts the static mListData and rebuilds the adapter. This class reads mListData but never fills
 * it, so the screen shows whatever that shared list holds when the broadcast arrives.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.RepairRecordListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.GetRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修记录
 */
public class RepairRecordActivity extends BaseActivity implements View.OnClickListener {


    private BroadcastReceiver msgReceiver;

    private String TAG = "RepairRecordActivity-->";
    private FrameLayout fl_ios_loading;
    private ListView list_view;
    private ImageView img_set;
    /**
     * Read once when the activity instance is built, so an account stored later is not seen until
     * the screen is reopened. A null account or an empty id stops all loading.
     */
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
    /**
     * Static and public, so it outlives this activity and is shared with other classes. The
     * receiver sorts it in place, which changes its order for every reader.
     */
    public static List<RepairRecordInfo.DataBean.EntitiesBean> mListData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_record_layout);

        initBorder();

        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        String repair_record_query = getResources().getString(R.string.repair_record_query);
        textTitle.setText(AssetStringsManager.getString("repair_record_query", repair_record_query));

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        fl_ios_loading.setOnClickListener(this);

        list_view =  findViewById(R.id.list_view);

        img_set = findViewById(R.id.img_set);
        // The header's extra icon is reused as a refresh button, and onClick treats a tap on it as
        // a reload.
        Drawable noData_title_img = getResources().getDrawable(R.mipmap.icon_ios_refresh, null);
        img_set.setImageDrawable(noData_title_img);
        img_set.setVisibility(View.VISIBLE);
        img_set.setOnClickListener(this);

        getDataList();
        // Registered once per activity and matched by the unregisterReceiver call in onDestroy.
        registerMyBroadcast();
    }


    @Override
    public void onClick(View v) {

        if (v == imgBack) {
            finish();
        } else if (v == img_set){
            getDataList();
        }

    }

    private void getDataList() {
        // Without a stored account id nothing is requested and the overlay is not shown, so the
        // list keeps its previous content.
        if (accountInfo == null || accountInfo.getAccountId().isEmpty()){
            return;
        }
        fl_ios_loading.setVisibility(View.VISIBLE);
        GetRequest.getRepairRecord(accountInfo.getAccountId());
    }

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RepairRecordActivity.class);
        // Needed because callers may pass a non-activity context, which cannot start an activity
        // outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        // The overlay is hidden even when the list is empty or null; in that case
                        // the adapter is not replaced and any earlier list stays on screen.
                        if (mListData != null && !mListData.isEmpty()){
                            //时间排序
                            for (int i = 0; i < mListData.size(); i++) {

                                for (int j = i + 1; j < mListData.size(); j++) {
                                    // Sorts by createdon, newest first, with a swap sort: any
                                    // later entry whose createdon string is greater is swapped
                                    // into slot i. String.compareTo makes the order lexicographic.
                                    // For example, "b","c","a": at i=0, j=1 swaps to "c","b","a";
                                    // no later comparison swaps, so the result is "c","b","a".
                                    if ( mListData.get(j).getCreatedon().compareTo(mListData.get(i).getCreatedon()) > 0 ){
                                        RepairRecordInfo.DataBean.EntitiesBean entitiesBeanInfo =  mListData.get(i);
                                        mListData.set(i, mListData.get(j) );
                                        mListData.set(j, entitiesBeanInfo );
                                    }
                                }
                            }

                            RepairRecordListAdapter mQaListAdapter1 =new RepairRecordListAdapter(RepairRecordActivity.this, mListData);
                            list_view.setAdapter(mQaListAdapter1);

                            list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // position indexes the sorted mListData the adapter was built
                                    // from, so the tapped row and the entry passed on match.
                                    RepairProgressInquiryActivity.startActivity(RepairRecordActivity.this, mListData.get(position));
                                }
                            });

                        }
                    } catch (Exception e) {
                        // Any failure, such as a null createdon during the sort, is only logged;
                        // by then the overlay is already hidden.
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
    }


}
