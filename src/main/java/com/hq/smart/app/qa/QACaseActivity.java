/*
 * Lists support cases in five tabs (all, pending, processing, resolved, cancelled), each a
 * fragment in a NoScrollViewPager. Selecting a page writes its index to the static
 * QAFragment.caseType, resets casePosition, shows the loading overlay and sends
 * CASE_LIST_ADAPTER_CHANGE so listening fragments reload. The overlay is shown on every resume and
 * on each tab change. It is hidden again when an ADD_CASE_FINISH_LOADING or
 * BROADCAST_REQUEST_ERROR broadcast arrives. A draggable floating button opens AddCaseActivity
 * when it is tapped rather than dragged.
 */
package com.hq.smart.app.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hq.smart.R;
import com.hq.smart.adapter.ViewPagerAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.CaseListInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class QACaseActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private String TAG = "QACaseActivity-->";

    private ViewPagerAdapter adapter;

    private FrameLayout fl_ios_loading;
    /**
     * The first receiver hides the overlay when loading finishes. The second also hides it and
     * toasts a request error.
     */
    private BroadcastReceiver msgReceiver, msgReceiver2;

    /**
     * Static and shared with other classes. It is reset to 0 on every tab change and in onDestroy.
     */
    public static int casePosition;
    public static CaseListInfo caseListInfo;

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private TextView text_floating;
    /**
     * Raw screen coordinates of the previous touch event, so each MOVE shifts the button by the
     * change since the last event only.
     */
    private int lastX;
    private int lastY;
    private int screenWidth;
    private int screenHeight;
    /**
     * Whether the current gesture has become a drag. ACTION_UP treats the gesture as a tap only
     * while this is still ACTION_DOWN.
     */
    private int lastAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_case_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("qa_case", getResources().getString(R.string.qa_case)));

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        // Setting a click listener makes the overlay clickable, so it takes taps while shown even
        // though onClick ignores it.
        fl_ios_loading.setOnClickListener(this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        initFloatingBtn();
        initTabLayout();
        // Both receivers are registered here, from onCreate, and unregistered in onDestroy.
        // Unregistering one that was never registered throws.
        registerMyBroadcast();
        registerMyBroadcast2();
    }

    //收到广播后停止loading
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        Context appContext = MyApplication.appContext;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String error = intent.getStringExtra("error");
                        // A toast appears only for a non-empty error extra. Either way, the
                        // overlay is hidden first.
                        if (error != null && !error.isEmpty()) {
                            ToastUtil.showToast(error);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // casePosition is reset so the next time this screen opens it starts from the first case.
        casePosition = 0;
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
    }

    /**
     * @description tablayout初始化
     */
    private void initTabLayout() {
        List<Fragment> views = new ArrayList<>();
        WholeFragment fragment0 = new WholeFragment();
        views.add(fragment0);
        PendingFragment fragment01 = new PendingFragment();
        views.add(fragment01);
        ProcessingFragment fragment = new ProcessingFragment();
        views.add(fragment);
        ResolvedFragment fragment1 = new ResolvedFragment();
        views.add(fragment1);
        CanceledFragment fragment2 = new CanceledFragment();
        views.add(fragment2);
        //多语言 tab头部
        List<String> list = new ArrayList<>();
        // Each tab title uses the asset string, with an English fallback for null or empty. Titles
        // are added in the same order as the fragments, because the adapter pairs them by index.
        String whole = AssetStringsManager.getString("whole");
        if (whole != null && !whole.isEmpty()) {
            list.add(whole);
        } else {
            list.add("All Case");
        }
        String pending = AssetStringsManager.getString("pending");
        if (pending != null && !pending.isEmpty()) {
            list.add(pending);
        } else {
            list.add("Pending");
        }
        String processing = AssetStringsManager.getString("processing");
        if (processing != null && !processing.isEmpty()) {
            list.add(processing);
        } else {
            list.add("Processing");
        }
        String resolved = AssetStringsManager.getString("resolved");
        if (resolved != null && !resolved.isEmpty()) {
            list.add(resolved);
        } else {
            list.add("Solved");
        }
        String canceled = AssetStringsManager.getString("canceled");
        if (canceled != null && !canceled.isEmpty()) {
            list.add(canceled);
        } else {
            list.add("Cancelled");
        }
        // The page index therefore equals the case type that resetAdapter stores: 0 for all,
        // through 4 for cancelled.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), views, list);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                resetAdapter(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 设置 Tab 的最小宽度为 0
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Loops over the tabs, but changes only the tab strip, the TabLayout's first
                // child. Its minimum width is set to 0 and it wraps its content.
                View slidingTabStrip = tabLayout.getChildAt(0);
                slidingTabStrip.setMinimumWidth(0);
                slidingTabStrip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // 需要刷新一下布局
                slidingTabStrip.invalidate();
            }
        }

        // 关联 Tab 和 ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on every resume, including a return from AddCaseActivity. It stays visible
        // until a finish or error broadcast arrives.
        if (fl_ios_loading != null) {
            fl_ios_loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @description 改变案例类型
     */
    private void resetAdapter(int position) {
        QAFragment.caseType = position;
        casePosition = 0;
        if (fl_ios_loading != null) {
            fl_ios_loading.setVisibility(View.VISIBLE);
        }
        // Fragments listening for CASE_LIST_ADAPTER_CHANGE are expected to reload using the new
        // QAFragment.caseType.
        sendBroadcast();
    }

    private void sendBroadcast() {
        Intent intent = new Intent(Constant.CASE_LIST_ADAPTER_CHANGE);
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    private void initFloatingBtn() {
        text_floating = findViewById(R.id.text_floating);
        text_floating.setOnTouchListener(this);
        // The screen size in pixels sets the bounds that keep the dragged button on screen.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) motionEvent.getRawX();// 获取手指第一次接触屏幕的X坐标
                lastY = (int) motionEvent.getRawY();// 获取手指第一次接触屏幕的y坐标
                lastAction = MotionEvent.ACTION_DOWN;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) motionEvent.getRawX() - lastX;
                int dy = (int) motionEvent.getRawY() - lastY;
                Log.d(TAG, "MotionEvent.ACTION_MOVE dx = " + dx + " dy = " + dy);
                // Movement over 10 px on either axis turns the gesture into a drag for good. For
                // example, from down at (100,200) to (105,203), dx is 5 and dy is 3, so the
                // gesture stays a tap while the button still moves 5 by 3 px.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    lastAction = MotionEvent.ACTION_MOVE;
                }
                // The proposed bounds keep the button's size, and each clamp moves the opposite
                // edge along. With a width of 120, a screenWidth of 1080 and a left of 1000, right
                // would be 1120, so right becomes 1080 and left becomes 960.
                int left = view.getLeft() + dx;
                int top = view.getTop() + dy;
                int right = view.getRight() + dx;
                int bottom = view.getBottom() + dy;
                if (left < 0) {
                    left = 0;
                    right = left + view.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - view.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - view.getHeight();
                }
                // Repositions the view directly through layout(), without changing its layout
                // parameters.
                view.layout(left, top, right, bottom);
                lastX = (int) motionEvent.getRawX();
                lastY = (int) motionEvent.getRawY();
                return true;
            // A tap opens AddCaseActivity. After a drag, lifting the finger only ends the gesture.
            case MotionEvent.ACTION_UP:
                // 没有拖动时视为点击，打开新建案例页面
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    AddCaseActivity.startActivity(this);
                }
                return true;
        }
        return false;
    }

    public static void startActivity(Context context) {
        if (context == null) return;
        // caseType is reset to 0 to match the first page, which the pager shows on open without
        // firing onPageSelected.
        QAFragment.caseType = 0;
        Intent i = new Intent(context, QACaseActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
