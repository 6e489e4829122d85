/*
 * Fills a popup list with one text row per alarm class, showing that entry's content. Each call
 * inflates a fresh row, and the OnDataChange listener is only stored.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.db.AlarmClassInfo;

import java.util.List;

/**
 * 报警类型弹窗 listadapter
 */
public class RecordListPOPAdapter extends BaseAdapter {

    private Context mContext;
    private List<AlarmClassInfo> mListData;
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    public interface OnDataChange {
        public void onDataChange(int operate,int pos);
    }

    public RecordListPOPAdapter(Context context, List<AlarmClassInfo> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows.
        return mListData != null && mListData.size() > 0 ? mListData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // There is no bounds check; i must be in [0, getCount()).
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup adapterView) {
        // A new row is inflated on every call and the recycled `view` is ignored.
        View view_root = View.inflate(mContext, R.layout.record_list_pop_item,null);

        final AlarmClassInfo info = mListData.get(i);
        TextView text_content = view_root.findViewById(R.id.text_content);
        // Only the content text is bound; the rest of the row keeps what the layout sets.
        text_content.setText(info.getContent());

        return view_root;
    }

}
