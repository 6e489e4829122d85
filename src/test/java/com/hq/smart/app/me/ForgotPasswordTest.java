/*
 * Tests the password reset with an e-mailed code, using the LoginTest helpers and Account.register
 * for the account. One test goes through a full reset and then logs in with the new password. The
 * other fills the form one field at a time to show the order of the local checks, followed by the
 * server's refusals.
 */
package com.hq.smart.app.me;

import static com.hq.smart.Account.EMAIL;
import static com.hq.smart.Account.PASSWORD;
import static com.hq.smart.app.me.LoginTest.tap;
import static com.hq.smart.app.me.LoginTest.toast;
import static com.hq.smart.app.me.LoginTest.type;

import android.content.Intent;
import android.view.View;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

/** Forgot password, reset with an e-mail code. */
public class ForgotPasswordTest extends AppTest {
    /**
     * Twelve characters, enough for the server's 8-character minimum that the second test
     * triggers.
     */
    private static final String NEW_PASSWORD = "new-secret-2";

    /**
     * Submits the reset form.
     */
    private static void change(ForgotPasswordActivity forgot) throws Exception {
        AppRun.click(forgot.findViewById(R.id.text_change_password));
    }

    @Test
    public void resetWithAnEmailCodeThenLogInWithTheNewPassword() throws Exception {
        LoginActivity login = tap(LoginTest.meTab(), R.id.img_header, LoginActivity.class);
        Account.register(EMAIL, PASSWORD);
        ForgotPasswordActivity forgot = tap(login, R.id.text_forgot_password, ForgotPasswordActivity.class);
        type(forgot, R.id.edt_email, EMAIL);
        AppRun.click(forgot.findViewById(R.id.text_send_code));
        // Waits up to 10000 ms for the loading overlay to hide after sending, then types the code
        // that StandIns.rest recorded as mailed to this address.
        AppRun.until(() -> forgot.findViewById(R.id.fl_ios_loading).getVisibility() == View.GONE, 10000);
        type(forgot, R.id.edt_code, StandIns.rest.mailedCode(EMAIL));
        type(forgot, R.id.edt_new_password, NEW_PASSWORD);
        type(forgot, R.id.edt_confirm_password, NEW_PASSWORD);
        change(forgot);
        toast("Modified successfully");
        // After the success toast the login screen opens, and logging in there with the new
        // password must close it.
        LoginTest.logIn(AppRun.next(LoginActivity.class), EMAIL, NEW_PASSWORD);
    }

    @Test
    public void resetChecksEachFieldInTurnThenTheServerRefusals() throws Exception {
        AppRun.setUp(false);
        Account.register(EMAIL, PASSWORD);
        // Launched directly, without the main screen, since only the form's checks are tested.
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppRun.launch(new Intent(AppRun.app(), ForgotPasswordActivity.class));
        // The e-mail format is checked both when sending the code and when changing. After that
        // the code, password and confirmation must be present and must match; the match is case
        // sensitive, so "shorT" differs from "short".
        type(forgot, R.id.edt_email, "ana.lee@mail");
        AppRun.click(forgot.findViewById(R.id.text_send_code));
        toast("ana.lee@mail email The email address is invalid");
        type(forgot, R.id.edt_email, "bo.berg@mail");
        change(forgot);
        toast("bo.berg@mail email The email address is invalid");
        type(forgot, R.id.edt_email, "bo.berg@mail.example");
        change(forgot);
        toast("Please enter Verification code");
        type(forgot, R.id.edt_code, "000000");
        change(forgot);
        toast("Please enter Password");
        type(forgot, R.id.edt_new_password, "short");
        change(forgot);
        toast("Please enter Confirm password");
        type(forgot, R.id.edt_confirm_password, "shorT");
        change(forgot);
        toast("The passwords do not match");

        // With all local checks passed, the server refuses the 5-character password first. With a
        // valid password, it refuses the code "000000".
        type(forgot, R.id.edt_confirm_password, "short");
        type(forgot, R.id.edt_email, EMAIL);
        change(forgot);
        toast("\"The password must be at least 8 characters long.\"");
        type(forgot, R.id.edt_new_password, NEW_PASSWORD);
        type(forgot, R.id.edt_confirm_password, NEW_PASSWORD);
        change(forgot);
        toast("The e-mail code is wrong or has expired.");
    }
}
