/*
 * Shows service stations as a single-choice list. Each row has a "depot repair-country" heading,
 * the recipient name, the email under a contact label, and an address made of country and
 * province. The chosen row's position lives in `selected`. A tap stores the position, redraws
 * every row through notifyDataSetChanged so the checked icon moves, and then reports operate 0
 * with the position to OnDataChange. Rows are inflated fresh on each call.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.SrvStationInfo;
import com.hq.smart.utils.AssetStringsManager;

import java.util.List;

/**
 * repair options listadapter
 */
public class RepairPointListAdapter extends BaseAdapter {

    private Context mContext;
    private List<SrvStationInfo.DataBean.EntitiesBean> mListData;
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    public interface OnDataChange {
        /**
         * operate is always 0 here, meaning a row was chosen, and pos is its position.
         */
        public void onDataChange(int operate,int pos);
    }



    public RepairPointListAdapter(Context context, List<SrvStationInfo.DataBean.EntitiesBean> listData) {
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

    /**
     * Position of the checked row, with -1 for none. It holds an index, not an item, so after the
     * list changes it marks whatever entry is now at that index.
     */
    private int selected = -1;
    @Override
    public View getView(int i, View view, ViewGroup adapterView) {
        // A new row is inflated on every call and the recycled `view` is ignored.
        View view_root = View.inflate(mContext, R.layout.repair_point_list_item,null);
        final SrvStationInfo.DataBean.EntitiesBean entitiesBean = mListData.get(i);
        TextView text_country = view_root.findViewById(R.id.text_country);

        String depot_repair = view_root.getResources().getString(R.string.depot_repair);
        // The heading is the label, a "-", then the country name.
        String countryIdName = AssetStringsManager.getString("depot_repair", depot_repair) + "-";
        text_country.setText(countryIdName+entitiesBean.getNew_country_idname());

        String recipient_name = view_root.getResources().getString(R.string.recipient_name);
        String name = AssetStringsManager.getString("recipient_name", recipient_name) + ": ";

        String contact_information = view_root.getResources().getString(R.string.contact_information);
        String phone = AssetStringsManager.getString("contact_information", contact_information) + ": ";

        String recipient_address = view_root.getResources().getString(R.string.recipient_address);
        String address = AssetStringsManager.getString("recipient_address", recipient_address) + ": ";

        final ImageView img_select = view_root.findViewById(R.id.img_select);
        // Only the row whose position equals `selected` gets the checked icon; all others get the
        // unchecked one.
        if(selected==i){
            img_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_checked,null));
        }else{
            img_select.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_uncheck,null));
        }

        LinearLayout ll_point_list_item = view_root.findViewById(R.id.ll_point_list_item);
        ll_point_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `selected` is set before notifyDataSetChanged so the redraw sees the new choice,
                // and the listener is called last.
                selected = i;
                notifyDataSetChanged();

                mOnDataChange.onDataChange(0,i);
            }
        });


        TextView text_device_info = view_root.findViewById(R.id.text_device_info);
        // Three lines joined by "\n": the name, the email, and then the address. The address puts
        // the country name and the province name next to each other with no separator.
        text_device_info.setText(name + entitiesBean.getNew_name() + "\n" + phone + entitiesBean.getNew_email() + "\n" + address + entitiesBean.getNew_country_idname() + entitiesBean.getNew_province_idname());

        return view_root;
    }

    private static void sendBroadcast() {
        // Broadcast with the DEVICE_LIST_SELECTED_CHANGE action, sent through the application
        // context.
        Intent intent = new Intent(Constant.DEVICE_LIST_SELECTED_CHANGE);
        MyApplication.appContext.sendBroadcast(intent);
    }

}
