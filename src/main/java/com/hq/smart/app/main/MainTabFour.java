/*
 * Reuses MainTabThree's web page handling with its own layout, swapping in only the views from
 * MainTabFourBinding.
 */
package com.hq.smart.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hq.smart.app.Constant;
import com.hq.smart.databinding.MainTabFourBinding;

/**
 * Official website tab: Constant.URL_OFFICIAL, shown and refreshed as MainTabThree shows its page.
 */
public class MainTabFour extends MainTabThree {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainTabFourBinding binding = MainTabFourBinding.inflate(inflater, container, false);
        // The WebView settings, pull-to-reload and offline message all come from the inherited
        // initWebView, so changes there apply to this tab too.
        initWebView(binding.swipeRefreshLayout, binding.textRefresh, binding.wvOfficial, Constant.URL_OFFICIAL);
        return binding.getRoot();
    }
}
