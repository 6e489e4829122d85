/*
 * Drives the account registration screen: the user enters surname, name, country, email, an
 * emailed verification code and a password twice, and the form is checked in a fixed order before
 * PostRequest.userRegister is called. Server results come back as app-internal broadcasts, not
 * return values. The four receivers registered at the end of initView hide the loading overlay,
 * and the registration one also shows a toast and closes the screen. Requesting a code starts a
 * 60-second countdown that keeps the send button locked until it finishes. Labels come from
 * AssetStringsManager, falling back to layout or resource text.
 */
package com.hq.smart.app.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.http.PostRequest;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.CountryCodeInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.utils.WifiUtil;
import com.hq.smart.view.MyClickableSpan;
import com.hq.smart.widget.CountryListPOP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private String TAG = "RegisterActivity-->";
    /**
     * Pending cellular network request, kept so releaseCellularNetwork can unregister it; null
     * when none is held.
     */
    private ConnectivityManager.NetworkCallback cellularCallback;
    private ImageView img_agree, img_visibility, img_visibility2;
    private TextView text_register, text_email, text_country, text_login_now, text_agree, text_send_code, text_has_send_time;
    private PopupWindow preShowingPopup;
    private CountryListPOP countryListPOP;
    private FrameLayout fl_ios_loading;
    private EditText edt_password, edt_confirm_password, edt_surname, edt_name, edt_email, edt_code;
    private boolean pwdVisibility = false;
    private boolean pwdVisibility2 = false;
    private boolean isAgree = false;
    /**
     * Replaced in initView by the list read through Utils.readCountryCode, and handed to the
     * country popup when that popup is first built.
     */
    private List<CountryCodeInfo> countryCodeList = new ArrayList<>();
    /**
     * Code of the country picked in the popup. It stays empty until a pick is made, and
     * checkInputInfo rejects the form while it is empty.
     */
    private String COUNTRY_ID = "";
    private long timestamp = System.currentTimeMillis();


    /**
     * Runs 60 seconds with a tick every 1000 ms. sendCode starts it, onTick shows the seconds
     * left, and onFinish undoes the locked state that sendCode set.
     */
    private CountDownTimer sendTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (text_has_send_time != null) {
                // The cast happens before the division, and integer division truncates, so 59400
                // ms left gives 59 and shows "59s".
                int time = (int) millisUntilFinished / 1000;
                text_has_send_time.setText(time + "s");
            }
        }

        @Override
        public void onFinish() {
            if (text_send_code != null) {
                // Restores the theme color, the localized send-code text and clickability, all of
                // which sendCode changed when the code was requested.
                text_send_code.setTextColor(getResources().getColor(R.color.theme, null));
                String send_code = getResources().getString(R.string.send_code);
                text_send_code.setText(AssetStringsManager.getString("send_code", send_code));
                text_send_code.setClickable(true);
            }

            if (text_has_send_time != null) {
                text_has_send_time.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById there depends on
        // it.
        setContentView(R.layout.register_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        countryCodeList = Utils.readCountryCode(MyApplication.appContext);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        // Same pattern for each label below: the asset string replaces the layout text only when
        // it is non-null and non-empty; otherwise the layout's own text or hint stays.
        String register = AssetStringsManager.getString("register");
        if (register != null && !register.isEmpty()) {
            textTitle.setText(register);
        }
        fl_ios_loading = findViewById(R.id.fl_ios_loading);
        //email
        text_email = findViewById(R.id.text_email);
        String email_register = AssetStringsManager.getString("email_register");
        if (email_register != null && !email_register.isEmpty()) {
            text_email.setText(email_register);
        }

        edt_surname = findViewById(R.id.edt_surname);
        String surname = AssetStringsManager.getString("surname");
        if (surname != null && !surname.isEmpty()) {
            edt_surname.setHint(surname);
        }
        edt_name = findViewById(R.id.edt_name);
        String name = AssetStringsManager.getString("name");
        if (name != null && !name.isEmpty()) {
            edt_name.setHint(name);
        }
        edt_email = findViewById(R.id.edt_email);
        String email = AssetStringsManager.getString("email");
        if (email != null && !email.isEmpty()) {
            edt_email.setHint(email);
        }
        edt_code = findViewById(R.id.edt_code);
        String code = AssetStringsManager.getString("code");
        if (code != null && !code.isEmpty()) {
            edt_code.setHint(code);
        }
        text_has_send_time = findViewById(R.id.text_has_send_time);
        text_send_code = findViewById(R.id.text_send_code);
        String send_code = AssetStringsManager.getString("send_code");
        if (send_code != null && !send_code.isEmpty()) {
            text_send_code.setText(send_code);
        }
        text_send_code.setOnClickListener(this);
        edt_password = findViewById(R.id.edt_password);
        String password = AssetStringsManager.getString("password");
        if (password != null && !password.isEmpty()) {
            edt_password.setHint(password);
        }
        edt_confirm_password = findViewById(R.id.edt_confirm_password);
        String confirm_password = AssetStringsManager.getString("confirm_password");
        if (confirm_password != null && !confirm_password.isEmpty()) {
            edt_confirm_password.setHint(confirm_password);
        }
        text_country = findViewById(R.id.text_country);
        String country = getResources().getString(R.string.country);
        // This overload takes the resource string as the fallback, so the hint is always set, even
        // when the asset key is missing.
        text_country.setHint(AssetStringsManager.getString("country", country));
        text_country.setOnClickListener(this);
        text_agree = findViewById(R.id.text_agree);
        // text_agree has to be assigned just above, because initTextAgree writes straight into it.
        initTextAgree();
        img_agree = findViewById(R.id.img_agree);
        img_agree.setOnClickListener(this);
        text_register = findViewById(R.id.text_register);
        String register_btn = AssetStringsManager.getString("register");
        if (register_btn != null && !register_btn.isEmpty()) {
            text_register.setText(register_btn);
        }
        text_register.setOnClickListener(this);
        text_login_now = findViewById(R.id.text_login_now);
        String login_now = AssetStringsManager.getString("login_now");
        if (login_now != null && !login_now.isEmpty()) {
            text_login_now.setText(login_now);
        }
        text_login_now.setOnClickListener(this);
        img_visibility = findViewById(R.id.img_visibility);
        img_visibility.setOnClickListener(this);
        img_visibility2 = findViewById(R.id.img_visibility2);
        img_visibility2.setOnClickListener(this);

        // onDestroy unregisters all four receivers unconditionally, so each must be registered
        // here once per activity instance.
        registerMyBroadcast();
        registerMyBroadcast2();
        registerMyBroadcast3();
        registerMyBroadcast4();
    }

    /**
     * checkInputInfo shows the loading overlay only while this is false.
     */
    private boolean netWorkError = false;

    private void checkNetwork() {
        netWorkError = !(WifiUtil.isNetSystemUsable(MyApplication.appContext)
                && WifiUtil.getWifiEnabled(MyApplication.appContext));

        if (netWorkError) {
            try {
                initCellularNetwork();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
        } else {
            checkInputInfo();
        }
    }


    private void initCellularNetwork() {
        releaseCellularNetwork();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        cellularCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                connectivityManager.bindProcessToNetwork(network);
                checkInputInfo();
                Log.d(TAG, "onAvailable");
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                connectivityManager.unregisterNetworkCallback(this);
                Log.d(TAG, "onUnavailable");
            }
        };
        connectivityManager.requestNetwork(builder.build(), cellularCallback);
    }

    /**
     * Hands the current callback to WifiUtil and then clears the field, so a later call does not
     * reuse a stale callback. onDestroy calls this.
     */
    private void releaseCellularNetwork() {
        WifiUtil.unregisterNetworkCallback(this, cellularCallback);
        cellularCallback = null;
    }

    /**
     * Builds the consent sentence from four localized pieces joined by single spaces. Pieces one
     * and three are tinted with the hint color. Pieces two and four are clickable: each checks
     * network usability first, showing internet_error and stopping if there is none, and otherwise
     * opens WebActivity on the privacy agreement or privacy URL.
     */
    private void initTextAgree() {
        String agree1 = getResources().getString(R.string.login_agree1);
        SpannableString ss1 = new SpannableString(AssetStringsManager.getString("login_agree1", agree1));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getColor(R.color.text_color_hint));
        // The span covers the whole piece, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next
        // to it in the builder from picking up the color.
        ss1.setSpan(foregroundColorSpan1, 0, ss1.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree2 = getResources().getString(R.string.login_agree2);
        MyClickableSpan span2 = new MyClickableSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                    return;
                }
                WebActivity.startActivity(MyApplication.appContext, Constant.URL_PRIVACY_AGREEMENT);
            }
        });
        SpannableString ss2 = new SpannableString(AssetStringsManager.getString("login_agree2", agree2));
        ss2.setSpan(span2, 0, ss2.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree3 = getResources().getString(R.string.login_agree3);
        SpannableString ss3 = new SpannableString(AssetStringsManager.getString("login_agree3", agree3));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getColor(R.color.text_color_hint));
        ss3.setSpan(foregroundColorSpan3, 0, ss3.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String agree4 = getResources().getString(R.string.login_agree4);
        MyClickableSpan span4 = new MyClickableSpan(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
                    ToastUtil.showToast(AssetStringsManager.getString("internet_error"));
                    return;
                }
                WebActivity.startActivity(MyApplication.appContext, Constant.URL_PRIVACY);
            }
        });
        SpannableString ss4 = new SpannableString(AssetStringsManager.getString("login_agree4", agree4));
        ss4.setSpan(span4, 0, ss4.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(ss1);
        span.append(" ");
        span.append(ss2);
        span.append(" ");
        span.append(ss3);
        span.append(" ");
        span.append(ss4);
        // Without LinkMovementMethod, taps on the clickable spans are not dispatched, and the two
        // links would not respond.
        text_agree.setMovementMethod(LinkMovementMethod.getInstance());
        text_agree.setText(span);
    }


    private BroadcastReceiver msgReceiver, msgReceiver2, msgReceiver3, msgReceiver4;

    /**
     * The finish-loading broadcast only hides the overlay. The other three receivers also hide it,
     * so a broadcast of any of the four actions clears a shown spinner.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter admits only this action, so getAction is expected to match. The check
                // still guards the branch.
                if (action.equals(Constant.ADD_CASE_FINISH_LOADING)) {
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
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(msgReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Registration success hides the overlay, shows the localized success toast, and finishes the
     * activity, which returns the user to the previous screen.
     */
    private void registerMyBroadcast2() {
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.ADD_CASE_REGISTER)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String registered1 = getResources().getString(R.string.successfully_registered);
                        String registered2 = AssetStringsManager.getString("successfully_registered", registered1);
                        ToastUtil.showToast(registered2);
                        finish();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.ADD_CASE_REGISTER);
        registerReceiver(msgReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The country-id broadcast only clears the loading overlay; it does not change the selected
     * country.
     */
    private void registerMyBroadcast3() {
        msgReceiver3 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.ADD_CASE_COUNTRY_ID)) {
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
        filter.addAction(Constant.ADD_CASE_COUNTRY_ID);
        registerReceiver(msgReceiver3, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Request failures show the "error" string extra as a toast after hiding the overlay.
     */
    private void registerMyBroadcast4() {
        msgReceiver4 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constant.BROADCAST_REQUEST_ERROR)) {
                    try {
                        if (fl_ios_loading != null) {
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String error = intent.getStringExtra("error");
                        ToastUtil.showToast(error);
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.BROADCAST_REQUEST_ERROR);
        registerReceiver(msgReceiver4, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Returns silently on a null context. FLAG_ACTIVITY_NEW_TASK lets callers start this screen
     * from a non-activity context such as the application context.
     */
    public static void startActivity(Context mContext) {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent(mContext, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating views after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
        unregisterReceiver(msgReceiver3);
        unregisterReceiver(msgReceiver4);
        releaseCellularNetwork();
        if (sendTimer != null) {
            sendTimer.cancel();
        }
    }

    /**
     * Dispatches by view identity against the fields set in initView; a view not listed here does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            finish();
        } else if (view == text_register) {
            checkInputInfo();
        } else if (view == text_country) {
            hideKeyboard();//隐藏键盘
            showCountryListPOP();
        } else if (view == text_send_code) {
            sendCode();
        } else if (view == img_agree) {
            // Toggles consent and swaps the checkbox icon to match. checkInputInfo refuses to
            // submit while this is false.
            isAgree = !isAgree;
            Drawable drawable;
            if (isAgree) {
                drawable = getResources().getDrawable(R.drawable.icon_checked, null);
            } else {
                drawable = getResources().getDrawable(R.drawable.icon_uncheck, null);
            }
            img_agree.setImageDrawable(drawable);
        } else if (view == text_login_now) {
            LoginActivity.startActivity(this);
        } else if (view == img_visibility) {
            // true shows the password as plain text with the open-eye icon; false masks it again.
            // The confirm field below follows the same rule with its own flag.
            pwdVisibility = !pwdVisibility;
            if (pwdVisibility) {
                img_visibility.setImageResource(R.drawable.password_visibility);
                edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                img_visibility.setImageResource(R.drawable.password_visibility_off);
                edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (view == img_visibility2) {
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
     * Uses the decor view's window token so the keyboard closes whichever field has focus; flag 0
     * means no extra hide conditions.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Validates the address with LoginActivity.isValid. If it is invalid, this shows "<address>
     * email <message>" and sends nothing. Otherwise it shows the overlay, locks the button, starts
     * the countdown and posts the address to PostRequest.sendEmailCode.
     */
    private void sendCode() {
        //验证 account 是否正确
        String account = edt_email.getText().toString();
        if (!LoginActivity.isValid(account)) {
            String email_is_invalid = getResources().getString(R.string.email_is_invalid);
            email_is_invalid = AssetStringsManager.getString("email_is_invalid", email_is_invalid);
            if (email_is_invalid != null && !email_is_invalid.isEmpty()) {
                ToastUtil.showToast(account + " email " + email_is_invalid);
            }
            return;
        }

        // One of the registered broadcast receivers hides this overlay again when the request
        // answers.
        fl_ios_loading.setVisibility(View.VISIBLE);
        text_has_send_time.setVisibility(View.VISIBLE);
        text_send_code.setClickable(false);
        if (sendTimer != null) {
            // Cancelling before starting resets a countdown already running, so every request
            // begins again at 60 s.
            sendTimer.cancel();
            sendTimer.start();
        }
        String has_sent = getResources().getString(R.string.has_sent);
        has_sent = AssetStringsManager.getString("has_sent", has_sent);
        text_send_code.setText(has_sent);
        text_send_code.setTextColor(getResources().getColor(R.color.text_color_hint, null));

        //发送验证码
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("email", account);
        PostRequest.sendEmailCode(dataMap);
    }

    /**
     * The popup is built once and reused, so its selection listener is attached a single time. A
     * pick writes the country name into text_country and its code into COUNTRY_ID.
     */
    private void showCountryListPOP() {
        if (countryListPOP == null) {
            countryListPOP = new CountryListPOP(countryCodeList);
            countryListPOP.setOnOptionChange(info -> {
                text_country.setText(info.getCountry());
                COUNTRY_ID = info.getCode();
            });
        }
        showPop(countryListPOP);
    }

    /**
     * Does nothing if this popup is already showing. Otherwise it dismisses whichever popup was
     * shown last, centers this one in the window that holds the title view, and remembers it as
     * the current popup.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        //设置弹窗位置
        popupWindow.showAtLocation(textTitle, Gravity.CENTER, 0, 0);
        preShowingPopup = popupWindow;
    }

    /**
     * Checks surname, name, country, email, code, password, confirmation, match and consent in
     * that order. The first failure shows a toast and returns, so only one problem is reported per
     * tap. For example, an empty surname gives "<enter> <surname>" and nothing after it is
     * checked.
     */
    private void checkInputInfo() {
        String email = edt_email.getText().toString();
        email = email.replace(" ", "");
        String surname = edt_surname.getText().toString();
        String country = text_country.getText().toString();
        String name = edt_name.getText().toString();
        String code = edt_code.getText().toString();
        String password = edt_password.getText().toString();
        String confirm_password = edt_confirm_password.getText().toString();

        String enter = getResources().getString(R.string.enter);
        enter = AssetStringsManager.getString("enter", enter);

        if (surname.isEmpty()) {
            String surname2 = getResources().getString(R.string.surname);
            surname2 = AssetStringsManager.getString("surname", surname2);
            ToastUtil.showToast(enter + " " + surname2);
            return;
        }

        if (name.isEmpty()) {
            String name2 = getResources().getString(R.string.name);
            name2 = AssetStringsManager.getString("name", name2);
            ToastUtil.showToast(enter + " " + name2);
            return;
        }

        // Both the visible name and COUNTRY_ID are required. Text in the field alone is not enough
        // if no popup pick set the code.
        if (country.isEmpty() || COUNTRY_ID.isEmpty()) {
            String country2 = getResources().getString(R.string.country);
            country2 = AssetStringsManager.getString("country", country2);
            ToastUtil.showToast(enter + " " + country2);
            return;
        }

        if (!LoginActivity.isValid(email)) {
            String email_is_invalid = getResources().getString(R.string.email_is_invalid);
            email_is_invalid = AssetStringsManager.getString("email_is_invalid", email_is_invalid);
            ToastUtil.showToast(email + " email " + email_is_invalid);
            return;
        }

        if (code.isEmpty()) {
            String code2 = getResources().getString(R.string.code);
            code2 = AssetStringsManager.getString("code", code2);
            ToastUtil.showToast(enter + " " + code2);
            return;
        }

        if (password.isEmpty()) {
            String password2 = getResources().getString(R.string.password);
            password2 = AssetStringsManager.getString("password", password2);
            ToastUtil.showToast(enter + " " + password2);
            return;
        }

        if (confirm_password.isEmpty()) {
            String confirm_password2 = getResources().getString(R.string.confirm_password);
            confirm_password2 = AssetStringsManager.getString("confirm_password", confirm_password2);
            ToastUtil.showToast(enter + " " + confirm_password2);
            return;
        }

        // The comparison is exact and untrimmed, so "abc" and "abc " count as different.
        if (!password.equals(confirm_password)) {
            String password_not_match = getResources().getString(R.string.password_not_match);
            password_not_match = AssetStringsManager.getString("password_not_match", password_not_match);
            ToastUtil.showToast(password_not_match);
            return;
        }

        if (!isAgree) {
            String login_agree_first = getResources().getString(R.string.login_agree_first);
            login_agree_first = AssetStringsManager.getString("login_agree_first", login_agree_first);
            ToastUtil.showToast(login_agree_first);
            return;
        }


        if (!netWorkError) {
            fl_ios_loading.setVisibility(View.VISIBLE);
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("countryCode", COUNTRY_ID);//inner
        dataMap.put("email", email);//input
        dataMap.put("emailCode", code);//input
        dataMap.put("firstName", name);//input
        // fullName puts the given name first, so name "Ana" and surname "Li" give "Ana Li".
        dataMap.put("fullName", name + " " + surname);//inner
        dataMap.put("lastName", surname);//input
        dataMap.put("password", password);//input
        // Sent as stored under EMAIL_REQUEST_TIMESTAMP; when nothing is stored, the empty string
        // is sent.
        String emailRequestTimestamp = SpUtils.getString(MyApplication.appContext, SpUtils.EMAIL_REQUEST_TIMESTAMP, "");
        dataMap.put("emailRequestTimestamp", emailRequestTimestamp);

        // The outcome arrives later through the ADD_CASE_REGISTER or BROADCAST_REQUEST_ERROR
        // broadcast, handled by the receivers above.
        PostRequest.userRegister(dataMap);
    }
}
