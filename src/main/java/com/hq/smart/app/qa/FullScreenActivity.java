/*
 * Loads one image into a full-screen ImageView with Glide and closes on tap. The window draws
 * behind transparent status and navigation bars, and an insets listener pads the root so the image
 * stays clear of them.
 */
package com.hq.smart.app.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.hq.smart.R;

/**
 * Shows the image at the path passed in its intent full screen, and tapping the image closes the
 * activity.
 */
public class FullScreenActivity extends Activity implements View.OnClickListener{
    private ImageView img_full;

    /**
     * Fallback path kept from the last startActivity call, used when the intent lacks the extra.
     */
    private static String filePath;

    private static final String EXTRA_FILE_PATH = "file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_activity);
        initBorder();
        initView();
    }

    protected void initBorder() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // Pads the root top and bottom by the system-bar insets, so a 24 px status bar and a 48 px
        // navigation bar give padding (0, 24, 0, 48). Both branches set the same padding, and the
        // insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener((FrameLayout) findViewById(R.id.root_layout), (v, insets) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).toPlatformInsets();
                v.setPadding(0, systemInsets.top, 0, systemInsets.bottom);
            } else {
                androidx.core.graphics.Insets systemInsetsLegacy = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(0, systemInsetsLegacy.top, 0, systemInsetsLegacy.bottom);
            }
            return insets;
        });
    }

    private void initView(){
        img_full =  findViewById(R.id.img_full);
        String path = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // The intent extra wins, and the static path is used only when the extra is null.
        Glide.with(this).load(path != null ? path : filePath).into(img_full);
        img_full.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == img_full){
            finish();
        }
    }

    /**
     * The path is passed as an intent extra, which initView reads, and is also kept in the static
     * filePath. A null context is ignored.
     */
    public static void startActivity(Context mContext,String mPath) {
        if (mContext == null) {
            return;
        }

        filePath = mPath;
        Intent intent = new Intent(mContext, FullScreenActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, mPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
