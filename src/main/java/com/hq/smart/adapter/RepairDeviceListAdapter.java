/*
 * Binds repair records to rows. Each row shows the record name, the product with the user profile
 * in parentheses, and a "created on" line in local time. A fresh row is inflated on each call. If
 * binding throws, the error is logged and the partly filled row is still returned.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.RepairRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.UTCtoLocalTime;

import java.util.List;

/**
 * 维修记录 listadapter
 */
public class RepairDeviceListAdapter extends BaseAdapter {

    private Context mContext;
    private List<RepairRecordInfo.DataBean.EntitiesBean> mListData;
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    public interface OnDataChange {
        public void onDataChange(int operate,int pos);
    }

    private final String TAG = "RepairDeviceListAdapter-->";
    public RepairDeviceListAdapter(Context context, List<RepairRecordInfo.DataBean.EntitiesBean> listData) {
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
    public View getView(int i, View view, ViewGroup adapterView) {
        // A new row is inflated on every call and the recycled `view` is ignored.
        View view_root = View.inflate(mContext, R.layout.repair_device_list_item,null);

        final RepairRecordInfo.DataBean.EntitiesBean entitiesBean = mListData.get(i);
        TextView text_date = view_root.findViewById(R.id.text_date);
        TextView text_device = view_root.findViewById(R.id.text_device);
        TextView text_status = view_root.findViewById(R.id.text_status);
        // A null entry gets the row with the layout's default texts.
        if(entitiesBean == null)
            return view_root;

        // An exception from any getter or from time conversion is logged, and the row is returned
        // with whatever was set before the failure.
        try {
            // 名称
            text_date.setText(entitiesBean.getNew_name());
            // 设备信息
            text_device.setText(entitiesBean.getNew_product_idname()+"("+entitiesBean.getNew_userprofile_idname()+")");
            // A null createdon gives an empty time; otherwise the UTC value is converted to local
            // time.
            String createdOn;
            if(entitiesBean.getCreatedon()==null){
                createdOn = "";
            }else{
                //将UTC时间,转成当前时间
                createdOn = UTCtoLocalTime.getLocalTime(entitiesBean.getCreatedon());
            }


            String created_on =  view_root.getResources().getString(R.string.created_on);
            // The ": " suffix is added only to the resource fallback, so a string found by
            // AssetStringsManager is used as it is. With the fallback, a label "Created on" gives
            // "Created on: " followed by the local time.
            text_status.setText(AssetStringsManager.getString("created_on",created_on+ ": ") + createdOn);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }

        return view_root;
    }
}
