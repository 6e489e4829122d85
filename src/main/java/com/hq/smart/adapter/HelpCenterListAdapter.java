/*
 * Every getView call inflates a new help_center_list_item row, shows the entry's text and attaches
 * a listener for that row; convertView is never reused. A tap reaches callers only through the
 * callback stored by setDataChange.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;

import java.util.List;

/**
 * List of help topic titles. Every row reports its own position when tapped, so the listener
 * receives the row that was chosen.
 */
public class HelpCenterListAdapter extends BaseAdapter {
    private List<String> mListData;
    private Context mContext;
    private OnDataChange mOnDataChange;

    public interface OnDataChange {
        void onDataChange(int position);
    }

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public HelpCenterListAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.help_center_list_item, null);
        // The row text is the entry itself, read straight from the caller's list, so the position
        // must be below the list's current size.
        String name = getItem(position).toString();
        TextView textName = view.findViewById(R.id.text_name);
        textName.setText(name);

        LinearLayout llItem = view.findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setDataChange has to run before the first tap.
                mOnDataChange.onDataChange(position);
            }
        });
        return view;
    }
}
