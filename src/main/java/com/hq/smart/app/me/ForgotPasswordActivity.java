/*
 * Runs the password reset screen: the user enters an email, requests a code, then submits that
 * code with a new password typed twice. Localized labels come from AssetStringsManager and replace
 * the layout's text only when the asset value is non-empty. Sending a code shows a loading
 * overlay, locks the send button and starts a 60-second countdown. Two receivers registered in
 * initView hide the overlay when a finish-loading or request-error broadcast arrives, and
 * onDestroy unregisters them and cancels the timer. Both requests go out through PostRequest as
 * field maps built here, and this class reads no response directly.
 */
package com.hq.smart.app.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener{

    private String TAG = "ForgotPasswordActivity-->";
    private EditText edt_email, edt_code, edt_new_password, edt_confirm_password;
    private TextView text_forgot_password, text_change_password, text_send_code, text_has_send_time;
    /**
     * Both receivers are created and registered in initView and stay registered until onDestroy
     * unregisters each one, so initView must run exactly once per activity instance.
     */
    private BroadcastReceiver msgReceiver, msgReceiver2;
    /**
     * Full-screen loading overlay, made visible by checkSendCode and hidden only by the two
     * broadcast receivers.
     */
    private FrameLayout fl_ios_loading;
    /**
     * Eye icons that switch the new and confirm password fields between masked and plain text,
     * tracked by pwdVisibility and pwdVisibility2.
     */
    private ImageView img_visibility, img_visibility2;
    //new_password的密码是否可见
    private boolean pwdVisibility = false;
    //confirm_password的密码是否可见
    private boolean pwdVisibility2 = false;
    private long timestamp = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView(){
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String forgot = AssetStringsManager.getString("forgot_password");
        if(forgot != null && !forgot.isEmpty()){
            textTitle.setText(forgot);
        }

        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        text_forgot_password = findViewById(R.id.text_forgot_password);
        // The same key is read again to label the heading below the toolbar title.
        forgot = AssetStringsManager.getString("forgot_password");
        if(forgot != null && !forgot.isEmpty()){
            text_forgot_password.setText(forgot);
        }
        edt_email = findViewById(R.id.edt_email);
        String email = AssetStringsManager.getString("email");
        if(email != null && !email.isEmpty()){
            edt_email.setHint(email);
        }
        edt_code = findViewById(R.id.edt_code);
        String code = AssetStringsManager.getString("code");
        if(code != null && !code.isEmpty()){
            edt_code.setHint(code);
        }
        text_has_send_time = findViewById(R.id.text_has_send_time);
        text_send_code = findViewById(R.id.text_send_code);
        String send_code = AssetStringsManager.getString("send_code");
        if(send_code != null && !send_code.isEmpty()){
            text_send_code.setText(send_code);
        }
        text_send_code.setOnClickListener(this);
        edt_new_password = findViewById(R.id.edt_new_password);
        String new_password = AssetStringsManager.getString("new_password");
        if(new_password != null && !new_password.isEmpty()){
            edt_new_password.setHint(new_password);
        }
        edt_confirm_password = findViewById(R.id.edt_confirm_password);
        String confirm_password = AssetStringsManager.getString("confirm_password");
        if(confirm_password != null && !confirm_password.isEmpty()){
            edt_confirm_password.setHint(confirm_password);
        }
        text_change_password = findViewById(R.id.text_change_password);
        String change_password = AssetStringsManager.getString("change_password");
        if(change_password != null && !change_password.isEmpty()){
            text_change_password.setText(change_password);
        }
        text_change_password.setOnClickListener(this);
        img_visibility = findViewById(R.id.img_visibility);
        img_visibility.setOnClickListener(this);
        img_visibility2 = findViewById(R.id.img_visibility2);
        img_visibility2.setOnClickListener(this);
        registerMyBroadcast();
        registerMyBroadcast2();
    }

    /**
     * Hides the loading overlay when an ADD_CASE_FINISH_LOADING broadcast arrives.
     * RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps out of this receiver.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.ADD_CASE_FINISH_LOADING)) {
                    // Errors while hiding the overlay are logged instead of propagating out of
                    // onReceive.
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_FINISH_LOADING);
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Handles BROADCAST_REQUEST_ERROR by hiding the overlay and toasting the intent's "error"
     * extra. The overlay is therefore cleared on an error broadcast as well as on a finish
     * broadcast.
     */
    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        ToastUtil.showToast(intent.getStringExtra("error"));
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns without doing anything when the context is null. FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context, such as the application context, start this screen.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers registered in initView and cancels the countdown, so onTick
        // and onFinish stop touching this activity's views once it is destroyed.
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        if(sendTimer != null){
            sendTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        if(view == imgBack){
            finish();
        } else if(view == text_change_password){
            checkInputInfo();
        } else if(view == text_send_code){
            checkSendCode();
        } else if(view == img_visibility){
            // HideReturnsTransformationMethod shows the typed characters and
            // PasswordTransformationMethod masks them again; the icon is updated to match the new
            // state.
            pwdVisibility = !pwdVisibility;
            if (pwdVisibility) {
                img_visibility.setImageResource(R.drawable.password_visibility);
                edt_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                img_visibility.setImageResource(R.drawable.password_visibility_off);
                edt_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if(view == img_visibility2){
            pwdVisibility2 = !pwdVisibility2;
            if (pwdVisibility2) {
                img_visibility2.setImageResource(R.drawable.password_visibility);
                edt_confirm_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                img_visibility2.setImageResource(R.drawable.password_visibility_off);
                edt_confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Counts down 60 s in 1 s steps. The timer object is built at construction, before initView
     * binds the views, which is why both callbacks null-check them. Each tick shows the whole
     * seconds left, using truncating division: 42,700 ms left shows "42s".
     */
    private CountDownTimer sendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if(text_has_send_time != null){
                text_has_send_time.setText((int)(millisUntilFinished/ 1000)+"s");
            }
        }

        @Override
        public void onFinish() {
            if(text_send_code != null){
                text_send_code.setTextColor(getResources().getColor(R.color.theme, null));
                String send_code = getResources().getString(R.string.send_code);
                text_send_code.setText(AssetStringsManager.getString("send_code", send_code));
                text_send_code.setClickable(true);
            }
            if(text_has_send_time != null){
                text_has_send_time.setVisibility(View.GONE);
            }
        }
    };

    private void checkSendCode() {
        String email = edt_email.getText().toString().replace(" ", "");
        if(LoginActivity.isValid(email)){
            fl_ios_loading.setVisibility(View.VISIBLE);
            text_has_send_time.setVisibility(View.VISIBLE);
            text_send_code.setClickable(false);
            // Cancelling before starting restarts the countdown from 60 s instead of running it
            // alongside an earlier one.
            if(sendTimer != null){
                sendTimer.cancel();
                sendTimer.start();
            }

            String has_sent = getResources().getString(R.string.has_sent);
            text_send_code.setText(AssetStringsManager.getString("has_sent", has_sent));
            // The hint color marks the button as inactive until onFinish restores the theme color.
            text_send_code.setTextColor(getResources().getColor(R.color.text_color_hint, null));
            Map<String, Object> map = new HashMap<>();
            map.put("email", email);
            PostRequest.sendEmailCode(map);
        } else {
            String str = getResources().getString(R.string.email_is_invalid);
            str = AssetStringsManager.getString("email_is_invalid", str);
            ToastUtil.showToast(email + " email " + str);
        }
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure: email validity, then
     * an empty code, new password or confirm password, then a mismatch. Only the email has spaces
     * removed. The code and passwords are used as typed, so a trailing space in one password makes
     * the two differ.
     */
    private void checkInputInfo(){
        String email = edt_email.getText().toString().replace(" ", "");
        String code = edt_code.getText().toString();
        String new_password = edt_new_password.getText().toString();
        String confirm_password = edt_confirm_password.getText().toString();
        // hint is the localized "enter" word, placed before the name of the empty field in each
        // toast, for example "Enter code".
        String str, hint = getResources().getString(R.string.enter);
        hint = AssetStringsManager.getString("enter", hint);
        if(!LoginActivity.isValid(email)){
            str = getResources().getString(R.string.email_is_invalid);
            str = AssetStringsManager.getString("email_is_invalid", str);
            ToastUtil.showToast(email + " email " + str);
        } else if(code.isEmpty()){
            str = getResources().getString(R.string.code);
            str = AssetStringsManager.getString("code", str);
            ToastUtil.showToast(hint + " " + str);
        } else if(new_password.isEmpty()){
            str = getResources().getString(R.string.password);
            str = AssetStringsManager.getString("password", str);
            ToastUtil.showToast(hint + " " + str);
        } else if(confirm_password.isEmpty()){
            str = getResources().getString(R.string.confirm_password);
            str = AssetStringsManager.getString("confirm_password", str);
            ToastUtil.showToast(hint + " " + str);
        } else if(!new_password.equals(confirm_password)){
            str = getResources().getString(R.string.password_not_match);
            str = AssetStringsManager.getString("password_not_match", str);
            ToastUtil.showToast(str);
        } else {
            // Request body for the reset. type is fixed at 2 here. emailRequestTimestamp is the
            // value SpUtils returns for EMAIL_REQUEST_TIMESTAMP, with an empty string passed as
            // its default.
            Map<String, Object> map = new HashMap<>();
            map.put("type", 2);
            map.put("email", email);
            map.put("newPassword", new_password);
            map.put("emailCode", code);
            map.put("emailRequestTimestamp", SpUtils.getString(MyApplication.appContext, SpUtils.EMAIL_REQUEST_TIMESTAMP, ""));
            PostRequest.userForgetPwd(map);
        }
    }
}
