/*
 * Runs the email/password login screen, with Google sign-in as a second route. initView puts in
 * localized labels, wires every control to onClick, builds the agreement sentence and registers
 * two broadcast receivers. A login starts in initLogin, which checks the email format, a non-empty
 * password and the agreement box before it hands a request map to PostRequest.userLogin. The
 * Google route launches an Identity sign-in intent, and onActivityResult posts the returned ID
 * token through PostRequest.googleLogin. Both routes end in the receivers: a status-change
 * broadcast closes the screen and an error broadcast shows a toast, and each of them hides the
 * loading overlay.
 */
package com.hq.smart.app.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ISAEncryption;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.view.MyClickableSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * onActivityResult compares against this code to pick out the Google sign-in result.
     */
    private static final int REQUEST_CODE_GOOGLE_SIGN_IN = 1;
    private static String TAG = "LoginActivity-->";
    /**
     * Held so that releaseCellularNetwork can unregister it before a new cellular request is made
     * and again in onDestroy.
     */
    private ConnectivityManager.NetworkCallback cellularCallback;
    private TextView text_login,text_forgot_password,text_agree,text_no_account,text_register_now,text_email;
    private ImageView img_agree,img_visibility;
    private ImageView img_gmail,img_whatsapp,img_facebook,img_apple;
    private EditText edt_email,edt_password;
    private FrameLayout fl_ios_loading;
    /**
     * True while the password is shown as plain text; img_visibility toggles it.
     */
    private boolean pwdVisibility = false;
    /**
     * Starts false, and initLogin refuses to send a request until img_agree has switched it on.
     */
    private boolean isAgree = false;
    private int RC_SIGN_IN = 998;
    /**
     * Set only by checkNetwork; while it is true, initLogin skips showing the loading overlay.
     */
    private boolean netWorkError = false;
    /**
     * Registered in initView and unregistered in onDestroy; together they carry the outcome of the
     * asynchronous login request.
     */
    private BroadcastReceiver msgReceiver, msgReceiver2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById call there depends on
        // it.
        setContentView(R.layout.login_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        // Each label follows the same rule: the AssetStringsManager text replaces the layout text
        // only when it is non-null and non-empty, so the layout default stays otherwise.
        String loginTitle = AssetStringsManager.getString("login");
        if (loginTitle != null && !loginTitle.isEmpty())
            textTitle.setText(loginTitle);

        fl_ios_loading = findViewById(R.id.fl_ios_loading);

        text_email = findViewById(R.id.text_email);
        String emailText = AssetStringsManager.getString("email");
        if (emailText != null && !emailText.isEmpty())
            text_email.setText(emailText);

        edt_email = findViewById(R.id.edt_email);
        String emailHint = AssetStringsManager.getString("email");
        if (emailHint != null && !emailHint.isEmpty())
            edt_email.setHint(emailHint);
        edt_password = findViewById(R.id.edt_password);
        String passwordHint = AssetStringsManager.getString("password");
        if (passwordHint != null && !passwordHint.isEmpty())
            edt_password.setHint(passwordHint);

        text_login = findViewById(R.id.text_login);
        String loginText = AssetStringsManager.getString("login");
        if (loginText != null && !loginText.isEmpty())
            text_login.setText(loginText);
        text_login.setOnClickListener(this);

        text_forgot_password = findViewById(R.id.text_forgot_password);
        String forgotText = AssetStringsManager.getString("forgot_password");
        if (forgotText != null && !forgotText.isEmpty())
            text_forgot_password.setText(forgotText);
        text_forgot_password.setOnClickListener(this);

        text_agree = findViewById(R.id.text_agree);
        // Needs text_agree, so it has to come after the lookup above.
        initTextAgree();

        img_agree = findViewById(R.id.img_agree);
        img_agree.setOnClickListener(this);

        text_no_account = findViewById(R.id.text_no_account);
        String noAccountText = AssetStringsManager.getString("no_account");
        if (noAccountText != null && !noAccountText.isEmpty())
            text_no_account.setText(noAccountText);

        text_register_now = findViewById(R.id.text_register_now);
        String registerText = AssetStringsManager.getString("register_now");
        if (registerText != null && !registerText.isEmpty())
            text_register_now.setText(registerText);
        text_register_now.setOnClickListener(this);

        img_visibility = findViewById(R.id.img_visibility);
        img_visibility.setOnClickListener(this);

        img_gmail = findViewById(R.id.img_gmail);
        img_gmail.setOnClickListener(this);

        img_whatsapp = findViewById(R.id.img_whatsapp);
        img_whatsapp.setOnClickListener(this);

        img_facebook = findViewById(R.id.img_facebook);
        img_facebook.setOnClickListener(this);

        img_apple = findViewById(R.id.img_apple);
        img_apple.setOnClickListener(this);

        // Registered here so the broadcasts that end a login are caught; onDestroy unregisters
        // both.
        registerMyBroadcast();
        registerMyBroadcast2();
    }

    /**
     * Flags an error when the system network is not usable or Wi-Fi is off. For example, with
     * Wi-Fi off and mobile data on, the flag is true, a cellular network is requested and login
     * waits for onAvailable. Without an error, login runs at once, and an exception from the
     * request is only logged.
     */
    private void checkNetwork(){
        netWorkError = !WifiUtil.isNetSystemUsable(MyApplication.appContext) || !WifiUtil.getWifiEnabled(MyApplication.appContext);
        if (netWorkError){
            try {
                initCellularNetwork();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
        } else {
            initLogin();
        }
    }

    private void initCellularNetwork(){
        // Drops any earlier callback first, so repeated calls don't stack registrations.
        releaseCellularNetwork();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        cellularCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Binding the process to the cellular network sends later sockets, the login
                // request included, over it before initLogin runs.
                connectivityManager.bindProcessToNetwork(network);
                initLogin();
                Log.d(TAG,"onAvailable");
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                // With no cellular network available, the callback unregisters itself and login is
                // never started.
                connectivityManager.unregisterNetworkCallback(this );
                Log.d(TAG,"onUnavailable");
            }
        };
        connectivityManager.requestNetwork(request.build(), cellularCallback);
    }

    private void releaseCellularNetwork() {
        WifiUtil.unregisterNetworkCallback(this, cellularCallback);
        cellularCallback = null;
    }

    /**
     * Builds the agreement sentence from four pieces: grey text, a privacy-agreement link, grey
     * text and a privacy link. Each piece takes its localized text, with the string resource as
     * fallback, and is joined to the next by a single space. Each span covers its whole piece.
     */
    private void initTextAgree() {
        String agree1 = getResources().getString(R.string.login_agree1);
        SpannableString agree11 = new SpannableString(AssetStringsManager.getString("login_agree1", agree1));
        agree11.setSpan(new ForegroundColorSpan( this.getColor(R.color.text_color_hint)),0,agree11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree2 = getResources().getString(R.string.login_agree2);
        SpannableString agree22 = new SpannableString(AssetStringsManager.getString("login_agree2", agree2));
        agree22.setSpan(new MyClickableSpan(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Without a usable network a toast is shown instead of opening a web page that
                // could not load.
                if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)){
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                } else {
                    WebActivity.startActivity(MyApplication.appContext, Constant.URL_PRIVACY_AGREEMENT);
                }
            }
        }),0,agree22.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree33 = getResources().getString(R.string.login_agree3);
        SpannableString agree3 = new SpannableString(AssetStringsManager.getString("login_agree3", agree33));
        agree3.setSpan(new ForegroundColorSpan( this.getColor(R.color.text_color_hint)),0,agree3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree4 = getResources().getString(R.string.login_agree4);
        MyClickableSpan myClickableSpan = new MyClickableSpan(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)){
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                } else {
                    WebActivity.startActivity(MyApplication.appContext, Constant.URL_PRIVACY);
                }
            }
        });
        SpannableString agree44 = new SpannableString(AssetStringsManager.getString("login_agree4", agree4));
        agree44.setSpan(myClickableSpan, 0, agree44.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(agree11);
        builder.append(" ");
        builder.append(agree22);
        builder.append(" ");
        builder.append(agree3);
        builder.append(" ");
        builder.append(agree44);

        // Without LinkMovementMethod the clickable spans would not receive taps.
        text_agree.setMovementMethod(LinkMovementMethod.getInstance());
        text_agree.setText(builder);
    }

    /**
     * A null context is ignored. NEW_TASK lets a caller start this screen from a non-Activity
     * context such as the application context.
     */
    public static void startActivity(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields that initView filled.
        if (v == imgBack) {
            finish();
        } else if (v == text_login){
            initLogin();
        } else if (v == text_forgot_password){
            ForgotPasswordActivity.startActivity(this);
        } else if (v == img_agree){
            // Each tap flips the flag and swaps the icon between checked and unchecked.
            isAgree = !isAgree;
            Drawable drawable2 = null;
            if (isAgree)
                drawable2 = getResources().getDrawable(R.drawable.icon_checked, null);
            else
                drawable2 = getResources().getDrawable(R.drawable.icon_uncheck, null);
            img_agree.setImageDrawable(drawable2);
        } else if (v == text_register_now){
            RegisterActivity.startActivity(this);
        } else if (v == img_visibility){
            pwdVisibility = !pwdVisibility;
            // HideReturnsTransformationMethod shows the characters; PasswordTransformationMethod
            // masks them again.
            if (pwdVisibility) {
                img_visibility.setImageResource(R.drawable.password_visibility);
                edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                img_visibility.setImageResource(R.drawable.password_visibility_off);
                edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (v == img_gmail){
            signInWithGmail();
        } else if (v == img_whatsapp){
        } else if (v == img_facebook){
        } else if (v == img_apple){
            signInWithApple();
        }
    }

    private void signInWithApple() {
    }

    /**
     * Asks the Identity client for a sign-in intent and starts it with
     * REQUEST_CODE_GOOGLE_SIGN_IN, so the result comes back to onActivityResult. Failures at
     * either step are only logged.
     */
    private void signInWithGmail(){
        GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .build();
        Identity.getSignInClient(this).getSignInIntent(request)
                .addOnSuccessListener(pendingIntent -> {
                    try {
                        startIntentSenderForResult(
                                pendingIntent.getIntentSender(), REQUEST_CODE_GOOGLE_SIGN_IN, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        Log.e(TAG, "Google Sign-in failed");
                    }
                })
                .addOnFailureListener(e -> Log.e(TAG, "Google Sign-in failed", e));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"signInResult: code = "+ resultCode);
        // Any result other than RESULT_OK, such as the user backing out, is dropped before the
        // request code is even checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            try {
                // Throws ApiException when the intent carries no usable credential; that case is
                // caught below and only logged.
                SignInCredential credential = Identity.getSignInClient(this).getSignInCredentialFromIntent(data);
                Map<String, Object> map = new HashMap<>();
                map.put("idToken",credential.getGoogleIdToken());
                map.put("countryCode","CN");
                // The overlay is shown and the token posted only when the overlay view exists; the
                // receivers report the outcome later.
                if (fl_ios_loading != null){
                    fl_ios_loading.setVisibility(View.VISIBLE);
                    PostRequest.googleLogin(map);
                }
            } catch (ApiException e) {
                Log.e(TAG, "Google Sign-in failed", e);
            }
        }
    }

    /**
     * Checks run in a fixed order: email format, then a non-empty password, then agreement. The
     * first one that fails shows its toast and stops. For example, "a@b" fails the pattern, so the
     * toast reads "a@b " followed by the invalid-email message.
     */
    private void initLogin() {
        String email = edt_email.getText().toString();
        String password = edt_password.getText().toString();
        if (!isValid(email)){
            ToastUtil.showToast(email+" "+AssetStringsManager.getString("email_is_invalid", getResources().getString(R.string.email_is_invalid)));
        } else if (password.isEmpty()){
            ToastUtil.showToast(getResources().getString(R.string.please_input_password));
        } else if (!isAgree) {
            ToastUtil.showToast(AssetStringsManager.getString("login_agree_first", getResources().getString(R.string.login_agree_first)));
        } else {
            // The overlay is hidden again by whichever receiver gets the result.
            if (!netWorkError)
                fl_ios_loading.setVisibility(View.VISIBLE);
            String pwd = null;
            try {
                // An encryption failure is rethrown unchecked rather than handled here.
                pwd = ISAEncryption.encrypt(password);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Map<String, Object> map = new HashMap<>();
            // The email is sent both as the account number and as the email.
            map.put("accountnumber",email);
            map.put("email",email);
            map.put("emailCode","");
            map.put("grant_type","webservice");
            map.put("loginType",1);
            map.put("password",password);
            map.put("sign",2);
            map.put("timestamp","");
            // Returns at once; the result arrives later as one of the two broadcasts registered in
            // initView.
            PostRequest.userLogin(map);
        }
    }

    private static final Pattern pattern;
    private static final String EMAIL_PATTERN = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$";

    static {
        // Compiled once when the class loads and shared by every isValid call.
        pattern = Pattern.compile(EMAIL_PATTERN);
    }

    public static boolean isValid(String email) {
        // matches() needs the whole string to fit, so a trailing space makes an otherwise valid
        // address fail.
        return pattern.matcher(email).matches();
    }

    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A login status change hides the overlay and closes the screen; an error while
                // hiding is logged and the screen still closes.
                if (intent.getAction().equals(Constant.USER_LOGIN_STATUS_CHANGE)){
                    try {
                        if (fl_ios_loading != null)
                            fl_ios_loading.setVisibility(View.GONE);
                    } catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.USER_LOGIN_STATUS_CHANGE);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A request error hides the overlay and shows the "error" extra as a toast, and
                // the screen stays open so the user can retry.
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR)){
                    try {
                        if (fl_ios_loading != null)
                            fl_ios_loading.setVisibility(View.GONE);
                        ToastUtil.showToast(intent.getStringExtra("error"));
                    } catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registerReceiver calls from initView and releases any cellular request still
        // held.
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        releaseCellularNetwork();
    }
}
