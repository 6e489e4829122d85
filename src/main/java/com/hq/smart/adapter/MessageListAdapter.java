/*
 * Turns a list of message titles into freshly inflated message_list_item rows, each showing the
 * entry as its title together with a date string.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.utils.DateUtils;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    private List<String> mListData;
    private Context mContext;
    private OnDataChange mOnDataChange;

    public interface OnDataChange {
        void onDataChange(int position);
    }

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public MessageListAdapter(Context context, List<String> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows.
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
        // convertView is ignored, so every call inflates a new row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_list_item, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        String name = getItem(position).toString();
        TextView textName = view.findViewById(R.id.text_message_title);
        // The title is the list entry at the position the list asks for.
        textName.setText(name);

        TextView text_message_date = view.findViewById(R.id.text_message_date);
        // The date comes from DateUtils.getStringDate() and is given nothing from the entry, so it
        // is not tied to the message itself.
        text_message_date.setText(DateUtils.getStringDate());
        return view;
    }
}
