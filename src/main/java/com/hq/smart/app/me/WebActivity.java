/*
 * Shows a web page under a title bar, with the page URL and title passed as intent extras by the
 * static startActivity methods. initView reads those extras, configures the WebView for scripts,
 * fit-to-width layout and pinch zoom, and then loads the URL.
 */
package com.hq.smart.app.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hq.smart.R;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.utils.AssetStringsManager;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    private WebView web_view;
    /**
     * Last value passed to startActivity; initView loads the one carried in the intent.
     */
    private static String URL;
    /**
     * Set with URL; initView takes the title carried in the intent, where null keeps the privacy
     * title.
     */
    private static String TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        textTitle = findViewById(R.id.text_title);
        String title = getIntent().getStringExtra("title");
        // A null title, as sent by the two-argument startActivity, falls back to the asset string
        // for my_privacy.
        textTitle.setText(title != null ? title : AssetStringsManager.getString("my_privacy"));

        web_view = new WebView(WebActivity.this);
        web_view = findViewById(R.id.web_view);

        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//自动调整布局,宽度固定，高度自适应
        // Together with the wide viewport, overview mode zooms out so the page fits the screen
        // width.
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);

        web_view.loadUrl(getIntent().getStringExtra("url"));
        // Setting a WebViewClient keeps link navigation inside this WebView. The override returns
        // the default result, which lets the WebView load the link itself.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        }
    }

    public static void startActivity(Context context,String url) {
        // Passing no title makes initView show the privacy title.
        startActivity(context, url, null);
    }

    public static void startActivity(Context context, String url, String title) {
        if (null == context) {
            return;
        }
        // initView reads the values carried in the intent.
        URL = url;
        TITLE = title;
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
