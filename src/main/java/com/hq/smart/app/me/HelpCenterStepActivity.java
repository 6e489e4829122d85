/*
 * Walks the user through six help steps. A horizontal banner pages through the steps while six
 * labels list their texts, and the label for the current page is shown in white. Page changes from
 * auto-turning every 5 s, from swipes and from the Next button all arrive through onPageSelected,
 * which stores currentPage and recolors the labels. Next moves relative to that stored page, so it
 * relies on the callback having already run.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.hq.smart.R;
import com.hq.smart.adapter.HelpBannerAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.QuickBean;
import com.hq.smart.utils.AssetStringsManager;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.ArrayList;

public class HelpCenterStepActivity extends BaseActivity implements View.OnClickListener{

    private TextView textNext;
    private TextView text_step_1, text_step_2, text_step_3, text_step_4, text_step_5, text_step_6;
    /**
     * Raw list of QuickBean items, one for each Constant.LIST_HELP entry, handed to the banner
     * adapter.
     */
    private ArrayList mDataList = new ArrayList<>();
    /**
     * Index of the page last reported by onPageSelected; it stays 0 until the first callback.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_center_step_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView(){
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String str = AssetStringsManager.getString("main_link");
        textTitle.setText(str);
        textNext = findViewById(R.id.text_next);
        str = AssetStringsManager.getString("ballistic_next");
        textNext.setText(str);
        textNext.setOnClickListener(this);

        text_step_1 = findViewById(R.id.text_step_1);
        str = AssetStringsManager.getString("help_search_device_1");
        text_step_1.setText(str);
        text_step_2 = findViewById(R.id.text_step_2);
        str = AssetStringsManager.getString("help_search_device_2");
        text_step_2.setText(str);
        text_step_3 = findViewById(R.id.text_step_3);
        str = AssetStringsManager.getString("help_search_device_3");
        text_step_3.setText(str);
        text_step_4 = findViewById(R.id.text_step_4);
        str = AssetStringsManager.getString("help_search_device_4");
        text_step_4.setText(str);
        text_step_5 = findViewById(R.id.text_step_5);
        str = AssetStringsManager.getString("help_search_device_5");
        text_step_5.setText(str);
        text_step_6 = findViewById(R.id.text_step_6);
        str = AssetStringsManager.getString("help_search_device_6");
        text_step_6.setText(str);
        initBanner();
    }

    @Override
    public void onClick(View view) {
        if(view == imgBack){
            finish();
        } else if (view == textNext) {
            Banner banner = findViewById(R.id.banner);
            banner.setCurrentItem(currentPage + 1, true);
        }
    }

    /**
     * Fills mDataList before the adapter receives it. Then sets the orientation, indicator colors,
     * the 5000 ms auto-turn interval and the adapter, and finally attaches the page listener.
     */
    private void initBanner() {
        //初始化数据
        initBannerData();
        HelpBannerAdapter adapter = new HelpBannerAdapter();
        //设置数据
        adapter.setList(mDataList);
        //设置indicator
        Banner banner = findViewById(R.id.banner);
        banner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        banner.setIndicator(new IndicatorView(this)
                        .setIndicatorColor(Color.DKGRAY)
                        .setIndicatorSelectorColor(Color.WHITE))
                // 自动轮播时间设置
                .setAutoTurningTime(5000)
                // 设置适配器
                .setAdapter(adapter);
        // 支持其他api
        banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            // onPageSelected fires for automatic turns, swipes and the Next button, so the
            // highlighted label follows each.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                resetTextColor(position);
            }
        });
    }

    /**
     * Grays all six labels, then turns the one at pos white; for pos 2, only text_step_3 turns
     * white. Any pos outside 0 to 5 leaves all six gray, so pages beyond the sixth highlight
     * nothing.
     */
    private void resetTextColor(int pos) {
        int grayColor = getResources().getColor(R.color.line_horizontal_gray, null);
        int whiteColor = getResources().getColor(R.color.white, null);
        text_step_1.setTextColor(grayColor);
        text_step_2.setTextColor(grayColor);
        text_step_3.setTextColor(grayColor);
        text_step_4.setTextColor(grayColor);
        text_step_5.setTextColor(grayColor);
        text_step_6.setTextColor(grayColor);
        switch (pos){
            case 0:
                text_step_1.setTextColor(whiteColor);
                break;
            case 1:
                text_step_2.setTextColor(whiteColor);
                break;
            case 2:
                text_step_3.setTextColor(whiteColor);
                break;
            case 3:
                text_step_4.setTextColor(whiteColor);
                break;
            case 4:
                text_step_5.setTextColor(whiteColor);
                break;
            case 5:
                text_step_6.setTextColor(whiteColor);
                break;
        }
    }

    /**
     * Creates one QuickBean per LIST_HELP entry, passing the entry's index as the first argument,
     * so the page count follows that array's length. Clearing first prevents duplicates if this is
     * called again.
     */
    private void initBannerData() {
        mDataList.clear();
        for (int i=0;i<Constant.LIST_HELP.length;i++) {
            QuickBean b = new QuickBean(i, 0);
            mDataList.add(b);
        }
    }

    /**
     * Ignores a null context. FLAG_ACTIVITY_NEW_TASK lets callers such as HelpCenterActivity's
     * list callback start this screen from any context.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HelpCenterStepActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
