/*
 * Full-screen popup that lists alarm records through RecordListPOPAdapter. It reports the tapped
 * row's position to the listener and then closes itself. A tap on the background frame closes it
 * without reporting.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.adapter.RecordListPOPAdapter;
import com.hq.smart.app.MyApplication;
import com.hq.smart.db.AlarmClassInfo;

import java.util.List;

public class RecordListPOP extends PopupWindow {

    private OnOptionChange mOnOptionChange;
    private int MAX_ITEMS = 0;
    private Context mContext;

    private List<AlarmClassInfo> mListData;
    private ListView listView;

    public interface OnOptionChange {
        void onOptionChange(int position);
    }

    public void setOnOptionChange(RecordListPOP.OnOptionChange onOptionChange) {
        this.mOnOptionChange = onOptionChange;
    }

    public RecordListPOP(List<AlarmClassInfo> data) {
        // Stored before initView because the adapter is built from this list there; no method here
        // replaces the list later.
        mListData = data;
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.record_list_pop, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //设置PopupWindow可弹出窗口的高
        setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        setOutsideTouchable(true);  //点击外面popu消失
        setTouchable(true);
        setFocusable(true);
        // Unlike the other popups in this package, clipping stays on, so the window is kept inside
        // the screen.
        setClippingEnabled(true);
    }

    private void initView(View view) {
        FrameLayout layout = view.findViewById(R.id.fl_pop_bg);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ListView list = view.findViewById(R.id.list_view);
        RecordListPOPAdapter adapter = new RecordListPOPAdapter(mContext, mListData);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a null or empty list the listener is skipped but the popup still closes.
                // Otherwise the listener must already be set.
                if (mListData != null && mListData.size() > 0) {
                    mOnOptionChange.onOptionChange(position);
                }
                dismiss();
            }
        });
    }
}
