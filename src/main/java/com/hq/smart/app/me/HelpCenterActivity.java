/*
 * Shows a help list with one hard-coded entry, and tapping the entry at position 0 opens
 * HelpCenterStepActivity. The title comes from AssetStringsManager, and the list and its adapter
 * are built once from initView.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.HelpCenterListAdapter;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity implements View.OnClickListener{

    private ListView list_view;
    /**
     * Rows shown by the adapter. initListData clears it before filling it, so a repeated call does
     * not duplicate rows.
     */
    private List<String> listData = new ArrayList<>();
    private HelpCenterListAdapter helpCenterListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_center_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView(){
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String str = AssetStringsManager.getString("my_help");
        textTitle.setText(str);
        list_view = findViewById(R.id.list_view);
        initListData();
    }

    /**
     * Builds the adapter over listData and routes its OnDataChange callback by position. Only
     * position 0 has an action, so any entry added here needs its own case in the callback.
     */
    private void initListData() {
        listData.clear();
        listData.add("Cyclops325");
        helpCenterListAdapter = new HelpCenterListAdapter(HelpCenterActivity.this, listData);
        helpCenterListAdapter.notifyDataSetChanged();
        helpCenterListAdapter.setDataChange(new HelpCenterListAdapter.OnDataChange() {
            @Override
            public void onDataChange(int pos) {
                if(pos == 0){
                    HelpCenterStepActivity.startActivity(HelpCenterActivity.this);
                }
            }
        });
        list_view.setAdapter(helpCenterListAdapter);
    }

    @Override
    public void onClick(View view) {
        if(view == imgBack){
            finish();
        }
    }

    /**
     * Does nothing for a null context. FLAG_ACTIVITY_NEW_TASK allows a non-activity context to
     * start this screen.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HelpCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
