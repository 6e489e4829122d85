/*
 * Binds a list of warranty record entries to list rows, filling each row with the product name,
 * serial number, an optional extended-warranty date in local time and an approval status label.
 * Each label is looked up through AssetStringsManager, with the bundled string resource as the
 * default. The device icon comes from matching the lowercased product name against
 * Constant.LIST_PRODUCT_STRING.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.bean.WarrantyRecordInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.UTCtoLocalTime;

import java.util.List;

public class WarrantyRecordListAdapter extends BaseAdapter {
    private Context mContext;
    private String TAG = "WarrantyRecordListAdapter-->";
    private List<WarrantyRecordInfo.DataBean.EntitiesBean> mListData;

    private OnDataChange mOnDataChange;


    /**
     * Keeps the caller's list by reference, so rows read whatever that list holds when they are
     * drawn.
     */
    public WarrantyRecordListAdapter(Context mContext, List<WarrantyRecordInfo.DataBean.EntitiesBean> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
    }

    public void setDataChange(OnDataChange onDataChange) {
        this.mOnDataChange = onDataChange;
    }


    @Override
    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows instead of failing on
        // size().
        if (mListData == null || mListData.size() <= 0) {
            return 0;
        }
        return mListData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so nothing from a recycled view carries over into
        // the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.warranty_record_list_item, null);
        ImageView imgWarrantyDevice = view.findViewById(R.id.img_warranty_device);
        TextView textProduct = view.findViewById(R.id.text_product);
        TextView textWarrantyInfo = view.findViewById(R.id.text_warranty_info);
        TextView textWarrantyStatus = view.findViewById(R.id.text_warranty_status);
        // A null entry leaves the row with its layout defaults.
        final WarrantyRecordInfo.DataBean.EntitiesBean entitiesBean = mListData.get(position);
        if (entitiesBean != null) {
            // Any exception while binding is logged and the partly filled row is still returned,
            // so one bad record does not break the list.
            try {
                String thermtecProductIdname = entitiesBean.getThermtec_product_idname();
                textProduct.setText(thermtecProductIdname);
                String warrantySn = AssetStringsManager.getString("warranty_sn",view.getResources().getString(R.string.warranty_sn));
                String warrantyExtended = AssetStringsManager.getString("warranty_extended",view.getResources().getString(R.string.warranty_extended));
                String thermtecExtendTo = entitiesBean.getThermtec_extendto();
                // Without an extend-to value the second line is empty; otherwise it is the
                // extended label followed by the value converted by UTCtoLocalTime.
                String extendedInfo = thermtecExtendTo == null ? "" : warrantyExtended + UTCtoLocalTime.getLocalTime(thermtecExtendTo);
                textWarrantyInfo.setText(warrantySn + entitiesBean.getThermtec_serialnumber_idname() + "\n" + extendedInfo);
                int approvalstatus = entitiesBean.getNew_approvalstatus();
                // Status 3 shows the new_approvalstatus_3 text on bg_btn_geen, 4 shows the
                // new_approvalstatus_2 text on bg_btn_theme, and every other code falls back to
                // new_approvalstatus_1 on bg_btn_blue.
                if(approvalstatus == 3) {
                    textWarrantyStatus.setText(AssetStringsManager.getString("new_approvalstatus_3",view.getResources().getString(R.string.new_approvalstatus_3)));
                    textWarrantyStatus.setBackground(view.getResources().getDrawable(R.drawable.bg_btn_geen, null));
                } else if(approvalstatus == 4) {
                    textWarrantyStatus.setText(AssetStringsManager.getString("new_approvalstatus_2",view.getResources().getString(R.string.new_approvalstatus_2)));
                    textWarrantyStatus.setBackground(view.getResources().getDrawable(R.drawable.bg_btn_theme, null));
                } else {
                    textWarrantyStatus.setText(AssetStringsManager.getString("new_approvalstatus_1",view.getResources().getString(R.string.new_approvalstatus_1)));
                    textWarrantyStatus.setBackground(view.getResources().getDrawable(R.drawable.bg_btn_blue, null));
                }
                // 获取当前设备版本
                for (int i = 0; i < Constant.LIST_PRODUCT_STRING.length; i++) {
                    // The first key in array order that the name contains picks the icon at the
                    // same index; with no match the image keeps its layout default.
                    if (thermtecProductIdname.toLowerCase().contains(Constant.LIST_PRODUCT_STRING[i])) {
                        imgWarrantyDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                        break;
                    }
                }
            } catch (Exception e) {

                Log.e(TAG, String.valueOf(e.getMessage()), e);
            }
        }
        return view;
    }

    public interface OnDataChange {
        void onDataChange(int data, int isSetting);
    }

}
