/*
 * Checks that each of the five bottom tabs moves the pager to its page and that only that tab's
 * fragment is on screen. It then checks that the texts of the first screen begin with "Device".
 */
package com.hq.smart.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.widget.NoScrollViewPager;

import org.junit.Test;

import java.util.List;

public class MainActivityTest extends AppTest {
    @Test
    public void eachTabShowsItsScreen() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        NoScrollViewPager pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.ll_tab_five};
        Class<?>[] screens = {MainTabOne.class, MainTabTwo.class, MainTabThree.class, MainTabFour.class, MainTabFive.class};
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Walks from the last tab to the first, so the loop ends on tab one, whose texts the final
        // assertion reads.
        for (int i = tabs.length - 1; i >= 0; i--) {
            AppRun.click(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            for (Fragment fragment : fragments) {
                View view = fragment.getView();
                // getGlobalVisibleRect is false for a fragment view off screen; the message names
                // the tab index and fragment class to show which one failed.
                boolean onScreen = view.getGlobalVisibleRect(new android.graphics.Rect());
                assertEquals(i + " " + fragment.getClass().getSimpleName(), fragment.getClass() == screens[i], onScreen);
            }
        }
        assertTrue(AppRun.texts(main).startsWith("Device"));
    }
}
