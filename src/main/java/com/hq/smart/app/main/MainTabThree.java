package com.hq.smart.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.databinding.MainTabThreeBinding;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.WifiUtil;

/**
 * Community tab: Constant.URL_COMMUNITY in a WebView that reloads on pull. Without a network the
 * page is not requested and the offline message shows instead; a tap on it tries again. MainTabFour reuses initWebView.
 */
public class MainTabThree extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainTabThreeBinding binding = MainTabThreeBinding.inflate(inflater, container, false);
        initWebView(binding.swipeRefreshLayout, binding.textRefresh, binding.wvCommunity, Constant.URL_COMMUNITY);
        return binding.getRoot();
    }

    protected void initWebView(SwipeRefreshLayout refreshLayout, TextView textRefresh, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay in this WebView; the pull indicator stops once a page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                refreshLayout.setRefreshing(false);
            }
        });
        refreshLayout.setOnRefreshListener(() -> loadPage(refreshLayout, textRefresh, webView, url));
        // The offline message is tapped to try again.
        textRefresh.setOnClickListener(v -> loadPage(refreshLayout, textRefresh, webView, url));
        loadPage(refreshLayout, textRefresh, webView, url);
    }

    /**
     * The first load, or one after an offline start, opens url; later pulls reload the page shown.
     */
    private void loadPage(SwipeRefreshLayout refreshLayout, TextView textRefresh, WebView webView, String url) {
        if (!WifiUtil.isNetSystemUsable(MyApplication.appContext)) {
            textRefresh.setText(AssetStringsManager.getString("internet_error", getResources().getString(R.string.internet_error)));
            textRefresh.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
            return;
        }
        textRefresh.setVisibility(View.GONE);
        if (webView.getUrl() == null) {
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }
}
