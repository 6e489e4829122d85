/*
 * Shows a titled list of messages through MessageListAdapter. initListData fills the shared list
 * with ten strings, "Message content 0" to "Message content 9", before setting the adapter. The
 * back button closes the screen.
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
import com.hq.smart.adapter.MessageListAdapter;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private ListView list_view;
    /**
     * Raw list handed to the adapter; the adapter reads its rows from it.
     */
    private ArrayList mDataList = new ArrayList();
    private MessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("my_message"));

        list_view = findViewById(R.id.list_view);

        initListData();
    }

    private void initListData() {
        // Cleared first so that a second call does not double the rows.
        mDataList.clear();
        for(int i=0;i<10;i++){
            mDataList.add("Message content "+i);
        }
        adapter = new MessageListAdapter(this,mDataList);
        adapter.notifyDataSetChanged();
        adapter.setDataChange(new MessageListAdapter.OnDataChange() {
            @Override
            public void onDataChange(int pos) {

            }
        });
        list_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        }
    }

    /**
     * A null context is ignored, and NEW_TASK allows launching from a non-Activity context.
     */
    public static void startActivity(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, MessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
