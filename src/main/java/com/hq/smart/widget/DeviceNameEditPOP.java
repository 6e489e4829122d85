/*
 * Shows a full-screen name-entry dialog with a prompt, a text field and confirm and cancel
 * buttons, built on ballistic_name_edit_layout. Confirm reports 0 and cancel reports 1 through
 * OnOptionChange. Only the option code is passed. The popup does not dismiss itself, so the caller
 * closes it after handling the choice. The listener must be set before a button is tapped.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

public class DeviceNameEditPOP extends PopupWindow {

    /**
     * Held as a field but only set up inside initView.
     */
    private TextView text_name;
    private Context mContext;
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    public DeviceNameEditPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.ballistic_name_edit_layout, null);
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
        text_name = view.findViewById(R.id.text_name);
        text_name.setText(AssetStringsManager.getString("ballistic_enter_default_name"));
        // edt_name is effectively final, which lets the anonymous confirm listener read it.
        EditText edt_name = view.findViewById(R.id.edt_name);
        TextView text_label = view.findViewById(R.id.text_label);
        // The layout's label is hidden with GONE, so it takes no space.
        text_label.setVisibility(View.GONE);

        TextView text_confirm = view.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("ballistic_confirm"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_name = edt_name.getText().toString();
                // Fires with 0 on every confirm, including when the field is empty.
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
