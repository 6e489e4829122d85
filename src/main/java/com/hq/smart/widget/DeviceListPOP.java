/*
 * Lists the given strings in a full-screen popup, reports the tapped row's position through
 * OnOptionChange, then closes itself. Tapping the backdrop closes it without a callback. The list
 * is stored by reference and handed to DeviceListPOPAdapter when the view is built.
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
import com.hq.smart.adapter.DeviceListPOPAdapter;
import com.hq.smart.app.MyApplication;

import java.util.List;

public class DeviceListPOP extends PopupWindow {

    private int MAX_ITEMS = 0;
    private Context mContext;
    private OnOptionChange mOnOptionChange;
    private ListView listView;
    private List<String> mListData;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public DeviceListPOP(List<String> list) {
        // Kept as given, not copied, and it must be assigned before initView, which passes it to
        // the adapter.
        mListData = list;
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.record_list_pop, null);
        initView(view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        // Unlike the dialog-style popups, clipping stays enabled here, which keeps the window
        // inside the screen bounds.
        this.setClippingEnabled(true);
    }


    private void initView(View view) {
        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView = view.findViewById(R.id.list_view);
        listView.setAdapter(new DeviceListPOPAdapter(mContext, mListData));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback is skipped when there is no data, but the popup is dismissed after
                // every tap either way; when data is present, the listener must already be set.
                if (mListData != null && mListData.size() > 0) {
                    mOnOptionChange.onOptionChange(position);
                }
                dismiss();
            }
        });
    }

    public interface OnOptionChange {
        public void onOptionChange(int index);
    }

}
