/*
 * Shows a list of model names and draws exactly one row highlighted: the one at currentItem.
 * Tapping a row moves the highlight there, passes the row's position to the listener set with
 * setDataChange, and redraws the whole list. The stored strings are never changed; a few fixed
 * names are swapped for a different display name only while a row is being bound.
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
import com.hq.smart.app.MyApplication;

import java.util.List;

public class DevicePKGDownloadListAdapter extends BaseAdapter {
    private List<String> mListData;
    private Context mContext;
    private OnDataChange mOnDataChange;
    /**
     * Position of the highlighted row. Because it starts at 0, the first row is highlighted before
     * any tap.
     */
    private int currentItem = 0;

    public interface OnDataChange {
        void onDataChange(int position);
    }

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public DevicePKGDownloadListAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_model_list_item, null);
        // Only exact matches are renamed; any other string is shown as it is.
        String name = getItem(position).toString();
        if (name.equals("AresE-L")) {
            name = "Ares2-L";
        } else if (name.equals("AresE")) {
            name = "Ares2";
        } else if (name.equals("VidarE-L")) {
            name = "Vidar2-L";
        } else if (name.equals("VidarE")) {
            name = "Vidar2";
        }

        TextView textName = view.findViewById(R.id.text_name);

        textName.setText(name);

        View viewDot = view.findViewById(R.id.view_dot);
        // Each row is inflated fresh, so both branches set the text colour and the dot visibility
        // for that row explicitly.
        if (position == currentItem) {
            textName.setTextColor(MyApplication.appContext.getResources().getColor(R.color.theme, null));
            viewDot.setVisibility(View.VISIBLE);
        } else {
            textName.setTextColor(MyApplication.appContext.getResources().getColor(R.color.white, null));
            viewDot.setVisibility(View.INVISIBLE);
        }

        LinearLayout llItem = view.findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentItem is updated before notifyDataSetChanged so that the redraw moves the
                // highlight to this row. The listener is called without a null check, so
                // setDataChange must have run before the first tap.
                currentItem = position;
                mOnDataChange.onDataChange(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
