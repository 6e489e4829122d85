/*
 * Shows the stored account's email and an editable name, and clears the stored account on logout.
 * The account is read once, when the instance is constructed. Logout saves an account with empty
 * id, email and name, then finishes. onDestroy runs on every exit; it saves the edited name when
 * the account loaded at start had an id, and it always broadcasts USER_LOGIN_STATUS_CHANGE.
 */
package com.hq.smart.app.qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;

public class LogoutActivity extends BaseActivity implements View.OnClickListener{

    private TextView text_email_account;
    private TextView text_email;
    private TextView text_name;
    private TextView text_logout;

    private EditText edt_user_name;

    /**
     * Field initializer, so the account is loaded at construction, before onCreate, using the
     * application context.
     */
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        String logoutDefault = getResources().getString(R.string.logout);
        textTitle.setText(AssetStringsManager.getString("logout", logoutDefault));

        text_email = findViewById(R.id.text_email);
        String emailDefault = getResources().getString(R.string.email);
        text_email.setText(AssetStringsManager.getString("email", emailDefault));

        text_name = findViewById(R.id.text_name);
        String nameDefault = getResources().getString(R.string.name);
        text_name.setText(AssetStringsManager.getString("name", nameDefault));

        text_logout = findViewById(R.id.text_logout);
        String logoutDe = getResources().getString(R.string.logout);
        text_logout.setText(AssetStringsManager.getString("logout", logoutDe));
        text_logout.setOnClickListener(this);

        text_email_account = findViewById(R.id.text_email_account);
        edt_user_name = findViewById(R.id.edt_user_name);
        // With no stored account both fields show empty text.
        if(accountInfo != null){
            text_email_account.setText(accountInfo.getEmail());
            edt_user_name.setText(accountInfo.getName());
        }else{
            text_email_account.setText("");
            edt_user_name.setText("");
        }

    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == text_logout) {
            logout();
        }
    }

    private void logout(){
        // Clearing the field matters: onDestroy still sees the account loaded at start, and
        // saveInfo skips an empty name, so the cleared record is not overwritten with the old
        // account.
        edt_user_name.setText("");
        // This local shadows the field, which keeps the account read at start.
        AccountInfo accountInfo=new AccountInfo();
        accountInfo.setAccountId("");
        accountInfo.setEmail("");
        accountInfo.setName("");
        SpUtils.saveBean2Sp(MyApplication.appContext, accountInfo, SpUtils.ACCOUNT_USER_INFO);
        finish();
    }


    private void sendBroadcastUserLoginChange() {
        Intent intent = new Intent(Constant.USER_LOGIN_STATUS_CHANGE);
        MyApplication.appContext.sendBroadcast(intent);
    }


    public static void startActivity(Context mContext) {
        if (mContext == null) {
            return;
        }

        Intent intent = new Intent(mContext, LogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if(accountInfo != null) {
            // An empty id marks a logged-out record, and then nothing is saved.
            if (!accountInfo.getAccountId().isEmpty()) {
                saveInfo();
            }
        }
        // Sent on every destroy, whether the user logged out, edited the name or just went back.
        sendBroadcastUserLoginChange();
        super.onDestroy();
    }

    /**
     * Keeps the stored account and replaces only the name. An empty name leaves the stored
     * record untouched.
     */
    private void saveInfo(){
        String userNname = edt_user_name.getText().toString();
        if(!userNname.isEmpty()) {
            accountInfo.setName(userNname);
            SpUtils.saveBean2Sp(MyApplication.appContext, accountInfo, SpUtils.ACCOUNT_USER_INFO);
        }
    }
}
