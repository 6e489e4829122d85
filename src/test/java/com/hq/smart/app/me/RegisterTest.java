/*
 * Drives the registration screen end to end and through its checks. The first test reaches it from
 * the login screen, sends an e-mail code and types the value StandIns.rest.mailedCode gives for
 * EMAIL. It then fills the form, registers, and logs in on the login screen that stays below,
 * checking the stored name and country code. The second test launches registration alone and taps
 * register after each field is filled, so each toast shows which check comes next: client-side
 * checks first, server refusals last.
 */
package com.hq.smart.app.me;

import static com.hq.smart.Account.EMAIL;
import static com.hq.smart.Account.PASSWORD;
import static com.hq.smart.app.me.LoginTest.tap;
import static com.hq.smart.app.me.LoginTest.toast;
import static com.hq.smart.app.me.LoginTest.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

/** Register with an e-mail code. */
public class RegisterTest extends AppTest {
    /** The user picks a country in the searchable country list. */
    private static void pickCountry(RegisterActivity register, String search) throws Exception {
        // Opens the country popup and types the search text. It idles 300 ms so the list can
        // filter, then clicks position 0 to pick the first match; with "germ" that is Germany.
        AppRun.click(register.findViewById(R.id.text_country));
        View list = AppRun.popup();
        ((EditText) list.findViewById(R.id.et_search)).setText(search);
        StandIns.idle(300);
        ((ListView) list.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
    }

    private static void register(RegisterActivity register) throws Exception {
        AppRun.click(register.findViewById(R.id.text_register));
    }

    @Test
    public void registerWithAnEmailCodeThenLogIn() throws Exception {
        LoginActivity login = tap(LoginTest.meTab(), R.id.img_header, LoginActivity.class);
        RegisterActivity register = tap(login, R.id.text_register_now, RegisterActivity.class);
        type(register, R.id.edt_email, EMAIL);
        AppRun.click(register.findViewById(R.id.text_send_code));
        // Waits up to 10 seconds for the loading overlay to hide, so the code request has finished
        // before the code is read and typed.
        AppRun.until(() -> register.findViewById(R.id.fl_ios_loading).getVisibility() == View.GONE, 10000);
        type(register, R.id.edt_code, StandIns.rest.mailedCode(EMAIL));
        type(register, R.id.edt_surname, "Lee");
        type(register, R.id.edt_name, "Ana");
        pickCountry(register, "germ");
        assertEquals("Germany", AppRun.text(register.findViewById(R.id.text_country)));
        type(register, R.id.edt_password, PASSWORD);
        type(register, R.id.edt_confirm_password, PASSWORD);
        AppRun.click(register.findViewById(R.id.img_agree));
        register(register);
        // Registration ends by finishing the screen, and the toast is checked only after that.
        AppRun.until(register::isFinishing, 10000);
        toast("Registered successfully");

        LoginTest.logIn(login, EMAIL, PASSWORD);
        // The stored name joins the name field and then the surname, and the country picked as
        // Germany is stored as DE.
        assertEquals("Ana Lee", Account.stored().getName());
        assertEquals("DE", Account.stored().getCountryCode());
    }

    @Test
    public void registerChecksEachFieldInTurnThenTheServerRefusals() throws Exception {
        AppRun.setUp(false);
        RegisterActivity register = (RegisterActivity) AppRun.launch(new Intent(AppRun.app(), RegisterActivity.class));
        register(register);
        toast("Please enter Surname");
        type(register, R.id.edt_surname, "Berg");
        register(register);
        toast("Please enter Name");
        type(register, R.id.edt_name, "Bo");
        register(register);
        toast("Please enter Country");
        pickCountry(register, "swed");
        type(register, R.id.edt_email, "bo.berg@mail");
        register(register);
        toast("bo.berg@mail email The email address is invalid");
        type(register, R.id.edt_email, "bo.berg@mail.example");
        register(register);
        toast("Please enter Verification code");
        type(register, R.id.edt_code, "000000");
        register(register);
        toast("Please enter Password");
        type(register, R.id.edt_password, "short");
        register(register);
        toast("Please enter Confirm password");
        // The trailing space makes the confirmation differ, so the match check does not trim
        // spaces.
        type(register, R.id.edt_confirm_password, "short ");
        register(register);
        toast("The passwords do not match");
        type(register, R.id.edt_confirm_password, "short");
        register(register);
        toast("Please agree to the terms first");

        // With the terms agreed, every client check passes and the server answers. Its message is
        // shown with its quotes.
        AppRun.click(register.findViewById(R.id.img_agree));
        register(register);
        toast("\"The password must be at least 8 characters long.\"");
        type(register, R.id.edt_password, PASSWORD);
        type(register, R.id.edt_confirm_password, PASSWORD);
        register(register);
        toast("The e-mail code is wrong or has expired.");
    }
}
