/*
 * Shows the signed-in account's details and lets the user change the password, sign out, or go on
 * to cancel the account. initView fills localized labels, then fills the detail fields from the
 * AccountInfo read out of shared preferences when the object is built. Taps on the sign-out and
 * cancel rows open a LogoutPOP. Its option callback either saves a blank AccountInfo and finishes,
 * or opens LogoutActivity. showPop dismisses the previously shown popup before showing a new one,
 * and each destroy broadcasts USER_LOGIN_STATUS_CHANGE so listeners can re-read login state after
 * this screen closes.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.LogoutActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CountryCodeInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.Utils;
import com.hq.smart.widget.LogoutPOP;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人账号
 */
public class UserAccountActivity extends BaseActivity implements View.OnClickListener {

    private String TAG = "UserAccountActivity-->";

    private TextView text_name,text_country,text_phone,text_email,text_address,text_change_password,text_exit_account,text_cancel_account,text_nickname,
    text_name_selected,text_country_selected,text_phone_selected,text_email_selected,text_address_selected;
    private LinearLayout ll_change_password,ll_exit_account,ll_cancel_account;
    private LogoutPOP logoutPOP;
    private PopupWindow preShowingPopup;
    /**
     * Read once when the activity object is built, before onCreate, so changes saved elsewhere
     * while this screen is open are not reflected. A null result makes initView blank every detail
     * field.
     */
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext,SpUtils.ACCOUNT_USER_INFO);
    /**
     * Option codes compared against the value LogoutPOP passes to its option callback in
     * showLogoutPOP.
     */
    private int
            CONFIRM = 0,
            CANCEL = 1,
            CANCEL_ACCOUNT = 2;

    /**
     * Replaced in initView by the list from Utils.readCountryCode, and used only there to turn the
     * stored country code into a country name.
     */
    private List<CountryCodeInfo> countryCodeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_account_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        // Loaded before the views so the country lookup further down can run.
        countryCodeList = Utils.readCountryCode(MyApplication.appContext);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        // Each label pairs an AssetStringsManager key with the packaged resource string, which is
        // passed as the second argument.
        String title = getResources().getString(R.string.personal_information);
        textTitle.setText(AssetStringsManager.getString("personal_information",title));

        text_name = findViewById(R.id.text_name);
        String name = getResources().getString(R.string.name);
        text_name.setText(AssetStringsManager.getString("name",name));

        text_country = findViewById(R.id.text_country);
        String country = getResources().getString(R.string.country);
        text_country.setText(AssetStringsManager.getString("country",country));

        text_phone = findViewById(R.id.text_phone);
        String phone = getResources().getString(R.string.telephone);
        text_phone.setText(AssetStringsManager.getString("telephone",phone));

        text_email = findViewById(R.id.text_email);
        String email = getResources().getString(R.string.email);
        text_email.setText(AssetStringsManager.getString("email",email));

        text_address = findViewById(R.id.text_address);
        String address = getResources().getString(R.string.address);
        text_address.setText(AssetStringsManager.getString("address",address));

        text_change_password = findViewById(R.id.text_change_password);
        String changePassword = getResources().getString(R.string.change_password);
        text_change_password.setText(AssetStringsManager.getString("change_password",changePassword));

        text_exit_account = findViewById(R.id.text_exit_account);
        String exitAccount = getResources().getString(R.string.exit_account);
        text_exit_account.setText(AssetStringsManager.getString("exit_account",exitAccount));

        text_cancel_account = findViewById(R.id.text_cancel_account);
        String cancelAccount = getResources().getString(R.string.cancel_account);
        text_cancel_account.setText(AssetStringsManager.getString("cancel_account",cancelAccount));

        ll_change_password = findViewById(R.id.ll_change_password);
        // The row gets a click listener only when the self-registration flag is true. Otherwise
        // tapping it does nothing, so onClick's change-password branch is reached only for such
        // accounts.
        if (SpUtils.getBoolean(UserAccountActivity.this,SpUtils.USER_LOGIN_SELF_REGISTRATION,false)) {
            ll_change_password.setOnClickListener(this);
        }
        ll_exit_account = findViewById(R.id.ll_exit_account);
        ll_exit_account.setOnClickListener(this);

        ll_cancel_account = findViewById(R.id.ll_cancel_account);
        ll_cancel_account.setOnClickListener(this);

        text_nickname = findViewById(R.id.text_nickname);

        text_name_selected = findViewById(R.id.text_name_selected);
        text_country_selected = findViewById(R.id.text_country_selected);
        text_phone_selected = findViewById(R.id.text_phone_selected);
        text_email_selected = findViewById(R.id.text_email_selected);
        text_address_selected = findViewById(R.id.text_address_selected);

        if (accountInfo != null) {//已登录
            text_email_selected.setText(accountInfo.getEmail());

            text_nickname.setText(accountInfo.getName());

            text_name_selected.setText(accountInfo.getName());
            // Linear search for the first entry whose code equals the stored country code. With no
            // match, the country field keeps whatever text the layout gave it.
            for (int i = 0;i < countryCodeList.size();i++){
                if (countryCodeList.get(i).getCode().equals(accountInfo.getCountryCode())){
                    text_country_selected.setText(countryCodeList.get(i).getCountry());
                    break;
                }
            }
            // A null phone number or address is shown as an empty string.
            text_phone_selected.setText(accountInfo.getPhoneNumber() == null?"":accountInfo.getPhoneNumber());
            text_address_selected.setText(accountInfo.getAddress() != null? accountInfo.getAddress():"");
        }else {//未登录
            text_email_selected.setText("");
            text_nickname.setText("");
            text_name_selected.setText("");
            text_country_selected.setText("");
            text_phone_selected.setText("");
            text_address_selected.setText("");
        }

    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }else if (v == ll_change_password) {//修改密码
            ChangePasswordActivity.startActivity(UserAccountActivity.this);
        }else if (v == ll_exit_account) {//退出账号
            String logout_title = getResources().getString(R.string.logout_title);
            String tip_logout = getResources().getString(R.string.tip_logout);
            showLogoutPOP(v,AssetStringsManager.getString("logout_title",logout_title),AssetStringsManager.getString("tip_logout",tip_logout),false);
        }else if (v == ll_cancel_account) {//注销账号
            // Cancel-account reuses the sign-out message and only swaps the title, then passes
            // true so LogoutPOP is built in cancel-account mode.
            String logout_title = getResources().getString(R.string.cancel_account_title);
            String tip_logout = getResources().getString(R.string.tip_logout);
            showLogoutPOP(v,AssetStringsManager.getString("cancel_account_title",logout_title),AssetStringsManager.getString("tip_logout",tip_logout),true);
        }
    }

    /**
     * 显示退出PopupWindow
     * @param parent 父组件
     */
    private void showLogoutPOP (View parent,String title,String msg,boolean isCancelAccount) {
        // Built on each call, so each row's popup has its own title, message and cancel-account
        // flag.
        logoutPOP = new LogoutPOP(title,msg,isCancelAccount);
        logoutPOP.setOnOptionChange(option -> {
            // Exit logs out on confirm; cancel-account opens the logout page on confirm.
            if (option == CONFIRM) {//确认
                // logout calls finish before dismiss runs, but the popup is still dismissed
                // because finish only schedules the activity's teardown.
                logout();
                logoutPOP.dismiss();
            }else if (option == CANCEL_ACCOUNT) {
                logoutPOP.dismiss();
                // Unlike CONFIRM, this path leaves the stored account and this activity untouched
                // and starts LogoutActivity on top.
                LogoutActivity.startActivity(UserAccountActivity.this);
            }else if (option == CANCEL) {//取消
                logoutPOP.dismiss();
            }
        });
        showPop(logoutPOP,parent);
    }

    private void showPop(PopupWindow window,View parent) {
        // A window that is already showing is left as is rather than shown twice. Since
        // showLogoutPOP builds a new LogoutPOP on each call, this only matters when the same
        // window is passed again.
        if (window.isShowing()) {
            return;
        }
        // Dismisses the previously shown popup so that only one is on screen at a time.
        if (preShowingPopup != null) {
            if (preShowingPopup.isShowing()) {
                preShowingPopup.dismiss();
            }
        }
        // Centred in the parent view's window with no offset.
        window.showAtLocation(parent, Gravity.CENTER,0,0);

        // Remembered so the next showPop call can close it.
        preShowingPopup = window;
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Signs out by overwriting the stored account with one whose id, email and name are empty,
        // rather than removing the entry. finish then leads to onDestroy, which sends the
        // login-change broadcast after this save.
        AccountInfo logout = new AccountInfo();
        logout.setAccountId("");
        logout.setEmail("");
        logout.setName("");
        SpUtils.saveBean2Sp(MyApplication.appContext,logout,SpUtils.ACCOUNT_USER_INFO);
        finish();
    }

    private void sendBroadcastUserLoginChange () {
        Intent intent = new Intent(Constant.USER_LOGIN_STATUS_CHANGE);
        MyApplication.appContext.sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Sent on every destroy, including a plain back press, before the superclass teardown.
        // Listeners therefore cannot tell from this broadcast alone whether the user signed out.
        sendBroadcastUserLoginChange();
        super.onDestroy();
    }

    public static void startActivity(Context context) {
        // A null context is ignored silently.
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context,UserAccountActivity.class);
        // NEW_TASK lets callers pass a non-activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
