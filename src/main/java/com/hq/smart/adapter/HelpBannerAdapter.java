/*
 * Binds each QuickBean to an item_help_adapter banner row by showing one drawable from
 * Constant.LIST_HELP.
 */
package com.hq.smart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.bean.QuickBean;

public class HelpBannerAdapter extends BaseQuickAdapter<QuickBean, BaseViewHolder> {

    public HelpBannerAdapter() {
        super(R.layout.item_help_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickBean data) {
        ImageView imageView = helper.getView(R.id.iv_banner);
        // getIntOne() is used directly as an array index, so it must lie between 0 and
        // Constant.LIST_HELP.length - 1.
        imageView.setImageResource(Constant.LIST_HELP[(data.getIntOne())]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private static long firstClickTime;
    private static final int MIN_DELAY_TIME= 1000;
}
