/*
 * Shows the devices chosen for a case as rows labelled "product name-device name", each with a
 * delete icon. The adapter reads the caller's list directly and removes nothing itself. Tapping
 * the icon reports the row position through OnDataChange, so the owner is expected to change the
 * list and refresh the adapter.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.bean.DeviceListEntitiesInfo;

import java.util.List;

public class DeviceAddListAdapter extends BaseAdapter {


    private Context mContext;
    private List<DeviceListEntitiesInfo> mListData;
    private OnDataChange mOnDataChange;

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public DeviceAddListAdapter(Context context, List<DeviceListEntitiesInfo> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (mListData != null && mListData.size() > 0) {
            return mListData.size();
        } else {
            return 0;
        }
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.add_case_device_list_item, null);
        DeviceListEntitiesInfo productBaseInfo = mListData.get(position);
        TextView strName = view1.findViewById(R.id.text_item_content);
        // The label joins the product reference's name and the device name with a hyphen; both the
        // entity and its product reference must be non-null.
        strName.setText(productBaseInfo.getNew_product_id().getName() + "-" + productBaseInfo.getNew_name());
        ImageView img_item_delete = view1.findViewById(R.id.img_item_delete);
        img_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Size is passed as 0 and only the position identifies the row. The listener is
                // called without a check, so setDataChange must be called before any delete icon
                // is tapped.
                mOnDataChange.onDataChange(0, position);
            }
        });
        return view1;
    }

    public interface OnDataChange {
        void onDataChange(int size, int position);
    }
}
