package com.hq.smart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumPickViewTest {
    private NumPickView wheel;
    private final List<Integer> heard = new ArrayList<>();

    /** Five rows of 100 px shown, digits 0 to 9. */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new NumPickView(activity, null);
        FrameLayout root = new FrameLayout(activity);
        root.addView(wheel, new FrameLayout.LayoutParams(100, 500));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        wheel.setOnSelectNumListener(heard::add);
    }

    /** Moves the finger from y = 400 through the given points, one every stepMillis, and lifts it. */
    private void swipe(long stepMillis, int... ys) {
        long down = SystemClock.uptimeMillis();
        long t = down;
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, 50, 400, 0));
        for (int y : ys) {
            t += stepMillis;
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, t + stepMillis, MotionEvent.ACTION_UP, 50, ys[ys.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void selectShowsAndReportsTheRowAndKeepsItOnTheWheel() {
        wheel.select(7);
        assertEquals(7, wheel.getCurrentPostion());
        wheel.select(12);
        assertEquals(9, wheel.getCurrentPostion());
        assertEquals(List.of(7, 9), heard);
    }

    @Test
    public void slowDragRestsOnTheNearestRow() {
        // 230 px up at a crawl is 2.3 rows: the wheel settles on row 2 and runs on no further.
        swipe(200, 380, 340, 300, 260, 220, 180, 170, 170);
        assertEquals(2, wheel.getCurrentPostion());
        assertEquals(List.of(2), heard);
    }

    @Test
    public void flingRunsOnPastTheDragAndStopsOnAWholeRowWithinTheWheel() {
        // 100 px up in 20 ms: one row dragged, and the fling carries it further.
        swipe(10, 350, 300);
        int position = wheel.getCurrentPostion();
        assertTrue("position " + position, position > 1 && position <= 9);
        assertEquals(List.of(position), heard);

        // A hard fling back down stops at the first row, not past it.
        swipe(10, 500, 600, 700);
        assertEquals(0, wheel.getCurrentPostion());
    }
}
