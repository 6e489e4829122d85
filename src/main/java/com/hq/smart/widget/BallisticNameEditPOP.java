/*
 * Shows a full-screen dialog that names the current ballistic calculation result and adds it to a
 * saved history list. Confirm with a non-empty name stamps MyApplication.ballisticCalculationInfo
 * with the name and the current time, appends it to the list stored under "sp_ballistic_info_list"
 * and reports 0. An empty name only shows a toast. Cancel reports 1 and saves nothing. No handler
 * dismisses the popup, so the listener closes it.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 为计算结果命名
 */
public class BallisticNameEditPOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange onOptionChange){
        this.mOnOptionChange = onOptionChange;
    }

    private TextView text_name, text_label;

    private Context mContext;

    public BallisticNameEditPOP(){
        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.ballistic_name_edit_layout,null);

        initView(mRootView);

        this.setContentView(mRootView);
        //设置弹窗宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹窗背景
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        //设置弹窗可触摸
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        //获取焦点
        this.setFocusable(true);
        this.setClippingEnabled(false);
    }

    private void initView(View mRootView){
        text_name = mRootView.findViewById(R.id.text_name);
        text_name.setText(AssetStringsManager.getString("ballistic_enter_default_name"));
        text_label = mRootView.findViewById(R.id.text_label);
        text_label.setText(AssetStringsManager.getString("ballistic_enter_label"));

        EditText edt_name = mRootView.findViewById(R.id.edt_name);
        edt_name.setHint(AssetStringsManager.getString("ballistic_enter_hint"));

        TextView text_confirm = mRootView.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("ballistic_confirm"));
        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edt_name.getText().toString();
                // Only a zero-length string is rejected; a name made only of spaces passes and is
                // saved.
                if(!name.isEmpty()){
                    // The pattern gives a four-digit year, two-digit month and day separated by
                    // dots, then 24-hour time with seconds.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");//设置日期格式
                    String createTime = df.format(new Date());// new Date()为获取当前系统时间

                    /** 保存到弹道解算历史 */
                    MyApplication.ballisticCalculationInfo.setName(name);
                    // The name and date are written onto the shared
                    // MyApplication.ballisticCalculationInfo before it is added, so the stored
                    // entry carries them.
                    MyApplication.ballisticCalculationInfo.setDate(createTime);
                    // Reads the list, appends and writes it back. A missing list (null) starts an
                    // empty one, so the first save creates a history of one entry. Each confirm
                    // appends another entry, and names are not checked for duplicates.
                    List mList = SpUtils.getDataList(mContext, "sp_ballistic_info_list");
                    if(mList == null){
                        mList = new ArrayList<>();
                    }
                    mList.add(MyApplication.ballisticCalculationInfo);
                    SpUtils.setDataList(mContext, "sp_ballistic_info_list", mList);

                    // Reported only after the list has been written back.
                    mOnOptionChange.onOptionChange(0);
                }else {
                    // The toast reuses the label text as its prompt, and no callback is made.
                    ToastUtil.toast(AssetStringsManager.getString("ballistic_enter_label"));
                }
            }
        });
        TextView text_cancel = mRootView.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel"));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOptionChange.onOptionChange(1);
            }
        });
    }

    public interface OnOptionChange {
        void onOptionChange(int option);
    }
}
