/*
 * Shows a searchable list of bullet names from asset data, grouped under their first letter in an
 * ExpandableListView, and records the tapped entry as the selection for BulletWeaponActivity.
 * onViewCreated reads all records once into listAll. loadData filters them into list and rebuilds
 * the grouped data. initView then binds a new MyExpandableListAdapter that reads data and list
 * instead of its constructor arguments. The search header reruns loadData and initView, and a
 * scroll listener shows a pinned header with the current group letter.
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

public class BulletFragment extends BaseFragment {

    private String TAG = "BulletFragment-->";

    private ExpandableListView elv;
    private final String GROUP = "group";
    private final String CHILD = "child";
    // 分组数据源
    private ArrayList<HashMap<String, Object>> data;
    private int selectedChildPosition = -1; // 用于记录选中的子项的位置
    private int selectedGroupPosition = -1; // 用于记录选中的子项所在分组的位置
    private TextView text_name;

    // 每个分组的悬挂布局
    private RelativeLayout rl_group_top;

    /**
     * list is the filtered set on screen, in listAll's order; listAll is the full set read once in
     * onViewCreated.
     */
    private List<BallisticCalculationInfo> list = new ArrayList<>();
    private List<BallisticCalculationInfo> listAll = new ArrayList<>();

    public static BulletFragment getInstance() {

        return new BulletFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ballistic_expandable_listview_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Read before the views are looked up, so the first loadData call fills data before
        // initView builds the adapter.
        listAll = Utils.readExcelToAssets(MyApplication.appContext, 1);
        loadData("");

        rl_group_top = view.findViewById(R.id.rl_group_top);
        text_name = view.findViewById(R.id.text_name);
        elv = view.findViewById(R.id.expandableListView);
        // 不显示系统自带的展开缩进图标
        elv.setGroupIndicator(null);

        View headView = LayoutInflater.from(MyApplication.appContext).inflate(R.layout.expandable_listview_headview, null);
        EditText edt_search = headView.findViewById(R.id.edt_search);
        edt_search.setHint(AssetStringsManager.getString("ballistic_directory_search"));
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Upper-casing here matches loadData, which upper-cases each name before the
                // contains test, so the search ignores case.
                String search = v.getText().toString().toUpperCase();
                // Positions from the old grouping would mark the wrong row after filtering, so the
                // selection is cleared before the rebuild.
                selectedChildPosition = -1;
                selectedGroupPosition = -1;
                loadData(search);
                // A new adapter is bound rather than notifying the old one, and initView also
                // expands every group again.
                initView();
                return true;
            }
        });
        elv.addHeaderView(headView);


        initView();
    }

    private void initView() {
        // The counts, items and row views are overridden below to read the data field, so the null
        // data and layouts passed here are not what the list shows.
        final MyExpandableListAdapter mExpandableListAdapter = new MyExpandableListAdapter(MyApplication.appContext, null,
                0, null, null, null,
                0, null, null);
        // 设置适配器
        elv.setAdapter(mExpandableListAdapter);

        // 全部展开
        for (int i = 0; i < mExpandableListAdapter.getGroupCount(); i++) {
            // Groups are expanded after setAdapter; the group click listener below returns true,
            // so they cannot be collapsed by a tap.
            elv.expandGroup(i);
        }
        // 分组点击事件（设置不可点击，全部展开）
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 不可点击
                return true;
            }
        });

        // 子条目点击事件
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the tap unhandled here; selection is done by the click
                // listener that getChildView sets on each child view.
                return false;
            }
        });


        elv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is only an estimate from the first row, so the pinned header appears
                // once roughly 40dp of content has scrolled past the top.
                int scrollyY = listViewScrollY(elv);
                //  显示“组标题”
                if (scrollyY >= Utils.dp2px(40)) {
                    rl_group_top.setVisibility(View.VISIBLE);

                    try {
                        // 显示"组标题"文本
                        long packed = elv.getExpandableListPosition(elv.getFirstVisiblePosition());
                        // The header row maps to no group (-1); the first group's letter is shown for it.
                        int groupPosition = Math.max(ExpandableListView.getPackedPositionGroup(packed), 0);
                        text_name.setText((String) data.get(groupPosition).get(GROUP));
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                } else {
                    rl_group_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 计算listview滑动过程中不断偏移的像素量
     */
    private int listViewScrollY(ExpandableListView listView) {
        // Estimates the scrolled distance by assuming every row has the height of the first
        // visible one: with first visible position 3, row height 100 and top -20, it returns 20 +
        // 300 = 320. Returns 0 when no child is laid out.
        int scrollY = 0;
        // 获取到第一行显示部分的View对象
        View view = listView.getChildAt(0);
        if (view != null) {
            // 获取该View对象的上边距
            int top = view.getTop();
            // 获取该View对象的高
            int height = view.getHeight();
            // 获取第一个可见项的索引
            int pos = listView.getFirstVisiblePosition();
            // 计算偏移像素量(y轴像素偏移量为负值)
            return -top + pos * height;
        }
        return scrollY;
    }


    private class MyExpandableListAdapter extends SimpleExpandableListAdapter {

        private LayoutInflater inflater;

        public MyExpandableListAdapter(Context context, List<? extends Map<String, ?>> groupData, int groupLayout,
                                       String[] groupFrom, int[] groupTo, List<? extends List<? extends Map<String, ?>>> childData,
                                       int childLayout, String[] childFrom, int[] childTo) {
            super(context, groupData, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
            // 得到inflater  将定义的xml转换成view
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            // 给ListView的子条目绑定内容布局
            convertView = inflater.inflate(R.layout.fragment_weapon_list_item,
                    null);
            // 获取相应的TextView显示分组值
            TextView textView = convertView.findViewById(R.id.text_name);
            // getChild returns the name string from the group's CHILD list; adding "" turns it
            // into text.
            textView.setText(getChild(groupPosition, childPosition) + "");
            // 获取图片控件
            ImageView imgView = convertView.findViewById(R.id.img_check);
            // Both positions must match, because the same child index exists in every group.
            if (selectedChildPosition == childPosition && selectedGroupPosition == groupPosition) {
                imgView.setVisibility(View.VISIBLE);
            } else {
                imgView.setVisibility(View.INVISIBLE);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 设置选中的子项的位置
                    selectedChildPosition = childPosition;
                    selectedGroupPosition = groupPosition;
                    // 刷新适配器，以更新显示选中状态
                    ArrayList<BallisticCalculationInfo> models = new ArrayList<>();
                    int p = 0;
                    // Turns the grouped position into an index in list by adding the sizes of all
                    // earlier groups: with groups of 3 and 2 names, tapping child 1 of group 1
                    // gives 3 + 1 = 4. This holds only while data was built from list in the same
                    // order.
                    for (int i = 0; i < groupPosition; i++) {
                        ArrayList<String> key = (ArrayList<String>) data.get(i).get(CHILD);
                        p += key.size();
                    }
                    BallisticCalculationInfo model = list.get(p + childPosition);

                    // 将选中的条目保存起来
                    BulletWeaponActivity.setBallisticCalculationInfo(model);

                    // Rebinding redraws every row, so the check mark moves from the old selection
                    // to this one.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // 得到子项列表的数量
            ArrayList<String> key = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            return key.size();
        }

        @Override
        public int getGroupCount() {
            // 分组列表的数量
            return data.size();
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // 给ListView的分组绑定内容布局
            convertView = inflater.inflate(R.layout.fragment_weapon_list_item_group,
                    null);
            // 获取相应的TextView显示分组值
            TextView textView = convertView
                    .findViewById(R.id.text_name);
            textView.setText(getGroup(groupPosition) + "");
            convertView.setBackgroundColor(getResources().getColor(R.color.item_bg_color,null));
            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // 根据组的位置和子项的位置 获取显示的数据
            ArrayList<String> key = (ArrayList<String>) data.get(groupPosition).get(CHILD);
            return key.get(childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            // 根据分组的位置获取数据
            return data.get(groupPosition).get(GROUP);
        }
    }

    /**
     * Filters listAll into list with a substring test on each upper-cased name, keeping all names
     * when the text is empty, then groups consecutive names that share a first character. The
     * grouping does not sort, so a letter that comes back after another letter starts a second
     * group. Example: AK, AR, BX gives A with AK and AR, then B with BX.
     */
    private void loadData(String text) {
        list.clear();
        if (text.isEmpty()) {
            list.addAll(listAll);
        } else {
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).getName().toUpperCase().contains(text)) {
                    list.add(listAll.get(i));
                }
            }
        }

        data = new ArrayList<>();
        HashMap<String, Object> groupMap = new HashMap<>();
        ArrayList<String> chilaMap = new ArrayList<>();

        try {
            String text00 = "";
            for (int i = 0; i < list.size(); i++) {
                String text1 = list.get(i).getName().substring(0, 1);
                // A new first character starts a group. The group is added to data at once only if
                // it has a single name; otherwise the else branch adds it at the last name of the
                // run.
                if (!text00.equals(text1)) {
                    groupMap = new HashMap<>();
                    chilaMap = new ArrayList<>();

                    groupMap.put(GROUP, text1);
                    chilaMap.add(list.get(i).getName());
                    groupMap.put(CHILD, chilaMap);

                    // 单条目分组：若为最后一条或下一条首字母不同，则直接加入
                    if (i == list.size() - 1
                            || !text1.equals(list.get(i + 1).getName().substring(0, 1))) {
                        data.add(groupMap);
                    }

                    text00 = text1;
                } else {
                    chilaMap.add(list.get(i).getName());
                    // Reaching the last item, or a next name with a different first character,
                    // closes the run and adds the group; chilaMap is already in groupMap, so the
                    // repeated put only sets the same list again.
                    if (i == list.size() - 1) {
                        groupMap.put(CHILD, chilaMap);
                        data.add(groupMap);
                    } else {
                        String t = list.get(i + 1).getName().substring(0, 1);
                        if (!text00.equals(t)) {
                            groupMap.put(CHILD, chilaMap);
                            data.add(groupMap);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An empty name makes substring throw, and data then keeps only the groups added
            // before that item.
            Log.e(TAG, e.getMessage());
        }
    }

}
