/*
 * Binds repair records to rows that show the record name, the product with the user profile in
 * parentheses, and a status. The status text and colour come from new_currentnode. Each call
 * inflates a new row, and a null entry returns the row without filling it.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.utils.AssetStringsManager;

import java.util.List;

/**
 * 维修记录 listadapter
 */
public class RepairRecordListAdapter extends BaseAdapter {

    private Context mContext;
    private List<RepairRecordInfo.DataBean.EntitiesBean> mListData;
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    public interface OnDataChange {
        /**
         * The listener is stored by setDataChange; getView does not call it.
         */
        public void onDataChange(int operate,int pos);
    }

    public RepairRecordListAdapter(Context context, List<RepairRecordInfo.DataBean.EntitiesBean> listData) {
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
        // The position serves as the id, so ids shift when the list changes.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup adapterView) {
        // A new row is inflated on every call and the recycled `view` is ignored.
        View view_root = View.inflate(mContext, R.layout.repair_record_list_item,null);

        final RepairRecordInfo.DataBean.EntitiesBean entitiesBean = mListData.get(i);
        TextView text_date = view_root.findViewById(R.id.text_date);
        TextView text_device = view_root.findViewById(R.id.text_device);
        TextView text_status = view_root.findViewById(R.id.text_status);
        // A null entry returns the layout's default texts, and its status is not coloured.
        if(entitiesBean == null)
            return view_root;

        int statuscode = entitiesBean.getStatuscode();
        // 60已取消  50已解决  40已处理  30处理中
        int new_currentnode = entitiesBean.getNew_currentnode();

        // Only node 30 (processing) uses the theme colour; 60, 50 and 40 and the pending fallback
        // use the light colour. Any node other than these four, including 0, shows pending.
        if(new_currentnode == 60){
            //new_currentnode == 60 已取消
            text_status.setText(AssetStringsManager.getString("canceled",view_root.getResources().getString(R.string.canceled)));
            text_status.setTextColor(view_root.getResources().getColor(R.color.text_color_light_white, null));
        }else if(new_currentnode == 50){
            //new_currentnode == 50 已解决
            text_status.setText(AssetStringsManager.getString("resolved",view_root.getResources().getString(R.string.resolved)));
            text_status.setTextColor(view_root.getResources().getColor(R.color.text_color_light_white, null));
        }else if(new_currentnode == 40){
            //new_currentnode == 40 已处理
            text_status.setText(AssetStringsManager.getString("processed",view_root.getResources().getString(R.string.processed)));
            text_status.setTextColor(view_root.getResources().getColor(R.color.text_color_light_white, null));
        }else if(new_currentnode == 30) {
            //new_currentnode == 30 处理中
            text_status.setText(AssetStringsManager.getString("processing",view_root.getResources().getString(R.string.processing)));
            text_status.setTextColor(view_root.getResources().getColor(R.color.theme, null));
        }else{
            // 待处理
            text_status.setText(AssetStringsManager.getString("pending",view_root.getResources().getString(R.string.pending)));
            text_status.setTextColor(view_root.getResources().getColor(R.color.text_color_light_white, null));
        }


            // The record name goes into the view named text_date.
            text_date.setText(entitiesBean.getNew_name());
            // Product and user profile are joined as "product(profile)"; for example, names A and
            // B give "A(B)".
            text_device.setText(entitiesBean.getNew_product_idname()+"("+entitiesBean.getNew_userprofile_idname()+")");

        return view_root;
    }
}
