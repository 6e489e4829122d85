/*
 * Feeds a list of strings into a popup list with one text row per entry. Every getView call
 * inflates a fresh row layout and puts the entry's text in it. The adapter keeps a reference to
 * the caller's list, so changes to that list show up when the view is next refreshed.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;

import java.util.List;

public class DeviceListPOPAdapter extends BaseAdapter {
    private List<String> mListData;
    private Context mContext;
    private OnDataChange mOnDataChange;

    public interface OnDataChange {
        void onDataChange(int position,int type);
    }

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public DeviceListPOPAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives zero rows, so the list never asks getItem or
        // getView for an entry.
        if (mListData != null && mListData.size() > 0)
            return mListData.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_list_pop_item, null);
        TextView textName = view.findViewById(R.id.text_content);
        textName.setText(mListData.get(position));
        return view;
    }
}
