package com.hq.smart.app.me;

import static com.hq.smart.app.me.LoginTest.EMAIL;
import static com.hq.smart.app.me.LoginTest.PASSWORD;
import static com.hq.smart.app.me.LoginTest.account;
import static com.hq.smart.app.me.LoginTest.tap;
import static com.hq.smart.app.me.LoginTest.toast;
import static com.hq.smart.app.me.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.qa.LogoutActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J30: the account page, change password, sign-out, and the logout page. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    @After
    public void end() {
        AppRun.end();
    }

    private static final String NEW_PASSWORD = "new-secret-2";

    /** The user taps a button of the popup shown last. */
    private static void popup(int button) throws Exception {
        AppRun.click(shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(button));
    }

    private static void change(ChangePasswordActivity change) throws Exception {
        AppRun.click(change.findViewById(R.id.text_change_password));
    }

    @Test
    public void accountPageChangesThePasswordAndSignsOut() throws Exception {
        MainActivity main = LoginTest.meTab();
        LoginTest.register(EMAIL, PASSWORD);
        LoginTest.logIn(tap(main, R.id.img_header, LoginActivity.class), EMAIL, PASSWORD);
        UserAccountActivity page = tap(main, R.id.img_header, UserAccountActivity.class);
        ChangePasswordActivity change = tap(page, R.id.ll_change_password, ChangePasswordActivity.class);
        type(change, R.id.edt_old_password, PASSWORD);
        type(change, R.id.edt_new_password, NEW_PASSWORD);
        type(change, R.id.edt_confirm_password, NEW_PASSWORD);
        change(change);
        toast("Modified successfully");
        assertEquals("", ((EditText) change.findViewById(R.id.edt_old_password)).getText().toString());

        AppRun.click(page.findViewById(R.id.ll_exit_account));
        popup(R.id.text_confirm);
        assertTrue(page.isFinishing());
        assertEquals("", account().getAccountId());
        LoginTest.logIn(tap(main, R.id.img_header, LoginActivity.class), EMAIL, NEW_PASSWORD);
    }

    @Test
    public void changePasswordChecksEachFieldInTurnThenTheServerRefusals() throws Exception {
        AppRun.setUp(false);
        LoginTest.register(EMAIL, PASSWORD);
        LoginTest.logIn((LoginActivity) AppRun.launch(new Intent(AppRun.app(), LoginActivity.class)), EMAIL, PASSWORD);
        ChangePasswordActivity change = (ChangePasswordActivity) AppRun.launch(new Intent(AppRun.app(), ChangePasswordActivity.class));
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
        toast("The current password is wrong.");
        type(change, R.id.edt_old_password, PASSWORD);
        type(change, R.id.edt_new_password, "short");
        type(change, R.id.edt_confirm_password, "short");
        change(change);
        toast("\"The password must be at least 8 characters long.\"");
        SpUtils.saveString(AppRun.app(), SpUtils.ACCOUNT_REFRESH_TOKEN, "expired");
        change(change);
        toast("\"The refresh token is invalid.\"");
    }

    @Test
    public void deleteAccountOpensTheLogoutPageWhichKeepsAnEditedNameOrLogsOut() throws Exception {
        AppRun.setUp(false);
        AccountInfo stored = new AccountInfo();
        stored.setAccountId("account-1");
        stored.setEmail(EMAIL);
        stored.setName("Ana Lee");
        SpUtils.saveBean2Sp(AppRun.app(), stored, SpUtils.ACCOUNT_USER_INFO);
        UserAccountActivity page = (UserAccountActivity) AppRun.launch(new Intent(AppRun.app(), UserAccountActivity.class));
        AppRun.click(page.findViewById(R.id.ll_cancel_account));
        popup(R.id.text_cancel);
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.click(page.findViewById(R.id.ll_cancel_account));
        popup(R.id.text_confirm);
        Intent intent = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<LogoutActivity> logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup();
        assertTrue(AppRun.texts(logout.get()).startsWith("Log out\nName\nAna Lee\nEmail\n" + EMAIL));
        type(logout.get(), R.id.edt_user_name, "Ana Maria Lee");
        logout.pause().stop().destroy();
        assertEquals("Ana Maria Lee", account().getName());
        assertEquals("account-1", account().getAccountId());

        logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup();
        AppRun.click(logout.get().findViewById(R.id.text_logout));
        assertTrue(logout.get().isFinishing());
        logout.pause().stop().destroy();
        assertEquals("", account().getAccountId());
        assertEquals("", account().getName());
    }
}
