/*
 * Lists devices, with each row showing the device name followed by lines for its product name,
 * model and category, each with a localized label. In selection mode a checked or unchecked icon
 * is drawn from the static DeviceListActivity.listSelected flags, which are indexed by row
 * position. A tap flips that row's flag, redraws the list and broadcasts
 * DEVICE_LIST_SELECTED_CHANGE through the application context. Outside selection mode a tap opens
 * ProductDetailActivity for that device.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.DeviceListActivity;
import com.hq.smart.app.qa.ProductDetailActivity;
import com.hq.smart.bean.DeviceListEntitiesInfo;

import java.util.List;

public class DeviceInfoListAdapter extends BaseAdapter {


    private Context mContext;
    private List<DeviceListEntitiesInfo> mListData;
    private OnDataChange mOnDataChange;
    /**
     * Fixed at construction; it decides both whether the check icon is shown and what a row tap
     * does.
     */
    private boolean showSelect;

    public void setDataChange(OnDataChange mOnDataChange) {
        this.mOnDataChange = mOnDataChange;
    }

    public DeviceInfoListAdapter(Context context, List<DeviceListEntitiesInfo> listData, boolean showSelect) {
        this.mContext = context;
        this.mListData = listData;
        this.showSelect = showSelect;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.device_list_item, null);
        DeviceListEntitiesInfo productBaseInfo = mListData.get(position);
        TextView strInfo = view1.findViewById(R.id.text_device_info);
        String strName = view1.getResources().getString(R.string.product_name) + ": ";
        String strModel = view1.getResources().getString(R.string.model) + ": ";
        String strCategory = view1.getResources().getString(R.string.product_category) + ": ";
        ImageView img_select = view1.findViewById(R.id.img_select);
        if (showSelect) {
            img_select.setVisibility(View.VISIBLE);
            // listSelected must hold an entry for every position in mListData. A value of 1 draws
            // the checked icon, and any other value draws the unchecked one.
            if (DeviceListActivity.listSelected.get(position) == 1) {
                img_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_checked, null));
            } else {
                img_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_uncheck, null));
            }

        } else {
            img_select.setVisibility(View.GONE);
        }
        LinearLayout ll_device_list_item = view1.findViewById(R.id.ll_device_list_item);
        ll_device_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showSelect) {
                    // Toggle rule: 0 becomes 1 and any other value becomes 0, so a stray value
                    // such as 2 resets to unchecked.
                    if (DeviceListActivity.listSelected.get(position) == 0) {
                        DeviceListActivity.listSelected.set(position, 1);
                    } else {
                        DeviceListActivity.listSelected.set(position, 0);
                    }
                    // Redraws all rows so the tapped row's icon shows the new flag. The broadcast
                    // that follows says the selection changed but does not say which row.
                    notifyDataSetChanged();
                    sendBroadcast();
                } else {
                    // Opened from the application context, passing the row's entity.
                    ProductDetailActivity.startActivity(MyApplication.appContext, productBaseInfo);
                }


            }
        });
        // Builds four lines: the device name, then the product name, model and category, each
        // after its label. The product, model and group references must all be non-null.
        strInfo.setText(productBaseInfo.getNew_name() + "\n"
                + strName + productBaseInfo.getNew_product_id().getName()
                + "\n" + strModel + productBaseInfo.getNew_productmodel().getName()
                + "\n" + strCategory + productBaseInfo.getNew_productgroup().getName());
        return view1;
    }

    /**
     * Static because it uses no adapter state; the intent carries only the action and no extras.
     */
    private static void sendBroadcast() {
        Intent intent = new Intent(Constant.DEVICE_LIST_SELECTED_CHANGE);
        MyApplication.appContext.sendBroadcast(intent);
    }


    public interface OnDataChange {
        void onDataChange(int size, int type);
    }
}
