/*
 * Builds the me tab from its view binding and sends every row tap through one onClick that
 * compares the tapped view. Labels come from AssetStringsManager with the bundled resource as
 * fallback, and initText rewrites them all on each resume, after a server choice and after a
 * language change. The cache size shown is refreshed when the BROADCAST_CACHE receiver fires or
 * after clearing. The receiver is registered in onCreateView and unregistered in onDestroyView, so
 * the two must stay paired. Account state is read from SpUtils each time and never kept in a
 * field.
 */
package com.hq.smart.app.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.me.AboutActivity;
import com.hq.smart.app.me.ContactUsActivity;
import com.hq.smart.app.me.HelpCenterActivity;
import com.hq.smart.app.me.LoginActivity;
import com.hq.smart.app.me.PermissionAccessRecordActivity;
import com.hq.smart.app.me.SystemPermissionManagementActivity;
import com.hq.smart.app.me.UserAccountActivity;
import com.hq.smart.app.qa.QAServiceActivity;
import com.hq.smart.app.qa.ServiceCenterActivity;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.databinding.MainTabFiveBinding;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.DeviceListPOP;
import com.hq.smart.widget.SelectServersPOP;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * "Me" tab: the account header, and rows that open the service, help, permission and about
 * screens, pick the language and the server, and show and clear the cache.
 */
public class MainTabFive extends Fragment implements View.OnClickListener {

    private String TAG = "MainTabFive-->";
    private MainTabFiveBinding binding;
    /**
     * Kept so that onDestroyView unregisters the same instance that onCreateView registered.
     */
    private BroadcastReceiver msgReceiver;
    /**
     * Both popups are built on their first tap and then reused, so each listener is set only once.
     */
    private DeviceListPOP languagePOP;
    private SelectServersPOP selectServersPOP;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MainTabFiveBinding.inflate(inflater, container, false);
        binding.imgHeader.setOnClickListener(this);
        binding.textAccount.setOnClickListener(this);
        binding.llServiceCentre.setOnClickListener(this);
        binding.llQa.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
        binding.llConnectUs.setOnClickListener(this);
        binding.llLanguage.setOnClickListener(this);
        binding.textService.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
        binding.llSystemPermissionManagement.setOnClickListener(this);
        binding.llPermissionAccessRecord.setOnClickListener(this);
        registerMyBroadcast();
        return binding.getRoot();
    }

    /**
     * Back from the login or account screen, the header shows the account now stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        initText();
    }

    private void initText() {
        binding.textTitle.setText(assetString("main_my", R.string.main_my));
        AccountInfo accountInfo = getAccountInfo();
        // Without an account, the header shows the not-logged-in text instead of a name.
        binding.textAccount.setText(accountInfo != null ? accountInfo.getName() : assetString("not_logged_in", R.string.not_logged_in));
        binding.textServiceCentre.setText(assetString("service_centre", R.string.service_centre));
        binding.textQa.setText(assetString("quality_assurance_service", R.string.quality_assurance_service));
        binding.textLanguage.setText(assetString("my_Language", R.string.my_Language));
        // Shows the stored language name, or the first entry of LANGUAGE_STRING_LIST when none is
        // stored.
        binding.textLanguageType.setText(SpUtils.getString(MyApplication.appContext, SpUtils.SP_LANGUAGE, Constant.LANGUAGE_STRING_LIST[0]));
        // With nothing stored, NET_CLOUD_IP is compared. The China label shows only when the
        // stored address equals NET_CLOUD_ALY_IP.
        boolean chinaServer = Constant.NET_CLOUD_ALY_IP.equals(SpUtils.getString(MyApplication.appContext, SpUtils.SP_SERVICE_IP, Constant.NET_CLOUD_IP));
        binding.textService.setText(chinaServer ? assetString("my_chinese_servers", R.string.my_chinese_servers) : assetString("my_german_servers", R.string.my_german_servers));
        binding.textClearCache.setText(assetString("my_clear_cache", R.string.my_clear_cache));
        binding.textAbout.setText(assetString("my_about", R.string.my_about));
        binding.textPermissionManagement.setText(assetString("my_system_permission_management", R.string.my_system_permission_management));
        binding.textPermissionRecord.setText(assetString("my_permission_access_record", R.string.my_permission_access_record));
    }

    /**
     * Looks the key up in the downloaded strings and passes the bundled resource text as the
     * fallback.
     */
    private String assetString(String key, int resId) {
        return AssetStringsManager.getString(key, getResources().getString(resId));
    }

    /**
     * The stored account, or null when none is logged in: nothing stored, or the blank account
     * that a logout leaves.
     */
    private AccountInfo getAccountInfo() {
        AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);
        // accountId must not be null here, since isEmpty is called on it.
        return accountInfo == null || accountInfo.getAccountId().isEmpty() ? null : accountInfo;
    }

    @Override
    public void onClick(View v) {
        // One listener serves every row, so the branch is chosen by comparing the clicked view
        // with each binding field.
        if (v == binding.imgHeader || v == binding.textAccount) {
            // The account is read again here, so a login made since the last resume already
            // counts.
            if (getAccountInfo() != null) {
                UserAccountActivity.startActivity(getActivity());
            } else {
                LoginActivity.startActivity(getActivity());
            }
        } else if (v == binding.llServiceCentre) {
            ServiceCenterActivity.startActivity(getActivity());
        } else if (v == binding.llQa) {
            QAServiceActivity.startActivity(getActivity());
        } else if (v == binding.llHelp) {
            HelpCenterActivity.startActivity(getActivity());
        } else if (v == binding.llConnectUs) {
            ContactUsActivity.startActivity(getActivity());
        } else if (v == binding.llLanguage) {
            if (languagePOP == null) {
                // The popup lists names in LANGUAGE_STRING_LIST order, so the index it reports
                // lines up with LANGUAGE_CODE_LIST in changeLanguage.
                languagePOP = new DeviceListPOP(Arrays.asList(Constant.LANGUAGE_STRING_LIST));
                languagePOP.setOnOptionChange(this::changeLanguage);
            }
            languagePOP.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (v == binding.textService) {
            // The popup stores the choice under sp_service_ip; the label follows it.
            if (selectServersPOP == null) {
                selectServersPOP = new SelectServersPOP();
                selectServersPOP.setOnOptionChange(position -> initText());
            }
            selectServersPOP.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (v == binding.llClearCache) {
            // Only the contents are deleted and the cache folder itself stays; the size is counted
            // again at once, so the label shows what is left.
            deleteFolderContent(MyApplication.appContext.getCacheDir());
            showCacheSize();
        } else if (v == binding.llAbout) {
            AboutActivity.startActivity(getActivity());
        } else if (v == binding.llSystemPermissionManagement) {
            SystemPermissionManagementActivity.startActivity(getActivity());
        } else if (v == binding.llPermissionAccessRecord) {
            PermissionAccessRecordActivity.startActivity(getActivity());
        }
    }

    /**
     * Stores the language and its code, and makes its strings the ones AssetStringsManager reads,
     * as LoadingActivity does: the downloaded file that sp_language_list names "<file>=<language>"
     * is copied over strings.xml. Without that file the default language (index 0) takes the
     * bundled strings, and another language gets its file at the next start.
     */
    private void changeLanguage(int index) {
        // index must be valid for both LANGUAGE_STRING_LIST and LANGUAGE_CODE_LIST, which are read
        // at the same position.
        String language = Constant.LANGUAGE_STRING_LIST[index];
        SpUtils.saveString(MyApplication.appContext, SpUtils.SP_LANGUAGE, language);
        SpUtils.saveString(MyApplication.appContext, SpUtils.LANGUAGE_CODE, Constant.LANGUAGE_CODE_LIST[index]);
        File filesDir = MyApplication.appContext.getFilesDir();
        boolean copied = false;
        // An entry is matched by the text after its '='. For example, with language "French" the
        // entry "fr=French" matches, and filesDir/fr.xml is read.
        for (String entry : SpUtils.getStringList(MyApplication.appContext, SpUtils.SP_LANGUAGE_LIST)) {
            if (!entry.endsWith("=" + language)) {
                continue;
            }
            try {
                // split takes only the text before the first '=' as the file name.
                File file = new File(filesDir, entry.split("=")[0] + ".xml");
                // The name comes from the server's list, so like LoadingActivity it must stay in
                // filesDir.
                if (file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                    // Every matching entry is written in turn, so with two matches the later
                    // file's strings are the ones that stay.
                    try (InputStream in = new FileInputStream(file)) {
                        AssetStringsManager.write(in);
                        copied = true;
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable file is logged and does not set copied.
                Log.e(TAG, "" + e);
            }
        }
        if (!copied && index == 0) {
            AssetStringsManager.copyFromAsset(true);
        }
        // Relabels the tab at once in the strings just written.
        initText();
    }

    /**
     * MainActivity sends BROADCAST_CACHE when this tab is opened.
     */
    private void registerMyBroadcast() {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Constant.BROADCAST_CACHE.equals(intent.getAction())) {
                    showCacheSize();
                }
            }
        };
        // Registered on the application context rather than the activity, with
        // RECEIVER_NOT_EXPORTED, so only broadcasts from this app arrive.
        MyApplication.appContext.registerReceiver(msgReceiver, new IntentFilter(Constant.BROADCAST_CACHE), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The cache folder holds Glide's and the WebViews' caches.
     */
    private void showCacheSize() {
        // formatFileSize turns the byte count into a short text such as "1.5 MB".
        binding.textClear.setText(Formatter.formatFileSize(MyApplication.appContext, folderSize(MyApplication.appContext.getCacheDir())));
    }

    /**
     * Sums file lengths recursively. listFiles is null for a plain file, whose length is returned.
     * A folder with a 100-byte file and a subfolder holding a 50-byte file totals 150, and an
     * empty folder gives 0.
     */
    private static long folderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += folderSize(child);
        }
        return size;
    }

    /**
     * Removes everything below folder, depth first, but not folder itself.
     */
    private static void deleteFolderContent(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            deleteFolderContent(child);
            // The child's contents go first because File.delete fails on a folder that is not
            // empty. A failed delete is not reported, and that file still counts in the next size.
            child.delete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; each new view registers a fresh receiver.
        MyApplication.appContext.unregisterReceiver(msgReceiver);
    }
}
