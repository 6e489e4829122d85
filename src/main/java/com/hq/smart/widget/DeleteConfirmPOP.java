/*
 * Shows a full-screen confirmation dialog for a delete action, with a prompt and confirm and
 * cancel buttons whose labels come from AssetStringsManager. The caller registers an
 * OnOptionChange listener and receives 0 for confirm and 1 for cancel. The popup never dismisses
 * itself, so the caller decides when to close it. The listener must be set before either button is
 * tapped, because both click handlers call it directly.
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

public class DeleteConfirmPOP extends PopupWindow {

    private Context mContext;
    private OnOptionChange mOnOptionChange;
    /**
     * Defaults to empty, which makes initView keep the asset prompt; field initializers run before
     * either constructor body, so the no-argument constructor always sees "".
     */
    private String title = "";

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public DeleteConfirmPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_confirm_layout, null);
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

    /**
     * Assigns the custom title before inflating because initView reads it; passing "Delete
     * profile?" replaces the default prompt, while passing null or "" leaves the default in place.
     */
    public DeleteConfirmPOP(String title) {
        this.title = title;
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_confirm_layout, null);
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
        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        // The empty listener makes the backdrop consume taps, so a tap on it does nothing and
        // never closes the popup.
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView text_content = view.findViewById(R.id.text_content);
        // The asset string is set first and is overwritten below only when a non-empty title was
        // supplied.
        text_content.setText(AssetStringsManager.getString("alarm_delete_confirm"));
        if(title != null && !title.isEmpty()){
            text_content.setText(title);
        }

        TextView text_confirm = view.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("ballistic_confirm"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 for confirm without closing the window.
                mOnOptionChange.onOptionChange(0);
            }
        });
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel"));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
            }
        });
    }

    public interface OnOptionChange {
        public void onOptionChange(int option);
    }

}
