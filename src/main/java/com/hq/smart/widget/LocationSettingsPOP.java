/*
 * Asks the user to enable location, reusing app_update_layout with a title and purpose text taken
 * from AssetStringsManager. Open reports 0 and cancel reports 1 through OnOptionChange. Neither
 * button closes the popup, so the caller dismisses it after acting. Tapping the backdrop closes it
 * with no callback. The listener must be set before either button is tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class LocationSettingsPOP extends PopupWindow {

    private Context mContext;
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public LocationSettingsPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_update_layout, null);
        initView(view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    private void initView(View view) {
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText(AssetStringsManager.getString("please_enable_location"));
        TextView text_content = view.findViewById(R.id.text_content);
        text_content.setText(AssetStringsManager.getString("location_purpose"));

        // Unlike DeviceOldPOP, which uses the same layout, a backdrop tap here dismisses the
        // popup.
        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_confirm = view.findViewById(R.id.text_confirm);
        // Relabels the layout's confirm button with the "open" asset string.
        text_confirm.setText(AssetStringsManager.getString("open"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(0);
            }
        });
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel"));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 for cancel; the caller must still dismiss the popup.
                mOnOptionChange.onOptionChange(1);
            }
        });
    }

    public interface OnOptionChange {
        public void onOptionChange(int option);
    }

}
