/*
 * Shows a full-screen searchable list of countries and passes the tapped CountryCodeInfo to
 * OnOptionChange. The list given to the constructor backs a CountryListPOPAdapter, and each edit
 * of the search box runs the adapter's filter with the full text. Tapping a row reports that row's
 * item and closes the popup. Tapping the background closes it without a callback.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.adapter.CountryListPOPAdapter;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.CountryCodeInfo;

import java.util.List;

public class CountryListPOP extends PopupWindow {
    private int MAX_ITEMS = 0;

    private Context mContext;

    /**
     * Must be assigned before initView, which builds the adapter from it.
     */
    private List<CountryCodeInfo> mListData;

    public CountryListPOP(List<CountryCodeInfo> mListData){
        this.mListData = mListData;

        mContext = MyApplication.appContext;

        View mRootView = LayoutInflater.from(mContext).inflate(R.layout.ballistic_g_list_pop,null);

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
        // As in DeleteAllPOP, clipping is enabled here, so the window is kept within the screen
        // bounds.
        this.setClippingEnabled(true);
    }

    private CountryListPOPAdapter adapter;

    private OnOptionChange mOnOptionChange;

    public void setOnOptionChange(OnOptionChange mOnOptionChange){
        this.mOnOptionChange = mOnOptionChange;
    }

    private void initView(View mRootView){
        FrameLayout fl_pop_bg = mRootView.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //绑定适配器
        adapter = new CountryListPOPAdapter(mContext, mListData);
        ListView lv = mRootView.findViewById(R.id.list_view);
        lv.setAdapter(adapter);

        // 设置条目点击事件
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 取出被点击的国家并回调
                if(mListData != null && mListData.size() > 0){
                    // The guard checks the full list passed in, not the filtered rows. A null or
                    // empty list skips the callback but still dismisses. position indexes the rows
                    // the adapter currently shows, which can differ from mListData after
                    // filtering, so the item is taken from the adapter.
                    mOnOptionChange.onOptionChange((CountryCodeInfo) adapter.getItem(position));
                }

                dismiss();
            }
        });

        // Filter.filter works asynchronously, so the rows update shortly after each edit. Clearing
        // the box passes an empty string to the filter.
        EditText et_search = mRootView.findViewById(R.id.et_search);

        // 添加文本改变监听
        et_search.addTextChangedListener(new TextWatcher() {

            /**
             * 文本改变之前调用
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            /**
             * 文本改变时调用
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            /**
             *
             * 文本改变之后调用 s 最终文本
             */
            @Override
            public void afterTextChanged(Editable s) {
                // 调用适配器的过滤器
                adapter.getFilter().filter(s.toString());
            }
        });
    }

    public interface OnOptionChange {
        void onOptionChange(CountryCodeInfo countryCodeInfo);
    }
}
