/*
 * Full-screen popup that asks whether to reboot the device, reusing the delete-confirm layout with
 * its texts replaced. Confirm reports mode 0 and the "later" button reports mode 1 to the
 * listener. Neither button dismisses the popup, so the listener has to; a tap on the background
 * dismisses it without reporting anything.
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

public class RebootConfirmPOP extends PopupWindow {

    private RebootConfirmPOP.OnOptionChange mOnOptionChange;
    private Context mContext;

    public interface OnOptionChange {
        /**
         * @param mode 0:确定重启， 1:稍后重启。
         */
        void onOptionChange(int mode);
    }

    public void setOnOptionChange(RebootConfirmPOP.OnOptionChange onOptionChange) {
        this.mOnOptionChange = onOptionChange;
    }

    /**
     * Built on the application context, so it needs no Activity. It is focusable so it takes key
     * input and closes on back, and clipping is disabled so the window may extend past the screen
     * edges.
     */
    public RebootConfirmPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_confirm_layout, null);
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
        FrameLayout layout = view.findViewById(R.id.fl_pop_bg);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView textView = view.findViewById(R.id.text_content);
        textView.setText(AssetStringsManager.getString("device_reboot"));

        TextView btn_confirm = view.findViewById(R.id.text_confirm);
        btn_confirm.setText(AssetStringsManager.getString("ballistic_confirm"));
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnOptionChange must be called
                // before either button can be tapped.
                mOnOptionChange.onOptionChange(0);
            }
        });

        TextView btn_cancel = view.findViewById(R.id.text_cancel);
        btn_cancel.setText(AssetStringsManager.getString("device_reboot_later")); // 稍后重启
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
            }
        });
    }
}
