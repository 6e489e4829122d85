/*
 * Lists local files grouped by the text before the first "_" in each file name, each group showing
 * its files in one grid, with a popup that filters by a device name taken from the third
 * "_"-separated part. loadData fetches paths from LocalUtil, filters them by key into the static
 * list, resets MainTabTwo.listDataSelected to one flag per file, and rebuilds data; initView then
 * binds a fresh adapter over data and expands every group. initView runs when the view is created,
 * on each filter choice, and whenever a BROADCAST_ALBUM_LOCAL broadcast arrives. The receiver is
 * registered on the application context and removed in onDestroy.
 */
package com.hq.smart.app.album;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.LocalPictureAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainTabTwo;
import com.hq.smart.base.BaseFragment;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.LocalUtil;
import com.hq.smart.view.GridViewForListView;
import com.hq.smart.widget.DeviceListPOP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class LocalFragment extends BaseFragment {


    private String TAG = "LocalFragment-->";

    private ExpandableListView elv;
    private TextView text_all_device;
    private DeviceListPOP deviceListPOP;
    /**
     * Popup shown last; showPop dismisses it before another one opens.
     */
    private PopupWindow preShowingPopup;
    /**
     * Unfiltered paths from the last loadData; showDeviceListPOP reads device names from it.
     */
    private List<String> listAll = new ArrayList<>();
    /**
     * Paths that pass the current filter; each loadData clears and refills it, and its indices
     * line up with MainTabTwo.listDataSelected.
     */
    public static List<String> list = new ArrayList<>();


    public static LocalFragment getInstance() {
        return new LocalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.local_listview_layout, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        elv = view.findViewById(R.id.expandableListView);
        elv.setGroupIndicator(null);
        try {
            String s = view.getResources().getString(R.string.medium_all_device);
            // The resource string is passed as the second argument; key starts equal to ALL, so
            // the first load shows every file.
            ALL = AssetStringsManager.getString("medium_all_device", s);
            key = ALL;
            text_all_device = view.findViewById(R.id.text_all_device);
            text_all_device.setText(ALL);
            text_all_device.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The filter popup does not open while MainTabTwo.ALBUM_SELECTED is set.
                    if (!MainTabTwo.ALBUM_SELECTED) {
                        showDeviceListPOP(text_all_device);
                    }
                }
            });

        } catch (Exception e) {
            // Any failure in this setup is rethrown unchecked, so the fragment fails here instead
            // of running without its filter label.
            throw new RuntimeException(e);
        }
        initView();
        registerMyBroadcast();
    }

    private void showDeviceListPOP(View v) {
        if (listAll != null) {
            HashSet<String> strings = new HashSet<>();
            for (int i = 0; i < listAll.size(); i++) {
                // A name without "_" names no device and is skipped.
                if (!listAll.get(i).contains("_")) {
                    continue;
                }
                String[] split = listAll.get(i).split("_");
                // For "a_b_c.jpg" the split gives [a, b, c.jpg] and the device name is "c"; names
                // with fewer than three parts add nothing, and the HashSet drops repeats without a
                // fixed order.
                if (split.length > 2) {
                    strings.add(split[2].split("\\.")[0]);
                }
            }
            List<String> list = new ArrayList<>(strings);
            // The all-devices entry is appended last, after the device names.
            list.add(AssetStringsManager.getString("medium_all_device"));
            deviceListPOP = new DeviceListPOP(list);
            // The lambda captures this local list, so position indexes the same entries the popup
            // shows; a choice sets key and reloads.
            deviceListPOP.setOnOptionChange(position -> {
                key = list.get(position);
                text_all_device.setText(key);
                initView();
            });
            showPop(deviceListPOP, v);
        }
    }

    /**
     * 显示弹出框
     *
     * @param pop  窗口对象
     * @param view 参考对象
     */
    private void showPop(PopupWindow pop, View view) {
        // Showing a popup that is already open does nothing.
        if (pop.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        preShowingPopup = pop;
    }

    private void initView() {
        loadData();
        // The super constructor gets no data; the overrides read the fragment's data field
        // instead, so each new adapter shows the latest load.
        MyExpandableListAdapter mAdapter = new MyExpandableListAdapter(MyApplication.appContext,
                null,//group的集合
                0,//group布局
                null,//分组名数组的key
                null,//组名ID的数组
                null,//显示的childView集合
                0,//childView布局
                null,//childview数组key
                null//childview的id
        );
        elv.setAdapter(mAdapter);
        // Every group starts expanded; the group click listener keeps it that way.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            elv.expandGroup(i);
        }
        //设置分组项的点击监听事件
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the click, so tapping a group never collapses it.
                return true;//默认为false，这里改为true
            }
        });

        //设置子选项点击监听事件
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });
    }


    private BroadcastReceiver msgReceiver;

    private void registerMyBroadcast() {
        // Removing any earlier receiver first leaves exactly one registered after repeated calls.
        if (msgReceiver != null) {
            MyApplication.appContext.unregisterReceiver(msgReceiver);
        }
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Constant.BROADCAST_ALBUM_LOCAL)) {
                    initView();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.BROADCAST_ALBUM_LOCAL);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        MyApplication.appContext.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerMyBroadcast; the receiver lives on the application context, so it
        // must be removed here.
        MyApplication.appContext.unregisterReceiver(msgReceiver);
        super.onDestroy();
    }

    private class MyExpandableListAdapter extends SimpleExpandableListAdapter {

        private LayoutInflater inflater;//布局装载器对象

        public MyExpandableListAdapter(Context context,
                                       List<? extends Map<String, ?>> groupData, int groupLayout,
                                       String[] groupFrom, int[] groupTo,
                                       List<? extends List<? extends Map<String, ?>>> childData,
                                       int childLayout, String[] childFrom, int[] childTo) {
            super(context, groupData, groupLayout, groupFrom, groupTo, childData,
                    childLayout, childFrom, childTo);
            inflater = LayoutInflater.from(context);//通过上下文获得布局装载器对象
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView; it holds one
            // grid with all of the group's files.
            View view = inflater.inflate(R.layout.album_list_item_gridview, null);

            GridViewForListView gridViewForListView = view.findViewById(R.id.album_list_item_gridview);
            // CHILD holds the ArrayList built in loadData, which is what this cast relies on.
            ArrayList<String> arrayList = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            LocalPictureAdapter localDeviceAdapter = new LocalPictureAdapter(MyApplication.appContext, arrayList);
            gridViewForListView.setAdapter(localDeviceAdapter);

            return view;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.album_list_item_group, null);
            //设置分组项的数据（分组名与下标相关联）
            TextView tv = convertView.findViewById(R.id.text_item_group);
            Object group = getGroup(groupPosition);
            // Concatenation turns a null group into the text "null" instead of throwing.
            tv.setText("" + group);

            //设置分组项的监听事件
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });

            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            ArrayList<String> list = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            return list.get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition).get(GROUP);//返回分组项数据
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has exactly one child row: the grid holding all of its files.
            return 1;
        }
    }

    private final String GROUP = "group";//组名固定常量
    private final String CHILD = "child";//子选项固定常量
    /**
     * One map per group, GROUP mapping to the name and CHILD to its file paths; loadData rebuilds
     * it.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();//数据源
    /**
     * Filter text: when it equals ALL every path passes, otherwise a path passes if it contains
     * key anywhere.
     */
    private String key = "";
    private String ALL = "";

    private void loadData() {

        Log.d(TAG, "LocalFragment getFilePath");
        try {
            listAll = LocalUtil.getFilePath();
            if (listAll == null) {
                // With no paths, list, the selection flags and data keep their previous contents.
                return;
            }
            list.clear();
            MainTabTwo.listDataSelected.clear();
            // Containment, not equality: key "c" keeps "a_b_c.jpg" and any other path containing a
            // "c".
            if (key.equals(ALL)) {
                list.addAll(listAll);
            } else {
                for (int i = 0; i < listAll.size(); i++) {
                    if (listAll.get(i).contains(key)) {
                        list.add(listAll.get(i));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }



        data.clear();
        HashMap<String, Object> hashMap;   //组名使用的map
        List<String> obj_map_a;  //保存组名对应的子选项的集合
        try {
            List<String> groups = new ArrayList<>();
            hashMap = new HashMap<>();
            obj_map_a = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // One flag per path, names without "_" included, so listDataSelected stays
                // index-aligned with list; 1 when ALBUM_SELECT_ALL is set, else 0.
                if (MainTabTwo.ALBUM_SELECT_ALL) {
                    MainTabTwo.listDataSelected.add(1);
                } else {
                    MainTabTwo.listDataSelected.add(0);
                }

                if (!list.get(i).contains("_")) {
                    continue;
                }
                String[] split = list.get(i).split("_");
                // The group name is the text before the first "_": "a_b_c.jpg" goes to group "a".
                groups.add(split[0]);
            }

            // Groups keep the order in which they first appear in list.
            groups = Deduplication(groups);
            for (int i = 0; i < groups.size(); i++) {
                hashMap = new HashMap<>();           //创建组名的map对象
                obj_map_a = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    // A match on the text before the first "_", so each file appears only in
                    // its own group.
                    if (list.get(j).startsWith(groups.get(i) + "_")) {
                        obj_map_a.add(list.get(j));
                    }
                }

                hashMap.put(GROUP, groups.get(i));//将组名放入Map集合
                hashMap.put(CHILD, obj_map_a);//将子选项集合放入Map集合
                data.add(hashMap);//添加一组数据
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e);
        }
    }

    private List<String> Deduplication(List<String> list) {
        // LinkedHashSet keeps first-seen order, so [x, y, x] becomes [x, y].
        LinkedHashSet<String> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        Log.d(TAG, "Deduplication: " + set);
        return new ArrayList<>(set);
    }


}
