/*
 * Binds saved Wi-Fi device entries to list rows and handles their actions. Tapping the icon
 * selects a row and reports it through OnLinkChange, a long press opens a delete confirmation, and
 * tapping the link area either disconnects or asks the listener to connect. Rows read the stored
 * device info and user id through SpUtils, and a row whose entry or stored device info is null
 * comes back unbound. Deleting an entry rewrites the stored list and broadcasts a Wi-Fi switch.
 * Deleting the first entry, or disconnecting, also clears the login state and removes the device
 * image, MP4 and RAV folders.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.bean.DeviceBaseInfo;
import com.hq.smart.bean.MyWifiInfo;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.DeleteConfirmPOP;

import java.io.File;
import java.util.List;

public class WifiListAdapter extends BaseAdapter {

    private Context mContext;
    private String TAG = "WifiListAdapter-->";
    private List<MyWifiInfo> mListData;
    /**
     * -1 means no row is selected; an icon tap sets it, and it controls which row shows the
     * vertical marker.
     */
    private int SelectedItem = -1;
    /**
     * Compared with getIsOpen(); CONFIRM and CANCEL are the option codes that DeleteConfirmPOP
     * delivers.
     */
    private int IS_OPEN = 1;
    private int CONFIRM = 0;
    private int CANCEL = 1;

    /**
     * Must be set through setLinkChange before any icon or link tap, because the click handlers
     * call it directly.
     */
    private OnLinkChange mOnLinkChange;
    /**
     * Created on the first long press and reused for every later one.
     */
    private DeleteConfirmPOP deleteConfirmPOP;
    // Position the delete confirmation currently applies to
    private int deletePosition;

    /**
     * Last popup shown, so showPop can dismiss it before opening another.
     */
    private PopupWindow preShowingPopup;


    public WifiListAdapter(Context mContext, List<MyWifiInfo> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
    }

    public void setLinkChange(OnLinkChange onLinkChange) {
        this.mOnLinkChange = onLinkChange;
    }


    @Override
    public int getCount() {
        if (mListData == null || mListData.size() <= 0) {
            return 0;
        }
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_device_list_item, null);
        // The empty listener makes the row itself take clicks, so taps outside the icon and link
        // area do nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        final MyWifiInfo myWifiInfo = (MyWifiInfo) getItem(position);
        if (myWifiInfo == null) {
            return view;
        }
        // Stored info about the connected device; its name and hardware string are used below.
        DeviceBaseInfo deviceBaseInfo = SpUtils.getBeanFromSp(MyApplication.appContext, "device_info");
        if (deviceBaseInfo == null) {
           return view;
        }
        final String  devName = deviceBaseInfo.getDevName();

        ImageView imgItemDevice = view.findViewById(R.id.img_item_device);
        // 获取当前设备版本
        for (int i = 0; i < Constant.LIST_PRODUCT_STRING.length; i++) {
            String wifi = myWifiInfo.getWifiName();
            String res = myWifiInfo.getSSID();
            if (res == null) {
                res = "";
            } else {
                res = myWifiInfo.getSSID().toLowerCase();
            }
            // Example: SSID "MyAreseCam" lowercases to "myaresecam", becomes "myarescam" and
            // forces wifi to "wifi20"; after the "20" prefix it is "20myarescam", which is then
            // tested for the product key.
            if (res.contains("arese")) {
                res = res.replace("arese", "ares");
                wifi = "wifi20";
            } else if (res.contains("vidare")) {
                res = res.replace("vidare", "vidar");
                wifi = "wifi20";
            }
            if (wifi == null) {
                wifi = "";
            }
            res = "20" + res;
            Log.d(TAG, "wifi = " + wifi + " dev2 = " + res);
            if (wifi.toLowerCase().contains("wifi20") && res.contains(Constant.LIST_PRODUCT_STRING[i])) {
                imgItemDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                break;
            } else {
                // When the Wi-Fi name lacks "wifi20" or the SSID misses this key, the stored
                // hardware string is tested instead; the first index that matches either way sets
                // the icon and ends the loop.
                String string = deviceBaseInfo.getHardware();
                if (string.toLowerCase().contains(Constant.LIST_PRODUCT_STRING[i])) {
                    imgItemDevice.setImageResource(Constant.LIST_PRODUCT_ICON[i]);
                    break;
                }
            }
        }
        LinearLayout llLink = view.findViewById(R.id.ll_link);
        final ImageView imgLink = view.findViewById(R.id.img_link);
        ImageView imgBgLine = view.findViewById(R.id.img_bg_line);
        View viewVertical = view.findViewById(R.id.view_vertical);
        // -1 means not logged in; logout writes -1 here.
        int userId = SpUtils.getInt(MyApplication.appContext, SpUtils.USER_ID, -1);

        // Only the first row can show the selected link icon, and only while a user id is stored.
        if (position == 0 && userId >= 0) {
            imgLink.setImageResource(R.mipmap.icon_btn_selected);
        } else {
            imgLink.setImageResource(R.mipmap.icon_btn_unselected);
        }

        if (myWifiInfo.getIsOpen() == IS_OPEN) {
            imgBgLine.setImageResource(R.drawable.img_bg_select);
        } else {
            imgBgLine.setImageResource(R.drawable.img_bg_unselect);
        }
        if (SelectedItem == position) {
            viewVertical.setVisibility(View.VISIBLE);
        } else {
            viewVertical.setVisibility(View.GONE);
        }
        imgItemDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports action code 0 for this row, then redraws every row so the vertical
                // marker moves here.
                mOnLinkChange.onLinkChange(0, position);
                SelectedItem = position;
                notifyDataSetChanged();
            }
        });
        imgItemDevice.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteConfirmPOP(v, position);
                return true;
            }
        });

        llLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A connected entry whose SSID equals the stored device name is disconnected:
                    // logout clears the stored session and the entry is marked 0 and written back.
                    // Every other case sends action code 1, and open entries also redraw the list.
                    if (myWifiInfo.getConnected() == 1&&myWifiInfo.getSSID().equals(devName)) {
                        logout();
                        myWifiInfo.setConnected(0);
                        mListData.set(position, myWifiInfo);
                        WifiListAdapter.this.notifyDataSetChanged();
                    } else if (myWifiInfo.getIsOpen() == IS_OPEN) {
                        mOnLinkChange.onLinkChange(1, position);
                        WifiListAdapter.this.notifyDataSetChanged();
                    } else {
                        mOnLinkChange.onLinkChange(1, position);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        });
        return view;
    }

    private void showDeleteConfirmPOP(View v, int position) {
        // The confirmation listener is created once and reads this field, so each long press must
        // update it before the popup shows.
        deletePosition = position;
        if (null == deleteConfirmPOP) {
            deleteConfirmPOP = new DeleteConfirmPOP();
            deleteConfirmPOP.setOnOptionChange(option -> {
                if (option == CONFIRM) {
                    // Taken before removal: deleting the first entry also logs out.
                    boolean needLogout = deletePosition == 0;
                    try {
                        mListData.remove(deletePosition);
                        // Saves the shortened list under "sp_wifi_list" so the deletion persists.
                        SpUtils.setDataList(MyApplication.appContext, "sp_wifi_list", mListData);
                        sendBroadcast(needLogout);
                        deleteConfirmPOP.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                } else if (option == CANCEL) {
                    deleteConfirmPOP.dismiss();
                }
            });
        }
        showPop(deleteConfirmPOP, v);
    }

    private void showPop(PopupWindow pop, View v) {
        // A popup that is already visible is left as is rather than shown twice.
        if (pop.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        preShowingPopup = pop;
    }

    private void sendBroadcast(final boolean needLogout) {
        if (needLogout) {
            // 切换了连接
            logout();
        }
        // 发送切换了wifi的广播
        Intent intent = new Intent(Constant.BROADCAST_SWITCH_WIFI);
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void logout() {
        // After this the stored device info has empty fields rather than being null, so later rows
        // still bind but match no icon by hardware.
        MainActivity.AUTOMATIC_LOGIN = false;
        // 清除已登录的标志
        SpUtils.saveInt(MyApplication.appContext, SpUtils.USER_ID, -1);

        DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
        deviceBaseInfo.setDevName("");
        deviceBaseInfo.setIp("");
        deviceBaseInfo.setHardware("");
        deviceBaseInfo.setSoftVer("");
        SpUtils.saveBean2Sp(MyApplication.appContext, deviceBaseInfo, "device_info");
        deleteDeviceFile();
    }

    private void deleteDeviceFile() {
        File imgFileDir = new File(Constant.pathDeviceImg);
        File mp4FileDir = new File(Constant.pathDeviceMP4);
        File ravFileDir = new File(Constant.pathDeviceRAV);
        boolean imgDeletedSuccessfully = false;
        boolean mp4DeletedSuccessfully = false;
        boolean ravDeletedSuccessfully = false;
        if (imgFileDir.exists()) {
            imgDeletedSuccessfully = deleteFolder(imgFileDir);

        } else {
            Log.d(TAG, Constant.pathDeviceImg + " does not exist");
        }
        // 删除文件夹
        if (mp4FileDir.exists()) {
            mp4DeletedSuccessfully = deleteFolder(mp4FileDir);
        } else {
            Log.d(TAG, Constant.pathDeviceMP4 + " does not exist");
        }
        if (ravFileDir.exists()) {
            ravDeletedSuccessfully = deleteFolder(ravFileDir);
        } else {
            Log.d(TAG, Constant.pathDeviceRAV + " does not exist");
        }
        // A folder that did not exist counts as not deleted, so success is logged only when all
        // three existed and were removed.
        if (imgDeletedSuccessfully && mp4DeletedSuccessfully && ravDeletedSuccessfully) {
            Log.d(TAG, "The file has been successfully deleted!");
        } else {
            Log.e(TAG, "Cannot delete all file!");
        }
    }

    /**
     * Deletes depth first and ignores the results for children; the return value is only whether
     * the folder itself was removed, which fails if any child was left behind. A non-directory
     * returns false untouched.
     */
    private static boolean deleteFolder(File folder) {
        if (!folder.isDirectory()) {
            return false;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteFolder(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return folder.delete();
    }

    /**
     * isLink is 0 from an icon tap and 1 from the link area.
     */
    public interface OnLinkChange {
        void onLinkChange(int isLink, int position);
    }

}
