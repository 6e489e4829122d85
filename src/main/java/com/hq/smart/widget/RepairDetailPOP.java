/*
 * Full-screen popup showing the labels for each stage of a repair record: repair, resolution,
 * delivery, maintenance, pick-up and acceptance. Every label is built once, in the constructor.
 * Each time line appends the result of DateUtils.getStringDateDetail() at that moment, so
 * reopening the same instance shows the same times. Both the close icon and the background report
 * mode 0 to the listener and leave dismissing to it.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.DateUtils;

public class RepairDetailPOP extends PopupWindow {

    private RepairDetailPOP.OnOptionChange mOnOptionChange;
    private Context mContext;

    public interface OnOptionChange {
        void onOptionChange(int mode);
    }

    public void setOnOptionChange(RepairDetailPOP.OnOptionChange onOptionChange) {
        mOnOptionChange = onOptionChange;
    }

    /**
     * The view is inflated and filled before it becomes the content view. A listener set
     * afterwards still works, because the click handlers read the field only when tapped.
     */
    public RepairDetailPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.repair_detail_pop, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //设置PopupWindow可弹出窗口的高
        setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        setOutsideTouchable(true);  //点击外面popu消失
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
    }

    private void initView(View view) {
        ImageView imgCancel = view.findViewById(R.id.img_close);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss by itself; a listener must be set before the first tap, since
                // the call has no null check.
                mOnOptionChange.onOptionChange(0);
            }
        });
        FrameLayout layout = view.findViewById(R.id.fl_pop_bg);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the same mode as the close icon, so the listener cannot tell a
                // background tap from the close button.
                mOnOptionChange.onOptionChange(0);
            }
        });

        // 详情
        TextView text_pop_title = view.findViewById(R.id.text_pop_title);
        // Each label pairs an asset-string key with the bundled string resource of the same name,
        // passed as the second argument. The same pattern repeats for every label below.
        text_pop_title.setText(AssetStringsManager.getString("details", view.getResources().getString(R.string.details)));
        // 维修
        TextView text_repair_type = view.findViewById(R.id.text_repair_type);
        text_repair_type.setText(AssetStringsManager.getString("repair", view.getResources().getString(R.string.repair)));

        TextView text_sn = view.findViewById(R.id.text_sn);

        // 已解决
        TextView text_status_type = view.findViewById(R.id.text_status_type);
        text_status_type.setText(AssetStringsManager.getString("resolved", view.getResources().getString(R.string.resolved)));
        //解决时间
        TextView text_solution = view.findViewById(R.id.text_solution);
        // Each time line joins the label, ": " and the date text taken when the popup is built.
        text_solution.setText(AssetStringsManager.getString("resolution_time", view.getResources().getString(R.string.resolution_time)) + ": " + DateUtils.getStringDateDetail());
        // 寄货物址
        TextView text_delivery = view.findViewById(R.id.text_delivery);
        text_delivery.setText(AssetStringsManager.getString("delivery", view.getResources().getString(R.string.delivery)));
        // 时间
        TextView text_delivery_status = view.findViewById(R.id.text_delivery_status);
        text_delivery_status.setText(AssetStringsManager.getString("delivery_time", view.getResources().getString(R.string.delivery_time)) + ": " + DateUtils.getStringDateDetail());
        // 检修维护
        TextView text_check_maintaining = view.findViewById(R.id.text_check_maintaining);
        text_check_maintaining.setText(AssetStringsManager.getString("check_maintaining", view.getResources().getString(R.string.check_maintaining)));
        // 详细信息
        TextView text_check_maintaining_status = view.findViewById(R.id.text_check_maintaining_status);
        // Two lines in one view: the head label with its value, a newline, then the
        // processing-time label with the date.
        text_check_maintaining_status.setText(AssetStringsManager.getString("head", view.getResources().getString(R.string.head)) + ": XXX\n" + AssetStringsManager.getString("processing_time", view.getResources().getString(R.string.processing_time)) + ": " + DateUtils.getStringDateDetail());
        // 取货联系
        TextView text_pick_up = view.findViewById(R.id.text_pick_up);
        text_pick_up.setText(AssetStringsManager.getString("pick_up", view.getResources().getString(R.string.pick_up)));
        // 时间
        TextView text_pick_up_status = view.findViewById(R.id.text_pick_up_status);
        text_pick_up_status.setText(AssetStringsManager.getString("pick_up_time", view.getResources().getString(R.string.pick_up_time)) + ": " + DateUtils.getStringDateDetail());
        // 验收
        TextView text_acceptance = view.findViewById(R.id.text_acceptance);
        text_acceptance.setText(AssetStringsManager.getString("acceptance", view.getResources().getString(R.string.acceptance)));
        // 验收时间
        TextView text_acceptance_status = view.findViewById(R.id.text_acceptance_status);
        text_acceptance_status.setText(AssetStringsManager.getString("acceptance_time", view.getResources().getString(R.string.acceptance_time)) + ": " + DateUtils.getStringDateDetail());
    }
}
