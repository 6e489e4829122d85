/*
 * Shows a searchable, full-screen list of strings and reports the picked entry as its index in the
 * list the caller supplied. Each edit in the search box refilters a working copy in place and
 * refreshes the adapter. A tap maps the visible position back to the original list by matching
 * equal strings in order, reports that index, and closes the popup. The back icon and the backdrop
 * both close it without a callback.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.adapter.DeviceListPOPAdapter;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;

import java.util.ArrayList;
import java.util.List;

public class GListPOP extends PopupWindow {

    private int MAX_ITEMS = 0;
    private Context mContext;
    private OnOptionChange mOnOptionChange;
    private ListView listView;
    private List<String> mOriginalData;
    /**
     * A separate copy of the caller's list, so filtering never changes the original; the adapter
     * is built from this list, so it is cleared and refilled in place rather than replaced.
     */
    private List<String> mFilteredData;
    private DeviceListPOPAdapter mAdapter;

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }



    public GListPOP(List<String> list) {
        mOriginalData = list;
        // new ArrayList throws on a null list, so callers must pass at least an empty one.
        mFilteredData = new ArrayList<>(list);
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.ballistic_g_list_pop, null);
        initView(view);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setClippingEnabled(true);
    }


    private void initView(View view) {
        ImageView img_back = view.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 直接关闭PopupWindow
            }
        });

        EditText etSearch = view.findViewById(R.id.et_search);
        etSearch.setHint(AssetStringsManager.getString("ballistic_directory_search",etSearch.getResources().getString(R.string.ballistic_directory_search)));

        // 设置文本变化监听，实现实时过滤
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 实时过滤数据
                filterData(s.toString());
            }
        });

        FrameLayout fl_pop_bg = view.findViewById(R.id.fl_pop_bg);
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 点击外部区域也关闭
            }
        });


        mAdapter = new DeviceListPOPAdapter(mContext, mFilteredData);
        listView = view.findViewById(R.id.list_view);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // 获取当前点击位置对应的项
            String clickedItem = mFilteredData.get(position);

            // 找到该项在原始数据集中的索引
            int occurrence = 0;
            // Counts earlier visible rows with the same text; TextUtils.equals is case-sensitive,
            // so with original [x, Ab, ab] and query "ab" showing [Ab, ab], tapping position 1
            // gives occurrence 0 and matches index 2.
            for (int i = 0; i < position; i++) {
                if (TextUtils.equals(mFilteredData.get(i), clickedItem)) {
                    occurrence++;
                }
            }
            int originalIndex = -1;
            for (int i = 0; i < mOriginalData.size(); i++) {
                // The post-decrement skips earlier equal entries one by one and stops on the
                // occurrence-th match; originalIndex stays -1 only if no equal entry is found.
                if (TextUtils.equals(mOriginalData.get(i), clickedItem) && occurrence-- == 0) {
                    originalIndex = i;
                    break;
                }
            }

            // 回调原始索引
            if (mOnOptionChange != null) {
                // Equal entries are matched by their order, so with original [A, B, A] and filter
                // "a" showing [A, A], tapping position 1 reports 2.
                mOnOptionChange.onOptionChange(originalIndex);
            }

            // Closes after every tap, whether or not a listener is set.
            dismiss();
        });
    }


    /**
     * 根据搜索关键词过滤数据，并更新适配器
     */
    private void filterData(String query) {
        mFilteredData.clear();
        // An empty query restores the full list in its original order.
        if (TextUtils.isEmpty(query)) {
            mFilteredData.addAll(mOriginalData);
        } else {
            // Both sides are lower-cased, so "AB" matches "cable"; every item must be non-null
            // here.
            String lowerCaseQuery = query.toLowerCase();
            for (String item : mOriginalData) {
                if (item.toLowerCase().contains(lowerCaseQuery)) {
                    mFilteredData.add(item);
                }
            }
        }
        // Needed because the list was changed rather than replaced; without it the ListView keeps
        // showing stale rows.
        mAdapter.notifyDataSetChanged();
    }


    public interface OnOptionChange {
        public void onOptionChange(int index);
    }

}
