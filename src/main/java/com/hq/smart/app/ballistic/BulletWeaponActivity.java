/*
 * Hosts two tabs, weapons and bullets, in a ViewPager and passes the chosen entry on to
 * MyApplication. BulletFragment reports a tapped entry through the static
 * setBallisticCalculationInfo. If that entry has a non-empty name, the Next button fills fixed
 * defaults for sight height, temperature, pressure and wind, stores the entry in
 * MyApplication.ballisticCalculationInfo and closes. onCreate must run initData before
 * initTabLayout, because the pager's page limit and adapter read mFragment.
 */
package com.hq.smart.app.ballistic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.utils.AssetStringsManager;

import java.util.ArrayList;
import java.util.List;

public class BulletWeaponActivity extends FragmentActivity {

    private ImageView imgBack;
    private TextView textTitle;
    private TextView text_next;

    private TabLayout tab_layout;
    private ViewPager mViewPager;
    private List<String> mTitle;
    private List<Fragment> mFragment;


    /**
     * Static, so the last selection outlives this activity instance and can be set from fragments
     * that hold no reference to the activity.
     */
    private static BallisticCalculationInfo ballisticCalculationInfo = new BallisticCalculationInfo();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bullet_weapon_layout);
        initBorder();
        initView();
        initData();
        initTabLayout();
    }


    private void initBorder() {
        // Lays the content under the status and navigation bars and makes both transparent; the
        // insets listener then pads the root by the system-bar heights so the views are not
        // covered.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        FrameLayout rootView = findViewById(R.id.root_layout);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // Both branches apply the same top and bottom padding; on API 30 and up the androidx
            // Insets are first converted to the platform type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                v.setPadding(0, statusBarInsets.top, 0, statusBarInsets.bottom);
            } else {
                androidx.core.graphics.Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(0, statusBarInsets.top, 0, statusBarInsets.bottom);
            }
            // Returning the insets without consuming them lets child views receive them too.
            return insets;
        });
    }

    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        textTitle = findViewById(R.id.text_title);
        textTitle.setText(AssetStringsManager.getString("ballistic_presets"));
        text_next = findViewById(R.id.text_next);
        text_next.setText(AssetStringsManager.getString("ballistic_next"));
        text_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ballisticCalculationInfo.getName() == null) return;
                if (ballisticCalculationInfo.getName().isEmpty()) return;

                // These setters change the selected model object itself, the same instance
                // BulletFragment took from its list, and overwrite any values it had.
                ballisticCalculationInfo.setSightHeight("5.0");
                ballisticCalculationInfo.setTemperature("16");
                ballisticCalculationInfo.setPressure("300");
                ballisticCalculationInfo.setWindSpeed("20");
                ballisticCalculationInfo.setWindDirection("100");

                MyApplication.ballisticCalculationInfo = ballisticCalculationInfo;

                finish();
            }
        });
    }

    public static void setBallisticCalculationInfo(BallisticCalculationInfo model) {
        ballisticCalculationInfo = model;
    }


    private void initData() {
        // 1.准备数据源
        mTitle = new ArrayList<>();
        mTitle.add(AssetStringsManager.getString("ballistic_directory_weapon"));
        mTitle.add(AssetStringsManager.getString("ballistic_directory_bullet"));

        mFragment = new ArrayList<>();
        mFragment.add(WeaponFragment.getInstance());
        mFragment.add(BulletFragment.getInstance());
    }

    /**
     * Needs mFragment from initData: the page limit equals the fragment count, 2, so both tabs
     * stay alive. setupWithViewPager runs after the adapter is set, so the tabs take their titles
     * from getPageTitle.
     */
    private void initTabLayout() {
        // 2.关联 Tab 和 ViewPager
        tab_layout = findViewById(R.id.tab_layout);
        // 获取ViewPager实例
        mViewPager = findViewById(R.id.mViewPager);
        // 缓存全部页面
        mViewPager.setOffscreenPageLimit(mFragment.size());

        // 设置适配器
        initPagerAdapter();

        // 绑定ViewPager
        tab_layout.setupWithViewPager(mViewPager);
    }

    private void initPagerAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is moved to
        // resumed; the other one stays started.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made in initData, so the pager uses those same objects.
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            // 设置标题
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        };

        mViewPager.setAdapter(fragmentPagerAdapter);
    }


    public static void startActivity(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, BulletWeaponActivity.class);
        // NEW_TASK lets the call work from a non-activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
