/*
 * Lists stored alarm notification records filtered by device name, a saved target type and a date,
 * and deletes records singly, per shown list or all at once. Each load first removes records older
 * than the retention period picked on the settings screen, then queries the database and binds a
 * fresh adapter to listData. The date and device popups change one filter and refill listData in
 * place. Per-row delete requests come back from the adapter and open a confirm popup, and every
 * popup goes through showPop so only one is visible at a time.
 */
package com.hq.smart.app.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.adapter.RecordListAdapter;
import com.hq.smart.app.MyApplication;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.db.AlarmClassInfo;
import com.hq.smart.db.NotificationInfo;
import com.hq.smart.utils.DateUtils;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.widget.DeleteAllPOP;
import com.hq.smart.widget.DeleteConfirmPOP;
import com.hq.smart.widget.RecordListPOP;

import java.util.ArrayList;
import java.util.List;

public class RecordListActivity extends BaseActivity implements View.OnClickListener{

    private ImageView img_select;
    private ImageView img_delete;

    private ListView list_view;

    private TextView text_date;

    private PopupWindow preShowingPopup;

    private RecordListPOP recordListPOP;
    private DeleteAllPOP deleteAllPOP;
    private DeleteConfirmPOP deleteConfirmPOP;

    /**
     * The same list object is handed to the adapter by initListData; the popup handlers clear and
     * refill it so that notifyDataSetChanged shows the change.
     */
    private List<NotificationInfo> listData = new ArrayList<>();
    private RecordListAdapter adapter;

    /**
     * Stored dates and devices loaded from the database in initView; popup positions index these
     * lists directly.
     */
    private List<AlarmClassInfo> listDate = new ArrayList<>();
    private List<AlarmClassInfo> listDevice = new ArrayList<>();

    /**
     * The date filter starts as the string DateUtils gives for today and is replaced by the first
     * stored date when there is one.
     */
    private String date = DateUtils.getStringDate();

    /**
     * Positions reported by DeleteConfirmPOP and DeleteAllPOP for their options.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;

    private int DELETE_ALL = 0;
    private int DELETE_ONE_DAY = 1;

    /**
     * The device filter, empty until initView fills it.
     */
    private String dev = "";

    // Retention periods in days, indexed by the saved option
    private int[] saveDurations = {1,7,30};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_list_layout);
        initBorder();
        initView();
    }

    @Override
    public void initView() {
        // Starts from the saved device name, Cyclops335 when none is saved.
        if (dev.isEmpty()) {
            dev = SpUtils.getString(this, SpUtils.ALARM_NOTIFICATION_DEVICE_NAME, "Cyclops335");
        }
        textTitle = findViewById(R.id.text_title);

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        img_select = findViewById(R.id.img_select);
        img_select.setOnClickListener(this);
        img_delete = findViewById(R.id.img_delete);
        img_delete.setOnClickListener(this);

        text_date = findViewById(R.id.text_date);
        text_date.setOnClickListener(this);

        list_view = findViewById(R.id.list_view);

        // Expired records are purged first, so the date and device lists read below hold only
        // kept records. The list is loaded again once they are read, so it matches the labels.
        initListData();

        // The first entry of each list replaces the default filter when present; an empty list
        // keeps the default, e.g. with no stored dates the screen shows today's date.
        listDate = MyApplication.getNotificationsDB().findDateNotificationList();
        if (listDate != null && listDate.size() > 0) {
            date = listDate.get(0).getContent();
        }
        text_date.setText(date);

        listDevice = MyApplication.getNotificationsDB().findDeviceList();
        if (listDevice != null && listDevice.size() > 0) {
            dev = listDevice.get(0).getContent();
        }
        textTitle.setText(dev);

        initListData();
    }

    private void initListData() {

        // The saved retention index becomes a cutoff date for deleteOverdue, e.g. index 2 picks 30
        // days from saveDurations.
        int index = SpUtils.getInt(this, SpUtils.ALARM_SAVE_TIME_STRING, 0);
        String overdueDate = DateUtils.getStringOverdueDate(saveDurations[index]);

        MyApplication.getNotificationsDB().deleteOverdue(overdueDate);

        // Records are filtered by the current device, the saved target type (0 when none is saved)
        // and the current date.
        listData = MyApplication.getNotificationsDB().find(
                dev,
                SpUtils.getInt(this, SpUtils.ALARM_TARGET_TYPE, 0),
                date
        );
        // A new adapter is built on each call and wired to open the confirm popup with the tapped
        // record's id and list position.
        adapter = new RecordListAdapter(mActivity, listData);
        adapter.setDataChange(new RecordListAdapter.OnDataChange() {
            @Override
            public void onDataChange(int id, int i) {
                showDeleteConfirmPOP(id, i);
            }
        });
        list_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            finish();
        } else if (v == text_date) {
            showDateListPOP();
        } else if (v == img_select) {
            showDeviceListPOP();
        } else if (v == img_delete) {
            showDeleteListPOP();
        }
    }

    private void showDeviceListPOP() {

        recordListPOP = new RecordListPOP(listDevice);
        recordListPOP.setOnOptionChange(new RecordListPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int position) {
                // Only the device filter changes; the current date and saved target type are
                // reused for the new query.
                dev = listDevice.get(position).getContent();
                textTitle.setText(dev);
                // Refilled in place: the adapter holds this list.
                listData.clear();
                listData.addAll(MyApplication.getNotificationsDB().find(
                        dev,
                        SpUtils.getInt(mActivity, SpUtils.ALARM_TARGET_TYPE, 0),
                        date));
                adapter.notifyDataSetChanged();
            }
        });
        showPop(recordListPOP);

    }

    private void showDateListPOP() {

        recordListPOP = new RecordListPOP(listDate);
        recordListPOP.setOnOptionChange(new RecordListPOP.OnOptionChange() {
            @Override
            public void onOptionChange(int position) {
                // Works like the device handler, except that only the date filter changes.
                date = listDate.get(position).getContent();
                text_date.setText(date);
                listData.clear();
                listData.addAll(MyApplication.getNotificationsDB().find(
                        dev,
                        SpUtils.getInt(mActivity, SpUtils.ALARM_TARGET_TYPE, 0),
                        date));
                adapter.notifyDataSetChanged();
            }
        });
        showPop(recordListPOP);
    }

    private void showDeleteListPOP() {

        // Built once and reused; its listener reads listData and adapter when it fires, so one
        // binding still reaches the adapter that initListData last created.
        if (deleteAllPOP == null) {
            deleteAllPOP = new DeleteAllPOP();
            deleteAllPOP.setOnOptionChange(new DeleteAllPOP.OnOptionChange() {

                @Override
                public void onOptionChange(int position) {
                    if (position == DELETE_ALL) {
                        // deleteAll takes no device or date argument, unlike the one-day branch,
                        // which removes only the records in listData by id.
                        MyApplication.getNotificationsDB().deleteAll();
                        listData.clear();
                        adapter.notifyDataSetChanged();
                    } else if (position == DELETE_ONE_DAY) {
                        // The list holds the shown day's records.
                        for (NotificationInfo info : listData) {
                            MyApplication.getNotificationsDB().deleteByID(info.getNotification_id());
                        }
                        listData.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
        showPop(deleteAllPOP);

    }

    private void showDeleteConfirmPOP(final int id, final int selectPosition ) {
        if (deleteConfirmPOP == null) {
            deleteConfirmPOP = new DeleteConfirmPOP();
        }
        // Rebind each time so the listener targets the currently selected record
        deleteConfirmPOP.setOnOptionChange(i -> {
            if (i == CONFIRM) {
                // Removes the entry at selectPosition from the list and the record with that id
                // from the database, then closes the popup; cancel only closes it.
                listData.remove(selectPosition);
                MyApplication.getNotificationsDB().deleteByID(id);
                adapter.notifyDataSetChanged();
                deleteConfirmPOP.dismiss();
            } else if (i == CANCEL) {
                deleteConfirmPOP.dismiss();
            }
        });
        showPop(deleteConfirmPOP);
    }

    /**
     * Follows the same rules as the settings screen: it does nothing if this popup is already
     * showing, otherwise the previous popup is dismissed and this one opens at the bottom, with
     * img_delete as the parent view.
     */
    private void showPop(PopupWindow popup) {
        if (popup.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        popup.showAtLocation(img_delete, Gravity.BOTTOM, 0, 0);
        preShowingPopup = popup;
    }

    /**
     * Ignores a null context; the NEW_TASK flag allows a start from a context that is not an
     * Activity.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RecordListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
