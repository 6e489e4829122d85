/*
 * Binds a list of cases to list rows, and reuses recycled row views through a ViewHolder stored as
 * the view's tag. Each row shows three things. The type icon and label come from new_type. The
 * colour and text of the status badge come from statuscode. The ticket number, new-comment count,
 * memo and local creation time come from the entry. The three buttons do not act here: they report
 * an operation code (0 progress, 1 cancel, 2 comment) and the row position to the OnDataChange
 * listener, so setDataChange must be called before any button is tapped. A tap on the whole row
 * opens CaseDetailActivity directly. Every label is looked up in AssetStringsManager by key, with
 * the string resource as the fallback.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.CaseDetailActivity;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.UTCtoLocalTime;
import com.hq.smart.widget.RepairDetailPOP;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NewQACaseAdapter extends BaseAdapter {
    /**
     * Popup built by showRepairDetails; it is kept in a field so that its own option callback can
     * dismiss it.
     */
    private RepairDetailPOP repairDetailPOP;
    /**
     * Popup most recently shown by showPop; it is dismissed before a different one is shown, so at
     * most one popup from this adapter is on screen.
     */
    private PopupWindow preShowingPopup;
    private Context mContext;
    /**
     * Backing list, held by reference; the caller changes it and then calls notifyDataSetChanged.
     */
    private List<CaseListEntitiesInfo> mListData;
    /**
     * Last row view inflated by getView; showPop anchors on it, so a popup can only be shown after
     * at least one row has been inflated.
     */
    private View view;
    private String TAG = "QACaseAdapter-->";
    private OnDataChange mOnDataChange;
    public void setDataChange(OnDataChange onDataChange){
        this.mOnDataChange = onDataChange;
    }
    /**
     * operate is 0 for progress, 1 for cancel or 2 for comment, and pos is the adapter position of
     * the row.
     */
    public interface OnDataChange {
        public void onDataChange(int operate,int pos);
    }

    public NewQACaseAdapter(Context context, List<CaseListEntitiesInfo> listData) {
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
        // The position serves as the id, so ids change whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup adapterView) {
        final ViewHolder viewHolder;

        // Inflating with a null parent means the layout_* attributes on the item's root are not
        // applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_qa_case_list_item, null);
            view = convertView;
            viewHolder = new ViewHolder();
            viewHolder.ll_item = convertView.findViewById(R.id.ll_item);
            viewHolder.img_case_type = convertView.findViewById(R.id.img_case_type);
            viewHolder.text_status = convertView.findViewById(R.id.text_status);
            viewHolder.text_btn_fill_in = convertView
                    .findViewById(R.id.text_btn_fill_in);
            viewHolder.text_case_number = convertView
                    .findViewById(R.id.text_case_number);
            viewHolder.text_device_info = convertView.findViewById(R.id.text_device_info);
            viewHolder.text_create_time_title = convertView.findViewById(R.id.text_create_time_title);
            viewHolder.text_create_time = convertView.findViewById(R.id.text_create_time);
            viewHolder.text_status_type = convertView.findViewById(R.id.text_status_type);
            viewHolder.text_status_time = convertView.findViewById(R.id.text_status_time);
            viewHolder.text_tip_company = convertView.findViewById(R.id.text_tip_company);
            viewHolder.text_btn_details = convertView.findViewById(R.id.text_btn_details);
            viewHolder.text_btn_reply = convertView.findViewById(R.id.text_btn_reply);
            viewHolder.text_new_message = convertView.findViewById(R.id.text_new_message);
            viewHolder.text_btn_cancel = convertView.findViewById(R.id.text_btn_cancel);
            // The holder saves the findViewById lookups when this view is recycled for another
            // position.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled view still carries an earlier row's content, so each field below is set on
        // every call and in every branch.
        final CaseListEntitiesInfo entitiesInfo = mListData.get(i);
        int statuscode = entitiesInfo.getStatuscode();

        String creationTime = convertView.getResources().getString(R.string.creation_time);
        viewHolder.text_create_time_title.setText(AssetStringsManager.getString("creation_time",creationTime));

        // Badge background: 5 is green, 6 is gray, and any other code, such as 7 or 8, is blue.
        if(statuscode == 5){
            Drawable drawable = convertView.getResources().getDrawable(R.drawable.bg_btn_geen, null);
            viewHolder.text_status_type.setBackground(drawable);
        }else if(statuscode == 6){
            Drawable drawable = convertView.getResources().getDrawable(R.drawable.bg_btn_gray, null);
            viewHolder.text_status_type.setBackground(drawable);
        }else{
            Drawable drawable = convertView.getResources().getDrawable(R.drawable.bg_btn_blue, null);
            viewHolder.text_status_type.setBackground(drawable);
        }

        // Badge text: 8 suspended, 7 commented, 6 canceled, 5 resolved, 3 processed, 2 processing;
        // any other code, including 0, 1 and 4, shows pending. For example, statuscode 4 gives a
        // blue badge that reads pending.
        if (statuscode == 8){
            String string = convertView.getResources().getString(R.string.suspended);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("suspended",string));
        }else if(statuscode == 7){
            String string = convertView.getResources().getString(R.string.commented);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("commented",string));
        }else if(statuscode == 6){
            String string = convertView.getResources().getString(R.string.canceled);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("canceled",string));
        }else if(statuscode == 5){
            String string = convertView.getResources().getString(R.string.resolved);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("resolved",string));
        }else if(statuscode == 3){
            String string = convertView.getResources().getString(R.string.processed);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("processed",string));
        }else if(statuscode == 2){
            String string = convertView.getResources().getString(R.string.processing);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("processing",string));
        }else {
            String string = convertView.getResources().getString(R.string.pending);
            viewHolder.text_status_type.setText(AssetStringsManager.getString("pending",string));
        }

        // An exception thrown while reading or formatting these fields is logged, and binding then
        // goes on with the buttons below.
        try {
            if (entitiesInfo.getTicketnumber() != null) {
                String ticketnumber = entitiesInfo.getTicketnumber();
                viewHolder.text_case_number.setText(ticketnumber);
            } else {
                viewHolder.text_case_number.setText("");
            }
            String thermtec_commenttimes = entitiesInfo.getThermtec_commenttimes();
            // The count is a string: "3" shows a badge reading 3, while null or "0" hides it.
            if (thermtec_commenttimes != null && !thermtec_commenttimes.equals("0")) {
                viewHolder.text_new_message.setText(entitiesInfo.getThermtec_commenttimes());
                viewHolder.text_new_message.setVisibility(View.VISIBLE);
            } else {
                viewHolder.text_new_message.setVisibility(View.GONE);
            }
            viewHolder.text_device_info.setText(entitiesInfo.getNew_memo() == null ? "" : entitiesInfo.getNew_memo());
            // A null createdon shows an empty string; otherwise UTCtoLocalTime turns the UTC value
            // into local time.
            viewHolder.text_create_time.setText(entitiesInfo.getCreatedon() == null ? "" : UTCtoLocalTime.getLocalTime(entitiesInfo.getCreatedon()));
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
        String progress = convertView.getResources().getString(R.string.progress);
        viewHolder.text_btn_details.setText(AssetStringsManager.getString("progress",progress));
        // The listener is attached again on each bind so that the captured i matches the position
        // this recycled view now shows.
        viewHolder.text_btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDataChange.onDataChange(0,i);
            }
        });

        String comment = convertView.getResources().getString(R.string.comment);
        viewHolder.text_btn_reply.setText(AssetStringsManager.getString("comment",comment));
        viewHolder.text_btn_reply.setTextColor(convertView.getResources().getColor(R.color.theme, null));
        viewHolder.text_btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the badge view is hidden; the entry's comment count is not changed here, so
                // the next rebind shows the badge again unless the listener updates the data.
                viewHolder.text_new_message.setVisibility(View.GONE);
                mOnDataChange.onDataChange(2,i);
            }
        });

        // Icon and label are set in the same branch so they stay matched; any new_type other than
        // 30 or 4 falls to the last branch.
        if (entitiesInfo.getNew_type() == 30) {
            //new_type == 30 是维修
            viewHolder.img_case_type.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_depot_repair, null));
            String case_type_3 = convertView.getResources().getString(R.string.case_type_3);
            viewHolder.text_status.setText(AssetStringsManager.getString("case_type_3",case_type_3));
        } else if (entitiesInfo.getNew_type() == 4) {
            //new_type == 4 咨询
            viewHolder.img_case_type.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_consultation, null));
            String case_type_2 = convertView.getResources().getString(R.string.case_type_2);
            viewHolder.text_status.setText(AssetStringsManager.getString("case_type_2",case_type_2));
        } else {
            //其他类型 投诉
            viewHolder.img_case_type.setImageDrawable(convertView.getResources().getDrawable(R.mipmap.icon_complaint, null));
            String case_type_1 = convertView.getResources().getString(R.string.case_type_1);
            viewHolder.text_status.setText(AssetStringsManager.getString("case_type_1",case_type_1));
        }

        String medium_cancel = convertView.getResources().getString(R.string.medium_cancel);
        viewHolder.text_btn_cancel.setText(AssetStringsManager.getString("medium_cancel",medium_cancel));
        // Resolved (5) and canceled (6) cases get a greyed, non-clickable cancel button.
        // setClickable(false) also stops taps from reaching a listener left on this recycled view
        // by an earlier bind, and setOnClickListener in the else branch makes the button clickable
        // again.
        if (statuscode == 5 || statuscode == 6) {
            viewHolder.text_btn_cancel.setClickable(false);
            viewHolder.text_btn_cancel.setTextColor(convertView.getResources().getColor(R.color.text_color_light_white, null));
        } else {
            viewHolder.text_btn_cancel.setClickable(true);
            viewHolder.text_btn_cancel.setTextColor(convertView.getResources().getColor(R.color.theme, null));
            viewHolder.text_btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDataChange.onDataChange(1,i);
                }
            });
        }

        // 点击条目 点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            // A row tap passes the entry straight to the detail screen and does not go through
            // OnDataChange.
            @Override
            public void onClick(View v) {
                //跳转详情
                CaseDetailActivity.startActivity(mContext, entitiesInfo);
            }
        });
        return convertView;
    }

    // 显示详情POP
    private void showRepairDetails() {
        // A new popup is created on each call; both option codes 0 and 1 just dismiss it, and
        // other codes are ignored.
        repairDetailPOP = new RepairDetailPOP();
        repairDetailPOP.setOnOptionChange(i -> {
            if (i == 0) {
                repairDetailPOP.dismiss();
            } else if (i == 1) {
                repairDetailPOP.dismiss();
            }
        });
        showPop(repairDetailPOP);
    }

    /**
     * Child views found once per inflated row and reused on every later bind of that row.
     */
    class ViewHolder {
        LinearLayout ll_item; // 整个view
        ImageView img_case_type; // 类型图标
        TextView text_status; // 类型（维修）
        TextView text_btn_fill_in; // 填写维修
        TextView text_case_number; // 工单号
        TextView text_device_info; // 机型（订单）
        TextView text_create_time_title;
        TextView text_create_time;
        TextView text_status_type; // 右上角（处理中）
        TextView text_status_time;
        TextView text_tip_company;

        TextView text_btn_details; // 进度（查看详情）
        TextView text_btn_reply; // 添加评论
        TextView text_new_message; // 新消息
        TextView text_btn_cancel; // 取消维修
    }

    private void showPop(PopupWindow popupWindow) {
        // A popup that is already showing is left alone, and preShowingPopup is not changed.
        if (popupWindow.isShowing()) {
            return;
        }

        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        // The popup is anchored at the bottom of the window holding `view`, lifted by the
        // navigation bar height so that it sits above the bar.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarHeight(MyApplication.appContext));
        preShowingPopup = popupWindow;
    }

    /**
     * Reads the platform's navigation_bar_height dimension in pixels; the result starts at 0 and
     * stays 0 when the resource is not found.
     */
    public int getNavigationBarHeight(Context context) {
        AtomicInteger result = new AtomicInteger();
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource with that name exists.
        if (resourceId > 0) {
            result.set(resources.getDimensionPixelSize(resourceId));
        }
        return result.get();
    }

}
