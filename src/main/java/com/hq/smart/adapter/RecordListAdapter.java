/*
 * Shows notification records. Each call inflates a new row with an icon for a person or an animal,
 * the target distance in metres and the notification time. Tapping the delete icon passes the
 * notification id and the row position to OnDataChange, and the caller does the removal.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.hq.smart.R;
import com.hq.smart.db.NotificationInfo;

import java.util.List;

/**
 * 通知记录 listadapter
 */
public class RecordListAdapter extends BaseAdapter {

    private Context mContext;
    private List<NotificationInfo> mListData;
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    public interface OnDataChange {
        /**
         * msgId is the record's notification id and i is its position in the list.
         */
        public void onDataChange(int msgId,int i);
    }

    public RecordListAdapter(Context context, List<NotificationInfo> listData) {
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
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup adapterView) {
        // A new row is inflated on every call and the recycled `view` argument is ignored.
        View view_root = View.inflate(mContext, R.layout.record_list_item,null);
        // 拦截条目点击
        view_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 返回item的数据
        final NotificationInfo info = mListData.get(i);

        ImageView img_type = view_root.findViewById(R.id.img_type); //图片
        if(info.getTarget_type() == TYPE_PERSON)
            img_type.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.ic_alarm_person, null));
        else
            img_type.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.ic_alarm_animal, null));
        TextView text_distance = view_root.findViewById(R.id.text_distance); //距离
        // The distance is printed with an "m" suffix, so a distance of 12 shows as "12m".
        text_distance.setText(info.getTarget_distance()+"m");
        TextView text_date = view_root.findViewById(R.id.text_date); //时间
        text_date.setText(info.getNotification_time());

        ImageView img_delete = view_root.findViewById(R.id.img_delete); //删除
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除按钮 -> onDataChange
                mOnDataChange.onDataChange(info.getNotification_id(),i);
            }
        });

        return view_root;
    }


    /**
     * Target type value that picks the person icon; every other value shows the animal icon.
     */
    private int TYPE_PERSON = 15;
}
