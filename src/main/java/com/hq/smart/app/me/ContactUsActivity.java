/*
 * Shows a contact screen whose phone and email rows open the dialer or a mail composer. The number
 * and address are read from the text of text_phone and text_email when a row is tapped, so
 * whatever those views display is what gets dialled or mailed. Labels and the title come from
 * AssetStringsManager; the phone and email values themselves are never set in this code.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {

    // 联系我们界面
    private String TAG = "ContactUsActivity-->";

    private LinearLayout ll_telephone, ll_email;
    private TextView text_telephone, text_e;
    private TextView text_phone;
    private TextView text_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);

        String contact_us = AssetStringsManager.getString("my_contact_us");
        // Set directly with no empty check, unlike the other screen's title handling.
        textTitle.setText(contact_us);

        ll_telephone = findViewById(R.id.ll_telephone);
        ll_telephone.setOnClickListener(this);
        ll_email = findViewById(R.id.ll_email);
        ll_email.setOnClickListener(this);

        // These two views are only read, by callPhone and openEmail, so their displayed text
        // decides the target number and address.
        text_phone = findViewById(R.id.text_phone);
        text_email = findViewById(R.id.text_email);
        text_telephone = findViewById(R.id.text_telephone);
        text_telephone.setText(AssetStringsManager.getString("my_telephone"));
        text_e = findViewById(R.id.text_e);
        text_e.setText(AssetStringsManager.getString("my_email"));
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == ll_telephone) {
            callPhone();
        } else if (v == ll_email) {

            openEmail();
        }
    }

    // 打开email
    private void openEmail() {
        // The same address goes into the mailto URI, the To field and the CC field, so the
        // recipient appears twice.
        String receiveEmail = text_email.getText().toString();
        Uri uri = Uri.parse("mailto:" + receiveEmail);// 收件人的邮件地址
        String[] mainAddress = {receiveEmail}; // 收件人的邮件地址

        // 跳转，邮件标题，本文内容
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(Intent.EXTRA_EMAIL, mainAddress);// 收件人
        it.putExtra(Intent.EXTRA_CC, mainAddress);// 抄送人
        it.putExtra(Intent.EXTRA_SUBJECT, "");// 邮件标题
        it.putExtra(Intent.EXTRA_TEXT, "");// 文本内容
        // ACTION_SENDTO with a mailto URI only matches email apps; when none is installed
        // startActivity throws ActivityNotFoundException, which lands here and shows the
        // email_not_installed toast.
        try {
            startActivity(it);
        } catch (Exception e) {
            String email_not_installed = AssetStringsManager.getString("email_not_installed");
            ToastUtil.showToast(email_not_installed);
            Log.e(TAG, e.getMessage());
        }
    }

    // 拨打电话
    private void callPhone() {
        // 服务电话号码
        String servicePhoneNum = text_phone.getText().toString().trim();
        if (servicePhoneNum != null && !servicePhoneNum.equals("")) {
            Intent intentService = new Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhoneNum));
            startActivity(intentService);
        }
    }

    /**
     * resolveActivity returns null when no installed app can handle a mailto SENDTO intent, giving
     * false.
     */
    public boolean isEmailClientInstalled(Context context) {
        String receiveEmail = text_email.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + receiveEmail));  // 指定收件人的邮件地址
        // 检查是否有可以处理这个Intent的应用
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * A null context returns silently; FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity
     * context.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ContactUsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
