/*
 * Checks under Robolectric that NoScrollViewPager ignores a horizontal swipe but still passes a
 * tap through to the page under the finger. The test attaches a three-page adapter whose pages all
 * set one shared flag when clicked and lays out the pager. It then sends a fast leftward drag and
 * asserts the pager is still on page 0. Finally it sends a short tap in the middle and asserts the
 * flag was set.
 */
package com.hq.smart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.hq.smart.widget.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoScrollViewPagerTest {

    @Test
    public void swipeLeavesThePageWhileThePageStillTakesTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(activity, null);
        // A one-element array lets the click lambda set the flag, because a lambda may only
        // capture effectively final locals.
        boolean[] tapped = {false};
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                page.setOnClickListener(v -> tapped[0] = true);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Gives the pager a 300 by 300 px size. Idling the main looper then lets layout run, so
        // the pages get bounds and touches can land on them.
        activity.setContentView(pager, new ViewGroup.LayoutParams(300, 300));
        shadowOf(Looper.getMainLooper()).idle();

        // The drag goes from x = 280 to x = 30 in five 50 px steps within 60 ms, 250 px in all.
        // That is long and fast enough that a pager allowing swipes would leave page 0.
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 280, 150, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, 280 - 50 * i, 150, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 30, 150, 0));
        // Lets any settle or scroll animation run out before the current page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, pager.getCurrentItem());

        // A down and an up at the same point, 50 ms apart, make a tap, which should reach the
        // page's click listener.
        long tap = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, 150, 150, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, 150, 150, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tapped[0]);
    }
}
