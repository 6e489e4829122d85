package com.hq.smart;

import static org.robolectric.Shadows.shadowOf;

import com.hq.smart.app.Constant;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The user's account on the REST stand-in, made through the app's own requests. */
public final class Account {
    public static final String EMAIL = "ana.lee@mail.example", PASSWORD = "secret-pass1";

    private Account() {
    }

    /** The account the app has stored, or null. */
    public static AccountInfo stored() {
        return SpUtils.getBeanFromSp(AppRun.app(), SpUtils.ACCOUNT_USER_INFO);
    }

    /** An account registered as the register screen does it: an e-mail code, then the form. */
    public static void register(String email, String password) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        PostRequest.sendEmailCode(map);
        AppRun.until(() -> !SpUtils.getString(AppRun.app(), SpUtils.EMAIL_REQUEST_TIMESTAMP, "").isEmpty(), 10000);
        map.put("emailCode", StandIns.rest.mailedCode(email));
        map.put("emailRequestTimestamp", SpUtils.getString(AppRun.app(), SpUtils.EMAIL_REQUEST_TIMESTAMP, ""));
        map.put("countryCode", "DE");
        map.put("fullName", "Ana Lee");
        map.put("password", password);
        PostRequest.userRegister(map);
        AppRun.until(() -> new ArrayList<>(shadowOf(AppRun.app()).getBroadcastIntents()).stream() // the app's threads add to it
                .anyMatch(i -> Constant.ADD_CASE_REGISTER.equals(i.getAction())), 10000);
    }

    /** Registers EMAIL and logs in as the login screen does; returns the account the app stored. */
    public static AccountInfo signIn() throws Exception {
        register(EMAIL, PASSWORD);
        Map<String, Object> login = new HashMap<>();
        login.put("email", EMAIL);
        login.put("password", PASSWORD);
        PostRequest.userLogin(login);
        AppRun.until(() -> stored() != null && !stored().getAccountId().isEmpty(), 10000);
        return stored();
    }
}
