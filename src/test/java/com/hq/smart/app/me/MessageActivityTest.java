/*
 * Opens the message box from the main screen's message icon and checks that its list holds ten
 * entries, and that the screen's text starts with the title, today's date and the first message.
 */
package com.hq.smart.app.me;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.utils.DateUtils;

import org.junit.Test;

public class MessageActivityTest extends AppTest {
    @Test
    public void theMessageBoxListsTenMessagesDatedToday() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.img_message));
        MessageActivity messages = AppRun.next(MessageActivity.class);

        assertEquals(10, ((ListView) messages.findViewById(R.id.list_view)).getAdapter().getCount());
        String[] texts = AppRun.texts(messages).split("\n");
        assertEquals("Messages", texts[0]);
        // Compared with the current date from DateUtils, so the first message is expected to carry
        // today's date whenever the test runs.
        assertEquals(DateUtils.getStringDate(), texts[1]);
        assertEquals("Message content 0", texts[2]);
    }
}
