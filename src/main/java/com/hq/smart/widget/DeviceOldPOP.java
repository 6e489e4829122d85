/*
 * Shows a full-screen notice with a caller-supplied title and body, plus download and cancel
 * buttons, reusing app_update_layout. Web addresses in the body become tappable links. Download
 * reports 0 and disables itself, so it can fire only once per instance; cancel reports 1 and can
 * fire repeatedly. The popup never dismisses itself and the backdrop swallows taps, so only the
 * caller can close it.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class DeviceOldPOP extends PopupWindow {

    private Context mContext;
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public DeviceOldPOP(String title, String content) {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_update_layout, null);
        initView(view, title, content);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    private void initView(View view, String title, String content) {
        TextView text_title = view.findViewById(R.id.text_title);
        text_title.setText(title);
        TextView text_content = view.findViewById(R.id.text_content);
        text_content.setText(content);
        // Runs after setText because Linkify scans the text already in the view; setting new text
        // later would drop the links.
        Linkify.addLinks(text_content, Linkify.WEB_URLS);
        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Declared final so the click handler can disable this same view.
        final TextView text_confirm = view.findViewById(R.id.text_confirm);
        // Passes the bundled R.string.download text as the second argument alongside the asset
        // key.
        text_confirm.setText(AssetStringsManager.getString("download",text_confirm.getResources().getString(R.string.download)));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the callback and never re-enabled here, so a second tap does
                // nothing.
                text_confirm.setClickable(false);
                mOnOptionChange.onOptionChange(0);
            }
        });
        final TextView text_cancel = view.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel",text_cancel.getResources().getString(R.string.ballistic_cancel)));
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
