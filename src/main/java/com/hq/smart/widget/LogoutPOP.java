/*
 * Full-screen confirmation popup that shows a title and message supplied by the caller, with
 * confirm and cancel buttons. Confirm reports 2 when the popup is built for account cancellation
 * and 0 otherwise, and cancel reports 1. Tapping the dimmed background dismisses the popup without
 * any callback. The buttons do not dismiss the popup, and the listener must be set before they are
 * tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class LogoutPOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;
    private Context mContext;

    public interface OnOptionChange {
        void onOptionChange(int i);
    }

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    /**
     * Title and content are shown exactly as given, while the button labels are looked up through
     * AssetStringsManager with the resource string passed alongside.
     */
    public LogoutPOP(String title, String content, boolean cancelAccount) {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.logout_pop_layout, null, false);
        initView(view, title, content, cancelAccount);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        setOutsideTouchable(true);
        setTouchable(true);
        // Focusable, so the popup takes input focus while it is shown.
        setFocusable(true);
        // With clipping off, the full-screen window may extend past the screen edges so the
        // background covers the whole display.
        setClippingEnabled(false);

    }

    private void initView(View v, String title, String content, boolean cancelAccount) {
        TextView text_title = v.findViewById(R.id.text_title);
        text_title.setText(title);

        TextView text_content = v.findViewById(R.id.text_content);
        text_content.setText(content);

        FrameLayout fl_pop_bg = v.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_confirm = v.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("ballistic_confirm", v.getResources().getString(R.string.ballistic_confirm)));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancelAccount is fixed at construction, so one instance always reports the same
                // confirm code.
                if (cancelAccount) {
                    mOnOptionChange.onOptionChange(2);
                } else {
                    mOnOptionChange.onOptionChange(0);
                }
            }
        });

        TextView text_cancel = v.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel", v.getResources().getString(R.string.ballistic_cancel)));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOptionChange.onOptionChange(1);
            }
        });
    }


}
