/*
 * Tests e-mail and Google login from the fifth tab, and provides static helpers that
 * ForgotPasswordTest reuses. Account.register creates the account the login checks against, and
 * stored() returns the account the app saved, or null. Since replies arrive asynchronously, the
 * tests wait on a toast or on the login screen finishing.
 */
package com.hq.smart.app.me;

import static com.hq.smart.Account.EMAIL;
import static com.hq.smart.Account.PASSWORD;
import static com.hq.smart.Account.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.ShadowIdentity;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** E-mail login and Google login, from the me tab; helpers for the other account tests. */
public class LoginTest extends AppTest {
    /** The started app (on mobile data) with the me tab open. */
    static MainActivity meTab() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_five));
        return main;
    }

    /**
     * Clicks the view and returns the activity of the given class that the click started.
     */
    static <T extends Activity> T tap(Activity on, int id, Class<T> next) throws Exception {
        AppRun.click(on.findViewById(id));
        return AppRun.next(next);
    }

    /**
     * Sets the field's text directly; any listener on text changes still fires.
     */
    static void type(Activity on, int id, String text) {
        ((EditText) on.findViewById(id)).setText(text);
    }

    /** Waits for the toast with this text: a refusal, or a result the app reports. */
    static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so the wait ends at once if that toast already has
        // this text.
        AppRun.until(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The user logs in on the login screen, which closes when the account is stored. */
    static void logIn(LoginActivity login, String email, String password) throws Exception {
        type(login, R.id.edt_email, email);
        type(login, R.id.edt_password, password);
        // The terms must be ticked, or the login is refused before any request.
        AppRun.click(login.findViewById(R.id.img_agree));
        AppRun.click(login.findViewById(R.id.text_login));
        AppRun.until(login::isFinishing, 10000);
    }

    @Test
    public void emailLoginFromTheMeTabStoresTheAccount() throws Exception {
        MainActivity main = meTab();
        Account.register(EMAIL, PASSWORD);
        logIn(tap(main, R.id.img_header, LoginActivity.class), EMAIL, PASSWORD);
        assertEquals("Ana Lee", stored().getName());
        assertEquals(EMAIL, stored().getEmail());
        // An e-mail login sets the self-registration flag; a Google login leaves it false.
        assertTrue(SpUtils.getBoolean(AppRun.app(), SpUtils.USER_LOGIN_SELF_REGISTRATION, false));
        // Back on the main screen, the header shows the stored name.
        assertEquals("Ana Lee", AppRun.text(AppRun.back(main).findViewById(R.id.text_account)));
        UserAccountActivity page = tap(main, R.id.img_header, UserAccountActivity.class);
        assertTrue(AppRun.texts(page), AppRun.texts(page).contains("Name\nAna Lee\nCountry\nGermany\nEmail\n" + EMAIL));
    }

    @Test
    public void loginRefusesAMalformedEmailMissingInputAndAWrongPassword() throws Exception {
        AppRun.setUp(false);
        Account.register(EMAIL, PASSWORD);
        LoginActivity login = (LoginActivity) AppRun.launch(new Intent(AppRun.app(), LoginActivity.class));
        View loading = login.findViewById(R.id.fl_ios_loading);
        // Local refusals come in order: an invalid e-mail, then a missing password, then terms not
        // agreed. None of them shows the loading overlay.
        type(login, R.id.edt_email, "ana.lee@mail");
        AppRun.click(login.findViewById(R.id.text_login));
        toast("ana.lee@mail The email address is invalid");
        type(login, R.id.edt_email, EMAIL);
        AppRun.click(login.findViewById(R.id.text_login));
        toast("Please enter the password");
        type(login, R.id.edt_password, PASSWORD);
        AppRun.click(login.findViewById(R.id.text_login));
        toast("Please agree to the terms first");
        assertEquals(View.GONE, loading.getVisibility());

        AppRun.click(login.findViewById(R.id.img_agree));
        // A wrong password is refused by the server: the overlay hides again, the screen stays
        // open and nothing is stored.
        type(login, R.id.edt_password, "secret-pass2");
        AppRun.click(login.findViewById(R.id.text_login));
        toast("Incorrect e-mail or password.");
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(login.isFinishing());
        assertNull(stored());
    }

    @Test
    public void googleLoginFromTheMeTabStoresTheGoogleAccount() throws Exception {
        MainActivity main = meTab();
        LoginActivity login = tap(main, R.id.img_header, LoginActivity.class);
        AppRun.click(login.findViewById(R.id.img_gmail));
        // ShadowIdentity.chooseAccount answers the account picker with this account, after which
        // the login screen must finish.
        ShadowIdentity.chooseAccount(login, "bo.berg@gmail.example", "Bo Berg");
        AppRun.until(login::isFinishing, 10000);
        assertEquals("Bo Berg", stored().getName());
        assertEquals("bo.berg@gmail.example", stored().getEmail());
        // The default is true, so this proves the Google login stored false.
        assertFalse(SpUtils.getBoolean(AppRun.app(), SpUtils.USER_LOGIN_SELF_REGISTRATION, true));

        // a Google account has no password here: its account page offers no change
        UserAccountActivity page = tap(main, R.id.img_header, UserAccountActivity.class);
        assertTrue(AppRun.texts(page), AppRun.texts(page).contains("Name\nBo Berg\nCountry\nChina"));
        AppRun.click(page.findViewById(R.id.ll_change_password));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
