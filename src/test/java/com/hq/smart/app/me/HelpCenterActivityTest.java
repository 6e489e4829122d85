/*
 * Follows the help entry from the fifth tab to the device's six-step hotspot guide. It checks that
 * the guide's pages turn by themselves and that each page lights its step label in white, wrapping
 * from the last page to the first.
 */
package com.hq.smart.app.me;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;
import com.to.aboomy.pager2banner.Banner;

import org.junit.Test;

public class HelpCenterActivityTest extends AppTest {
    /**
     * Step labels in page order, so an index here is a page index.
     */
    private static final int[] STEPS = {R.id.text_step_1, R.id.text_step_2, R.id.text_step_3,
            R.id.text_step_4, R.id.text_step_5, R.id.text_step_6};

    /** The index of the one step label shown in white. */
    private static int highlighted(HelpCenterStepActivity guide) {
        // Fails if more than one label is white, and returns -1 if none is.
        int white = guide.getColor(R.color.white);
        int found = -1;
        for (int i = 0; i < STEPS.length; i++) {
            if (((TextView) guide.findViewById(STEPS[i])).getCurrentTextColor() == white) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    @Test
    public void theDeviceEntryOpensTheSixStepHotspotGuideThatFollowsItsPages() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_five));
        AppRun.click(main.findViewById(R.id.ll_help));
        HelpCenterActivity help = AppRun.next(HelpCenterActivity.class);
        assertEquals("Help\nCyclops325", AppRun.texts(help));

        ListView list = help.findViewById(R.id.list_view);
        AppRun.click(list.getChildAt(0).findViewById(R.id.ll_item));
        HelpCenterStepActivity guide = AppRun.next(HelpCenterStepActivity.class);
        assertEquals("Link device\nTurn on the hotspot of the device.", AppRun.texts(guide).split("\n(?=Open)")[0]);
        Banner pages = guide.findViewById(R.id.banner);

        // 5500 ms covers one 5 s turn, so page 1 is lit.
        StandIns.idle(5500); // the pages turn by themselves every 5 s, each lighting its step
        assertEquals(1, highlighted(guide));
        // Jumps straight to the last page; 100 ms of idling lets the page callback recolour the
        // labels.
        pages.setCurrentItem(5);
        StandIns.idle(100);
        assertEquals(5, highlighted(guide));
        // After the sixth page the guide wraps to the first, index 0.
        StandIns.idle(5500); // the sixth page is the last
        assertEquals(0, highlighted(guide));
        // The next button advances one page, from 0 to 1.
        AppRun.click(guide.findViewById(R.id.text_next));
        StandIns.idle(100);
        assertEquals(1, highlighted(guide));
    }
}
