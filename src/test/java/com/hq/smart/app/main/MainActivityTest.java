package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.LoadingActivity;
import com.hq.smart.stub.StandIns;
import com.hq.smart.widget.NoScrollViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void end() {
        AppRun.end();
    }

    @Test
    public void launcherLeadsThroughTheSplashToTheHomeTab() throws Exception {
        AppRun.setUp(false);
        Activity splash = AppRun.launch(AppRun.app().getPackageManager()
                .getLaunchIntentForPackage(AppRun.app().getPackageName()));
        assertTrue(splash instanceof LoadingActivity);
        StandIns.idle(2000);
        assertTrue(AppRun.texts(splash), AppRun.texts(splash).startsWith("Skip 3"));
        StandIns.idle(5000);
        assertTrue(splash.isFinishing());
        MainActivity main = AppRun.next(MainActivity.class);
        StandIns.idle(500);
        NoScrollViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(AppRun.texts(main).startsWith("Device"));
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        NoScrollViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five};
        Class<?>[] screens = {MainTabOne.class, MainTabTwo.class, MainTabThree.class, MainTabFour.class, MainTabFive.class};
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = tabs.length - 1; i >= 0; i--) {
            AppRun.click(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            for (Fragment fragment : fragments) {
                View view = fragment.getView();
                boolean onScreen = view.getGlobalVisibleRect(new android.graphics.Rect());
                assertEquals(i + " " + fragment.getClass().getSimpleName(), fragment.getClass() == screens[i], onScreen);
            }
        }
        assertTrue(AppRun.texts(main).startsWith("Device"));
    }
}
