/*
 * Opens the contact screen from the main screen and checks that its rows dial the number shown and
 * mail the address shown. It also checks that a toast appears when no app handles mailto.
 */
package com.hq.smart.app.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContactUsActivityTest extends AppTest {
    /**
     * Starts the app without device login each time, and returns the screen that the contact icon
     * opens.
     */
    private static ContactUsActivity open() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.img_contact_us));
        return AppRun.next(ContactUsActivity.class);
    }

    @Test
    public void theRowsDialTheNumberAndMailTheAddressShown() throws Exception {
        ContactUsActivity contact = open();
        String address = AppRun.text(contact.findViewById(R.id.text_email));
        String number = AppRun.text(contact.findViewById(R.id.text_phone));
        // The address and number are read from the screen, so the intents are compared with what
        // the user sees rather than with fixed values.
        assertEquals("Contact us\nEmail\n" + address + "\nTelephone\n" + number, AppRun.texts(contact));

        AppRun.click(contact.findViewById(R.id.ll_telephone));
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());

        AppRun.click(contact.findViewById(R.id.ll_email));
        Intent mail = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + address, mail.getDataString());
        // The address is also passed as the one-element EXTRA_EMAIL array.
        assertArrayEquals(new String[]{address}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void withoutAMailAppTheUserIsToldSo() throws Exception {
        ContactUsActivity contact = open();
        // checkActivities(true) makes Robolectric start only intents that an activity can resolve.
        // With no mailto handler, the click must start nothing and show the toast instead.
        shadowOf(AppRun.app()).checkActivities(true); // no app on this phone takes mailto:
        AppRun.click(contact.findViewById(R.id.ll_email));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        assertEquals("No email app is installed", ShadowToast.getTextOfLatestToast());
    }
}
