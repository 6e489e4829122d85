/*
 * Binds case device entries to two-line rows: the first line is the entry's product name and the
 * second is its user profile name. Failures from a missing nested object are logged instead of
 * being thrown.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.CaseDeviceListInfo;

import java.util.List;

public class CaseDeviceListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Nested entity beans from the device list response. The list is held by reference, not
     * copied.
     */
    private List<CaseDeviceListInfo.DataBean.EntitiesBean> mListData;
    private OnDataChange mOnDataChange;

    public interface OnDataChange {
        void onDataChange(int mode, int position);
    }

    public void setDataChange(OnDataChange onDataChange) {
        mOnDataChange = onDataChange;
    }

    public CaseDeviceListAdapter(Context context, List<CaseDeviceListInfo.DataBean.EntitiesBean> list) {
        mContext = context;
        mListData = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if(mListData != null && mListData.size() > 0) {
            return mListData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so no recycled view is reused.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.case_device_list_item, null);

        CaseDeviceListInfo.DataBean.EntitiesBean info = mListData.get(position);

        TextView content_text = convertView.findViewById(R.id.text_item_content);
        TextView content_text2 = convertView.findViewById(R.id.text_item_content2);
        // Both texts sit in one try block. If the product object is null, neither line is set. If
        // only the user profile is null, the first line is set and the second keeps the layout's
        // text.
        try {
            content_text.setText(info.getNew_product_id().getName());
            content_text2.setText(info.getNew_userprofile_id().getName());
        } catch(Exception e) {
            Log.e("CaseDeviceListAdapter-->", ""+e);
        }

        return convertView;
    }
}
