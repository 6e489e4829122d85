/*
 * Covers the signed-in account page: changing the password, signing out, and deleting the account
 * through the logout page. In the first test the same header tap opens the login screen when
 * signed out and the account page once signed in. The second launches screens directly and reads
 * each validation toast in turn. The third saves an AccountInfo in SpUtils before the main screen
 * starts and checks what the logout page keeps or clears.
 */
package com.hq.smart.app.me;

import static com.hq.smart.Account.EMAIL;
import static com.hq.smart.Account.PASSWORD;
import static com.hq.smart.Account.stored;
import static com.hq.smart.app.me.LoginTest.tap;
import static com.hq.smart.app.me.LoginTest.toast;
import static com.hq.smart.app.me.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.qa.LogoutActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.utils.SpUtils;

import org.junit.Test;

/** The account page, change password, sign-out, and the logout page. */
public class UserAccountTest extends AppTest {
    private static final String NEW_PASSWORD = "new-secret-2";

    private static void change(ChangePasswordActivity change) throws Exception {
        AppRun.click(change.findViewById(R.id.text_change_password));
    }

    @Test
    public void accountPageChangesThePasswordAndSignsOut() throws Exception {
        MainActivity main = LoginTest.meTab();
        // Account.register runs first so that the login below has EMAIL and PASSWORD to match.
        Account.register(EMAIL, PASSWORD);
        LoginTest.logIn(tap(main, R.id.img_header, LoginActivity.class), EMAIL, PASSWORD);
        UserAccountActivity page = tap(main, R.id.img_header, UserAccountActivity.class);
        ChangePasswordActivity change = tap(page, R.id.ll_change_password, ChangePasswordActivity.class);
        type(change, R.id.edt_old_password, PASSWORD);
        type(change, R.id.edt_new_password, NEW_PASSWORD);
        type(change, R.id.edt_confirm_password, NEW_PASSWORD);
        change(change);
        toast("Modified successfully");
        // A successful change clears the old-password field.
        assertEquals("", AppRun.text(change.findViewById(R.id.edt_old_password)));

        AppRun.click(page.findViewById(R.id.ll_exit_account));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        assertTrue(page.isFinishing());
        // Signing out leaves the stored account id empty.
        assertEquals("", stored().getAccountId());
        // The new password is used here, so the change must have reached the server.
        LoginTest.logIn(tap(main, R.id.img_header, LoginActivity.class), EMAIL, NEW_PASSWORD);
    }

    @Test
    public void changePasswordChecksEachFieldInTurnThenTheServerRefusals() throws Exception {
        AppRun.setUp(false);
        Account.register(EMAIL, PASSWORD);
        LoginTest.logIn((LoginActivity) AppRun.launch(new Intent(AppRun.app(), LoginActivity.class)), EMAIL, PASSWORD);
        ChangePasswordActivity change = (ChangePasswordActivity) AppRun.launch(new Intent(AppRun.app(), ChangePasswordActivity.class));
        // Each tap with one more field filled shows the next check: old password, new password,
        // confirmation, then whether they match.
        change(change);
        toast("Please enter Old password");
        type(change, R.id.edt_old_password, "secret-pass2");
        change(change);
        toast("Please enter Password");
        type(change, R.id.edt_new_password, NEW_PASSWORD);
        change(change);
        toast("Please enter Confirm password");
        type(change, R.id.edt_confirm_password, "new-secret-3");
        change(change);
        toast("The passwords do not match");

        type(change, R.id.edt_confirm_password, NEW_PASSWORD);
        change(change);
        // Once the form is complete the server answers. The old password typed earlier differs
        // from PASSWORD and is refused.
        toast("The current password is wrong.");
        type(change, R.id.edt_old_password, PASSWORD);
        type(change, R.id.edt_new_password, "short");
        type(change, R.id.edt_confirm_password, "short");
        change(change);
        toast("\"The password must be at least 8 characters long.\"");
        // Overwriting the saved refresh token makes the next change fail on the token, so the
        // change call depends on the token kept in SpUtils.
        SpUtils.saveString(AppRun.app(), SpUtils.ACCOUNT_REFRESH_TOKEN, "expired");
        change(change);
        toast("\"The refresh token is invalid.\"");
    }

    @Test
    public void deleteAccountOpensTheLogoutPageWhichKeepsAnEditedNameOrLogsOut() throws Exception {
        // The account is built and saved under ACCOUNT_USER_INFO before the main screen starts, so
        // the app opens signed in without a server login.
        AccountInfo account = new AccountInfo();
        account.setAccountId("account-1");
        account.setEmail(EMAIL);
        account.setName("Ana Lee");
        account.setCountryCode("DE");
        AppRun.setUp(false);
        SpUtils.saveBean2Sp(AppRun.app(), account, SpUtils.ACCOUNT_USER_INFO);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_tab_five));
        UserAccountActivity page = tap(main, R.id.img_header, UserAccountActivity.class);
        AppRun.click(page.findViewById(R.id.ll_exit_account));
        // Cancelling the exit dialog keeps the page open for the next steps.
        AppRun.click(AppRun.popup().findViewById(R.id.text_cancel));
        AppRun.click(page.findViewById(R.id.ll_cancel_account));
        assertEquals("Delete account", AppRun.text(AppRun.popup().findViewById(R.id.text_title)));
        AppRun.click(AppRun.popup().findViewById(R.id.text_cancel));
        // Cancelling the delete dialog starts no screen.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.click(page.findViewById(R.id.ll_cancel_account));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        LogoutActivity logout = AppRun.next(LogoutActivity.class);
        assertTrue(AppRun.texts(logout).startsWith("Log out\nName\nAna Lee\nEmail\n" + EMAIL));
        type(logout, R.id.edt_user_name, "Ana Maria Lee");
        AppRun.click(logout.findViewById(R.id.img_back));
        // Leaving with back and closing the page saves the edited name, while the account id and
        // country code stay as seeded.
        AppRun.close(logout);
        assertEquals("Ana Maria Lee", stored().getName());
        assertEquals("account-1", stored().getAccountId());
        assertEquals("DE", stored().getCountryCode());

        AppRun.click(page.findViewById(R.id.ll_cancel_account));
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));
        logout = AppRun.next(LogoutActivity.class);
        // The logout button finishes the page and clears both the account id and the name.
        AppRun.click(logout.findViewById(R.id.text_logout));
        assertTrue(logout.isFinishing());
        AppRun.close(logout);
        assertEquals("", stored().getAccountId());
        assertEquals("", stored().getName());
    }
}
