/*
 * Builds the about screen. onCreate inflates the binding, then calls initBorder and initView in
 * that order. initView wires the back button and fills each label from the downloaded string for
 * its key, falling back to the bundled resource. Other screens, such as the me tab, open it
 * through startActivity.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.databinding.AboutLayoutBinding;
import com.hq.smart.utils.APKVersionInfoUtils;
import com.hq.smart.utils.AssetStringsManager;

/**
 * About screen of the "me" tab: the logo and the app's version.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private AboutLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        // imgBack and textTitle are inherited fields, looked up with findViewById rather than
        // through the binding.
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        String my_about = getResources().getString(R.string.my_about);
        textTitle.setText(AssetStringsManager.getString("my_about", my_about));
        String my_firmware_version = getResources().getString(R.string.my_firmware_version);
        // The label is followed by a space and then the app's version name.
        binding.textFirmwareVersion.setText(AssetStringsManager.getString("my_firmware_version", my_firmware_version)
                + " " + APKVersionInfoUtils.getVersionName(this));
        String my_software_license = getResources().getString(R.string.my_software_license);
        binding.textSoftware.setText(AssetStringsManager.getString("my_software_license", my_software_license));
        String my_user_manual = getResources().getString(R.string.my_user_manual);
        binding.textUser.setText(AssetStringsManager.getString("my_user_manual", my_user_manual));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; the other texts are static.
        if (v == imgBack) {
            finish();
        }
    }

    public static void startActivity(Context context) {
        // A null context, for example getActivity() of a detached fragment, starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AboutActivity.class);
        // NEW_TASK lets the caller pass a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
