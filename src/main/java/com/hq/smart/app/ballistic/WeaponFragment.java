/*
 * Shows weapon records loaded from assets as an expandable list, grouped by the first character of
 * each name, with a search box in the list header. loadData filters listAll into list and rebuilds
 * data as group maps holding that character and the names. initView then installs a fresh adapter
 * whose overridden methods read data directly. Tapping a row maps its group and child back to an
 * index in list and passes that record to BulletWeaponActivity. A pinned bar shows the current
 * group's letter once the list has scrolled 40dp.
 */
package com.hq.smart.app.ballistic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseFragment;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeaponFragment extends BaseFragment {
    private String TAG = "WeaponFragment-->";
    private ExpandableListView elv;
    private ArrayList<HashMap<String, Object>> data;
    private RelativeLayout rl_group_top;
    /**
     * -1 in both fields means nothing is checked. The pair identifies the checked row and is
     * cleared on each search, because the positions change.
     */
    private int selectedChildPosition = -1;
    private int selectedGroupPosition = -1;
    private TextView text_name;
    /**
     * The filtered records, in the same order as the rows; the tap handler indexes into it.
     */
    private List<BallisticCalculationInfo> list = new ArrayList<>();
    /**
     * The full record set, read once in onViewCreated and never changed by a search.
     */
    private List<BallisticCalculationInfo> listAll = new ArrayList<>();

    private final String GROUP = "group";
    private final String CHILD = "child";

    public static WeaponFragment getInstance() {
        WeaponFragment weaponFragment = new WeaponFragment();
        return weaponFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ballistic_expandable_listview_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listAll = Utils.readExcelToAssets(MyApplication.appContext, 0);
        loadData("");
        rl_group_top = view.findViewById(R.id.rl_group_top);
        text_name = view.findViewById(R.id.text_name);
        elv = view.findViewById(R.id.expandableListView);
        elv.setGroupIndicator(null);

        View headView = LayoutInflater.from(MyApplication.appContext).inflate(R.layout.expandable_listview_headview, null);
        EditText edt_search = headView.findViewById(R.id.edt_search);
        edt_search.setHint(AssetStringsManager.getString("ballistic_directory_search"));
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // loadData upper-cases each name as well, so matching ignores case, and an empty
                // query restores every record. Returning true consumes the editor action.
                String str = textView.getText().toString().toUpperCase();
                selectedChildPosition = -1;
                selectedGroupPosition = -1;
                loadData(str);
                // Building a new adapter instead of notifying the old one reruns the expand-all
                // loop for the new groups.
                WeaponFragment.this.initView();
                return true;
            }
        });

        elv.addHeaderView(headView);

        initView();
    }

    private void initView() {
        // The count, group and child methods are overridden to read data, so the null groups and
        // layouts passed to the superclass are not used by them.
        ExpandableListAdapter mExpandableListAdapter = new MyExpandableListAdapter(MyApplication.appContext, null, 0, null, null, null, 0, null, null);
        elv.setAdapter(mExpandableListAdapter);
        //打开所有的
        for (int i = 0; i < mExpandableListAdapter.getGroupCount(); i++) {
            elv.expandGroup(i);
        }
        //设置列表是否可展开
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true; //返回true代表不能展开列表
            }
        });
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                return false;
            }
        });

        //监听列表滚动
        elv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int i2, int i3) {
                // The scroll offset is an estimate from listViewScrollY; the letter bar appears
                // from 40dp onward.
                if (listViewScrollY(elv) >= Utils.dp2px(40)) {
                    rl_group_top.setVisibility(View.VISIBLE);
                    try {
                        // The flat visible position also counts the header and group rows. It is
                        // mapped to its group (the header to the first group), whose letter is
                        // shown. Any unexpected error is caught and logged.
                        long packed = elv.getExpandableListPosition(elv.getFirstVisiblePosition());
                        int groupPos = Math.max(ExpandableListView.getPackedPositionGroup(packed), 0);
                        text_name.setText((String) data.get(groupPos).get(GROUP));
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                } else {
                    rl_group_top.setVisibility(View.GONE);
                }
            }
        });
    }

    private int listViewScrollY(ExpandableListView listView) {
        View c = listView.getChildAt(0); //这是将要滚动出界面的View
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition(); //找到即将滚出去的View的position
        int top = c.getTop(); //这是将要滚出去的你View的顶部距离当前ListView顶部的距离,很明显是负值
        // Assumes every row above is as tall as the first visible one. For example, position 3,
        // height 50 px and top -20 give 20 + 150 = 170 px.
        return -top + firstVisiblePosition * c.getHeight();
    }

    private void loadData(String name) {
        list.clear();
        if (name.isEmpty()) {
            list.addAll(listAll);
        } else {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).getName().toUpperCase().contains(name)) {
                    list.add(listAll.get(i));
                }
            }
        }
        // Assigned before it is filled, so the adapter's reads always see this new list.
        data = new ArrayList<>();
        //封装组名
        HashMap<String, Object> hashMap = new HashMap<>();
        //封装组内数据
        ArrayList<String> groupData = new ArrayList<>();

        try {
            String firstString = "";
            // Groups are runs of adjacent names that share a first character. For example, Ak, Ar,
            // B gives A=[Ak, Ar] and B=[B]; a letter that appears in two separate runs makes two
            // groups. An empty name makes substring throw, and the catch logs it, keeping only the
            // groups already added.
            for (int i = 0; i < list.size(); i++) {
                String currentString = list.get(i).getName().substring(0, 1);
                if (!firstString.equals(currentString)) {
                    hashMap = new HashMap<>();
                    groupData = new ArrayList<>();
                    firstString = currentString;
                    hashMap.put(GROUP, firstString);
                    groupData.add(list.get(i).getName());
                    hashMap.put(CHILD, groupData);
                    // A group is added when its run ends: at the last record, or when the next
                    // name starts with another character. A one-name group is therefore added here
                    // at once.
                    if (i == list.size() - 1 || !firstString.equals(list.get(i + 1).getName().substring(0, 1))) {
                        data.add(hashMap);
                    }

                } else {
                    groupData.add(list.get(i).getName());
                    if (i == list.size() - 1 || !firstString.equals(list.get(i + 1).getName().substring(0, 1))) {
                        hashMap.put(CHILD, groupData);
                        data.add(hashMap);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private class MyExpandableListAdapter extends SimpleExpandableListAdapter {
        private LayoutInflater inflater;

        public MyExpandableListAdapter(Context context, List<? extends Map<String, ?>> groupData,
                                       int groupLayout, String[] groupFrom, int[] groupTo,
                                       List<? extends List<? extends Map<String, ?>>> childData,
                                       int childLayout, String[] childFrom, int[] childTo) {
            super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View
                convertView, ViewGroup parent) {
            View v = inflater.inflate(R.layout.fragment_weapon_list_item, null);

            TextView textView = v.findViewById(R.id.text_name);
            String child = (String) getChild(groupPosition, childPosition);
            textView.setText("" + child);

            ImageView img_check = v.findViewById(R.id.img_check);
            // The check mark appears only on the row matching both stored positions.
            if (selectedChildPosition == childPosition && selectedGroupPosition == groupPosition) {
                img_check.setVisibility(View.VISIBLE);
            } else {
                img_check.setVisibility(View.INVISIBLE);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedChildPosition = childPosition;
                    selectedGroupPosition = groupPosition;
                    List<BallisticCalculationInfo> list = new ArrayList<>();
                    int price = 0;
                    // The child counts of the earlier groups are added up. For example, with group
                    // sizes 2 and 3, tapping group 1 child 1 gives 2 + 1 = list index 3. This
                    // works because the groups cover list in order.
                    for (int i = 0; i < groupPosition; i++) {
                        //累加前面各组的子项数量
                        ArrayList<String> CArry = (ArrayList<String>) data.get(i).get(CHILD);
                        price += CArry.size();
                    }
                    BulletWeaponActivity.setBallisticCalculationInfo(WeaponFragment.this.list.get(price + childPosition));
                    // Redraws the rows so the check mark moves to the tapped row.
                    notifyDataSetChanged();
                }
            });

            return v;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            //获取组内元素个数
            ArrayList<String> CArry = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            return CArry.size();
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
                parent) {
            // 提供视图对象，这里我们使用一个inflater填充器从一个xml布局文件中获取视图对象
            View v = inflater.inflate(R.layout.fragment_weapon_list_item_group, null);
            // 将组名初始化到视图对象中显著位置
            TextView textView = v.findViewById(R.id.text_name);
            String group = (String) getGroup(groupPosition);
            textView.setText("" + group);
            // getResources needs the fragment to be attached when groups are drawn.
            v.setBackgroundColor(getResources().getColor(R.color.item_bg_color, null));

            return v;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            //获取子节点的值
            ArrayList<String> CArry = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            return CArry.get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            //获取组节点的值
            return data.get(groupPosition).get(GROUP);
        }

    }
}
