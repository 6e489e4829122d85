/*
 * Tests the hunting group entry screen: typed digits fill four separate boxes in order, next does
 * nothing with fewer than four, and four digits open the naming screen titled with the number.
 */
package com.hq.smart.app.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;

public class HuntingMainActivityTest extends AppTest {
    /**
     * Ends each of the four boxes with a bar, so an empty box shows as two bars side by side;
     * three digits read 4|8|2||.
     */
    private static String digits(HuntingMainActivity hunting) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.text_1, R.id.text_2, R.id.text_3, R.id.text_4}) {
            shown.append(((TextView) hunting.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    @Test
    public void aFourDigitGroupNumberOpensTheNamingScreenTitledWithIt() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_hunting));
        HuntingMainActivity hunting = AppRun.next(HuntingMainActivity.class);
        EditText number = hunting.findViewById(R.id.edt_group_number);

        number.setText("482");
        assertEquals("4|8|2||", digits(hunting));
        AppRun.click(hunting.findViewById(R.id.text_next));
        // Three digits are not enough, so tapping next starts no activity.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());

        number.append("7");
        assertEquals("4|8|2|7|", digits(hunting));
        AppRun.click(hunting.findViewById(R.id.text_next));
        HuntingEditNameActivity name = AppRun.next(HuntingEditNameActivity.class);
        // The naming screen's title is the full four-digit number.
        assertEquals("4827", AppRun.text(name.findViewById(R.id.text_title)));
    }
}
