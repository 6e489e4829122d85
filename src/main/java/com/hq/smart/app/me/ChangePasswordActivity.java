/*
 * Lets a signed-in user change their password through three masked input fields, each with an eye
 * icon that shows or hides its text. Tapping the change button does not validate anything at
 * first. It shows a loading overlay and asks for a user token. When a GET_TOKEN_FINISH_LOADING
 * broadcast arrives, the overlay is hidden and the input is checked; if it passes, the overlay is
 * shown again and the change request is posted. A BROADCAST_REQUEST_ERROR broadcast then hides the
 * overlay, toasts its message, and clears the fields when that message is the localized success
 * text.
 */
package com.hq.smart.app.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.hq.smart.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener{

    private String TAG="ChangePasswordActivity-->";

    private TextView text_forgot_password;
    private EditText edt_old_password;
    private ImageView img_visibility0;
    private EditText edt_new_password;
    private ImageView img_visibility;
    private EditText edt_confirm_password;
    private TextView text_change_password;
    private ImageView img_visibility2;

    /**
     * One flag per field, false meaning masked; onClick flips the flag and applies the matching
     * transformation and icon, so each flag must stay in step with what its EditText shows.
     */
    private boolean pwdVisibility0=false;
    private boolean pwdVisibility=false;
    private boolean pwdVisibility2=false;

    private long timestamp = System.currentTimeMillis();

    private BroadcastReceiver msgReceiver;
    /**
     * Loading overlay shown while the token or change request is pending; every use checks for
     * null before touching it.
     */
    private FrameLayout fl_ios_loading;
    private BroadcastReceiver msgReceiver2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        // The localized title is fetched once and reused for the title bar, the forgot-password
        // label and the button; each view is only overwritten when the string is non-empty,
        // otherwise the layout's own text stays.
        String text_change_password_text = AssetStringsManager.getString("change_password");
        if (text_change_password_text != null && !text_change_password_text.isEmpty()) {
            textTitle.setText(text_change_password_text);
        }
        fl_ios_loading=findViewById(R.id.fl_ios_loading);

        text_forgot_password=findViewById(R.id.text_forgot_password);
        if (text_change_password_text != null && !text_change_password_text.isEmpty()) {
            text_forgot_password.setText(text_change_password_text);
        }
        edt_old_password=findViewById(R.id.edt_old_password);
        String old_password = getResources().getString(R.string.old_password);
        // Unlike the new and confirm hints below, this hint is always set, using the bundled
        // resource string as the fallback argument.
        old_password = AssetStringsManager.getString("old_password", old_password);
        edt_old_password.setHint(old_password);

        edt_new_password=findViewById(R.id.edt_new_password);
        String new_password = AssetStringsManager.getString( "new_password");
        if (new_password != null && !new_password.isEmpty()) {
            edt_new_password.setHint(new_password);
        }

        edt_confirm_password=findViewById(R.id.edt_confirm_password);
        String confirm_password = AssetStringsManager.getString("confirm_password");
        if (confirm_password != null && !confirm_password.isEmpty()) {
            edt_confirm_password.setHint(confirm_password);
        }

        text_change_password=findViewById(R.id.text_change_password);
        if (text_change_password_text != null && !text_change_password_text.isEmpty()) {
            text_change_password.setText(text_change_password_text);
        }
        text_change_password.setOnClickListener(this);

        img_visibility0=findViewById(R.id.img_visibility0);
        img_visibility0.setOnClickListener(this);
        img_visibility=findViewById(R.id.img_visibility);
        img_visibility.setOnClickListener(this);
        img_visibility2=findViewById(R.id.img_visibility2);
        img_visibility2.setOnClickListener(this);

        // Both receivers are registered on every initView call and unregistered in onDestroy, so
        // initView must run once per activity instance or the earlier receivers would leak.
        registerMyBroadcast();

        registerMyBroadcast2();
    }

    /**
     * A null context returns silently; FLAG_ACTIVITY_NEW_TASK lets callers start this screen from
     * a non-activity context such as the application.
     */
    public static void startActivity(Context context){
        if (context==null){
            return;
        }
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private void registerMyBroadcast2(){
        //动态注册广播
        msgReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "error" extra carries the server message for failure and success alike, so
                // comparing it with the localized success text is the only way this screen knows
                // the change went through.
                if (intent.getAction().equals(Constant.BROADCAST_REQUEST_ERROR))
                {
                    try{
                        if (fl_ios_loading!=null){
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        String error = intent.getStringExtra("error");
                        ToastUtil.showToast(error);
                        String modified_successfully = AssetStringsManager.getString("modified_successfully", MyApplication.appContext.getResources().getString(R.string.modified_successfully));
                        // If the extra is absent, error is null and this equals call throws; the
                        // catch below logs it so the fields are simply left as they are.
                        if (error.equals(modified_successfully)){
                            edt_old_password.setText("");
                            edt_new_password.setText("");
                            edt_confirm_password.setText("");
                        }
                    }catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }

            }
        };

        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_REQUEST_ERROR);

        // Apps targeting Android 14 must pass an exported or not-exported flag, or registration
        // throws.
        registerReceiver(msgReceiver2, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }




    @Override
    protected void onDestroy() {
        // Both receivers come from initView, so unregistering them here matches that registration;
        // calling onDestroy without initView having run would throw.
        super.onDestroy();
        //注销动态注册的广播
        unregisterReceiver(msgReceiver);
        unregisterReceiver(msgReceiver2);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }else if(v==text_change_password){
            // Validation is deferred until the token broadcast arrives, so even empty fields cost
            // a token request before the user sees a prompt.
            if (fl_ios_loading!=null){
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            PostRequest.getUserToken();
        }else if(v==img_visibility0){
            // Flipping the flag first means true now shows plain text with the open-eye icon and
            // false restores masking; the two branches below mirror this for the other fields.
            pwdVisibility0= !pwdVisibility0;
            if (pwdVisibility0){
                img_visibility0.setImageResource(R.drawable.password_visibility);
                edt_old_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示密码
            }else {
                img_visibility0.setImageResource(R.drawable.password_visibility_off);
                edt_old_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
            }
        }else if(v==img_visibility){
            pwdVisibility= !pwdVisibility;
            if (pwdVisibility){
                img_visibility.setImageResource(R.drawable.password_visibility);
                edt_new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示密码
            }else {
                img_visibility.setImageResource(R.drawable.password_visibility_off);
                edt_new_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
            }
        }else if(v==img_visibility2){
            pwdVisibility2= !pwdVisibility2;
            if (pwdVisibility2){
                img_visibility2.setImageResource(R.drawable.password_visibility);
                edt_confirm_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); // 显示密码
            }else {
                img_visibility2.setImageResource(R.drawable.password_visibility_off);
                edt_confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance()); // 隐藏密码
            }
        }
    }

    private void registerMyBroadcast() {
        //动态注册广播
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This is the second half of the button tap: the overlay is hidden and
                // checkInputInfo runs, so nothing is validated or sent unless this broadcast
                // arrives.
                if (intent.getAction().equals(Constant.GET_TOKEN_FINISH_LOADING))
                {
                    try{
                        if (fl_ios_loading!=null){
                            fl_ios_loading.setVisibility(View.GONE);
                        }
                        checkInputInfo();
                    }catch (Exception e){
                        Log.e(TAG,e.getMessage());
                    }
                }

            }
        };

        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.GET_TOKEN_FINISH_LOADING);

        registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Checks run in order and stop at the first failure, which only toasts and leaves the overlay
     * hidden. For example, old "abc", new "x1" and confirm "x2" pass the three empty checks, fail
     * the match check and toast password_not_match without sending anything.
     */
    private void checkInputInfo(){
        String oldPassword = edt_old_password.getText().toString();
        String newPassword = edt_new_password.getText().toString();
        String confirmPassword = edt_confirm_password.getText().toString();
        String Enter = getResources().getString(R.string.enter);
        Enter = AssetStringsManager.getString("enter", Enter);

        if (oldPassword.isEmpty()){
            String old_password = getResources().getString(R.string.old_password);
            old_password = AssetStringsManager.getString("old_password", old_password);
            ToastUtil.showToast(Enter+" "+old_password);
        }else if (newPassword.isEmpty()){
            // The new-password prompt reads the "password" string key, not "new_password" as used
            // for the hint.
            String password = getResources().getString(R.string.password);
            password = AssetStringsManager.getString("password", password);
            ToastUtil.showToast(Enter+" "+password);
        }else if (confirmPassword.isEmpty()){
            String confirm_password = getResources().getString(R.string.confirm_password);
            confirm_password = AssetStringsManager.getString("confirm_password", confirm_password);
            ToastUtil.showToast(Enter+" "+confirm_password);
        }else if (!newPassword.equals(confirmPassword)){
            String password_not_match = getResources().getString(R.string.password_not_match);
            password_not_match = AssetStringsManager.getString("password_not_match", password_not_match);
            ToastUtil.showToast(password_not_match);
        }else {
            Map<String, Object> params = new HashMap<>();
            params.put("oldPassword",oldPassword);
            params.put("newPassword",newPassword);
            // newPassword is sent as confirmPassword; the previous branch has already proved the
            // two are equal.
            params.put("confirmPassword",newPassword);
            if (fl_ios_loading!=null){
                // The overlay stays up until the BROADCAST_REQUEST_ERROR receiver hides it.
                fl_ios_loading.setVisibility(View.VISIBLE);
            }
            PostRequest.userChangePwd(params);
        }
    }
}
