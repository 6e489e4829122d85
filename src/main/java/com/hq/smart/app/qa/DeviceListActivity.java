/*
 * Shows the device entities from the static info set by startActivity, and tracks which ones are
 * picked in the static listSelected list, which holds one 0 or 1 slot per entity in list order.
 * The select-all toggle flips every slot and rebuilds the adapter. A receiver for
 * DEVICE_LIST_SELECTED_CHANGE recounts the slots to keep the select-all icon in step. Confirming
 * copies one picked entity's name into AddCaseActivity.DEVICE_INFO, broadcasts
 * DEVICE_LIST_SELECTED_NAME and opens AddCaseActivity. info must be set before the activity is
 * created, because initView reads it only once.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.DeviceInfoListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceListEntitiesInfo;
import com.hq.smart.bean.DeviceListInfo;
import com.hq.smart.utils.AssetStringsManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "DeviceListActivity-->";
    private LinearLayout ll_select_all;
    private ImageView img_select;
    private TextView text_select_all;
    private TextView text_determine;

    private List<DeviceListEntitiesInfo> mListData = new ArrayList<>();
    /**
     * Static payload written by startActivity and read in initView; it keeps its value after the
     * activity ends, so it is replaced only by the next startActivity call.
     */
    private static DeviceListInfo info = new DeviceListInfo();
    /**
     * Read in initView, so it must be set before the activity is created; it decides whether the
     * select-all row shows and is passed to each adapter.
     */
    public static boolean SHOW_SELECT_ALL = false;

    private boolean isSelectAll = false;

    private BroadcastReceiver msgReceiver;

    /**
     * One slot per entry of mListData, 0 for unselected and 1 for selected; being public and
     * static, it outlives the activity and can be changed outside it, which is why initView clears
     * and refills it.
     */
    public static List<Integer> listSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        String pleaseSelectDefault = getResources().getString(R.string.please_select);
        textTitle.setText(AssetStringsManager.getString("please_select", pleaseSelectDefault));

        img_select = findViewById(R.id.img_select);
        img_select.setOnClickListener(this);

        text_select_all = findViewById(R.id.text_select_all);
        String selectAllDefault = getResources().getString(R.string.medium_select_all);
        text_select_all.setText(AssetStringsManager.getString("medium_select_all", selectAllDefault));
        text_select_all.setOnClickListener(this);

        text_determine = findViewById(R.id.text_determine);
        String determineDefault = getResources().getString(R.string.determine);
        text_determine.setText(AssetStringsManager.getString("determine", determineDefault));
        text_determine.setOnClickListener(this);

        ll_select_all = findViewById(R.id.ll_select_all);
        if (SHOW_SELECT_ALL) {
            ll_select_all.setVisibility(View.VISIBLE);
        } else {
            ll_select_all.setVisibility(View.GONE);
        }

        //设备实体列表
        if (info != null && info.getData() != null) {
            mListData = info.getData().getEntities();
            // Cleared before refilling so the slot count matches the new list; slots left over
            // from an earlier launch would misalign indexes.
            listSelected.clear();

            // With no entities no adapter is set and listSelected stays empty.
            if (mListData != null && mListData.size() > 0) {
                for (int i = 0; i < mListData.size(); i++) {
                    listSelected.add(0);
                }
                ListView listView = findViewById(R.id.list_view);
                DeviceInfoListAdapter adapter = new DeviceInfoListAdapter(this, mListData, SHOW_SELECT_ALL);
                listView.setAdapter(adapter);
            }
        } else {
            Log.d(TAG, "info.getData() = null");
        }

        // Registered whether or not data was found; onDestroy unregisters it.
        registerMyBroadcast();

    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == text_determine) {
            // DEVICE_INFO is written before the broadcast goes out, so receivers can read the new
            // name.
            checkSelectDevice();
            sendBroadcast();
            AddCaseActivity.startActivity(this);
        } else if (v == img_select || v == text_select_all) {
            resetSelect();
        }
    }

    private void checkSelectDevice() {
        // Reset first so that no selection leaves an empty name; later picks overwrite earlier
        // ones, so slots [1, 0, 1] give the name of entity 2.
        AddCaseActivity.DEVICE_INFO = "";
        for (int i = 0; i < mListData.size(); i++) {
            if (listSelected.get(i) == 1) {
                AddCaseActivity.DEVICE_INFO = mListData.get(i).getNew_product_id().getName();
            }
        }
    }

    private static void sendBroadcast() {
        Intent intent = new Intent(Constant.DEVICE_LIST_SELECTED_NAME);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Toggles between all 0 and all 1 with no partial state, then swaps the icon to match.
     */
    private void resetSelect() {
        if (isSelectAll) {
            isSelectAll = false;
            for (int i = 0; i < listSelected.size(); i++) {
                listSelected.set(i, 0);
            }
            img_select.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncheck,null));
        } else {
            isSelectAll = true;
            for (int i = 0; i < listSelected.size(); i++) {
                listSelected.set(i, 1);
            }
            img_select.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked,null));
        }
        // A fresh adapter is set so every row redraws from the updated slots.
        ListView listView = findViewById(R.id.list_view);
        DeviceInfoListAdapter adapter = new DeviceInfoListAdapter(this, mListData, SHOW_SELECT_ALL);
        listView.setAdapter(adapter);
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.DEVICE_LIST_SELECTED_CHANGE)) {
                    checkSelect();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.DEVICE_LIST_SELECTED_CHANGE);
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Counts the slots set to 1; with 3 entities and 2 picked, count 2 differs from 3, so the icon
     * shows unchecked. When every slot is set, isSelectAll turns true, so the next toggle clears
     * all.
     */
    private void checkSelect() {
        int count = 0;
        for (int i = 0; i < listSelected.size(); i++) {
            if (listSelected.get(i) == 1) {
                count = count + 1;
            }
        }
        if (count == mListData.size()) {
            isSelectAll = true;
            img_select.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked,null));
        } else {
            isSelectAll = false;
            img_select.setImageDrawable(getResources().getDrawable(R.drawable.icon_uncheck,null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
    }


    public static void startActivity(Context mContext, DeviceListInfo mInfo) {
        if (mContext == null) {
            return;
        }
        // The payload travels through the static field, and the intent carries no extra.
        info = mInfo;
        Intent intent = new Intent(mContext, DeviceListActivity.class);
        // NEW_TASK lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
