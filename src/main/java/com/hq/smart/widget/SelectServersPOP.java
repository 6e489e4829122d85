/*
 * Dropdown popup for picking one of two cloud server addresses, kept in shared preferences under
 * "sp_service_ip". The constructor marks the row that matches the stored address. Tapping a row
 * saves its address, passes the row index to the listener and moves the check mark, leaving the
 * popup open.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

public class SelectServersPOP extends PopupWindow {

    private OnOptionChange mOnOptionChange;
    private Context mContext;

    public interface OnOptionChange {
        void onOptionChange(int position);
    }

    public void setOnOptionChange(OnOptionChange onOptionChange) {
        this.mOnOptionChange = onOptionChange;
    }

    public SelectServersPOP() {
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_servers, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only this popup wraps its height, so it is sized to its two rows instead of covering the
        // screen.
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT); //设置PopupWindow可弹出窗口的高
        // When nothing is stored, the default is NET_CLOUD_IP. Only an exact match with
        // NET_CLOUD_ALY_IP marks the second row; any other stored value marks the first.
        String ip = SpUtils.getString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP);
        if (ip.equals(Constant.NET_CLOUD_ALY_IP)) {
            resetSelect(view, 1);
        } else {
            resetSelect(view, 0);
        }
        setBackgroundDrawable(mContext.getDrawable(R.drawable.image_default));
        setOutsideTouchable(true);  //点击外面popu消失
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
    }

    private TextView text_german, text_chinese;

    private void initView(View view) {
        LinearLayout layout = view.findViewById(R.id.ll_select_german_servers);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is saved before the listener runs, so the listener can already read
                // the new value. The listener must be set before a row is tapped.
                SpUtils.saveString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_IP);
                mOnOptionChange.onOptionChange(0);
                resetSelect(view, 0);
            }
        });

        LinearLayout chineseServers = view.findViewById(R.id.ll_select_chinese_servers);
        chineseServers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.saveString(MyApplication.appContext, "sp_service_ip", Constant.NET_CLOUD_ALY_IP);
                mOnOptionChange.onOptionChange(1);
                resetSelect(view, 1);
            }
        });

        text_german = view.findViewById(R.id.text_german);
        text_german.setText(AssetStringsManager.getString("my_german_servers"));
        text_chinese = view.findViewById(R.id.text_chinese);
        text_chinese.setText(AssetStringsManager.getString("my_chinese_servers"));
    }

    /**
     * Hides both check marks, then shows only the one for the given row; a position other than 0
     * or 1 leaves both hidden.
     */
    private void resetSelect(View view, int position) {
        ImageView imgShowGerman = view.findViewById(R.id.img_selected_german_servers);
        imgShowGerman.setVisibility(View.GONE);
        ImageView imgShowChinese = view.findViewById(R.id.img_selected_chinese_servers);
        imgShowChinese.setVisibility(View.GONE);

        switch (position) {
            case 0:
                imgShowGerman.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgShowChinese.setVisibility(View.VISIBLE);
                break;
        }
    }
}
