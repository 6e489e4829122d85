/*
 * Full-screen popup in which the user fills in a logistics company and tracking number, then
 * confirms or cancels. Tapping the company row opens a list popup built from the names in
 * RepairProgressInquiryActivity.list. Picking an entry stores its index, and an entry equal to
 * "other" (ignoring case) reveals a free-text field for the company. Confirm checks the inputs,
 * writes one combined string into the static RepairProgressInquiryActivity.logisticsCompany and
 * reports through OnOptionChange; cancel only reports. The listener must be set before either
 * button is tapped, and closing the popup is left to it.
 */
package com.hq.smart.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.RepairProgressInquiryActivity;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInformationPOP extends PopupWindow {
    private OnOptionChange mOnOptionChange;
    private Context mContext;
    private TextView text_company_selected;
    private EditText edt_content;
    /**
     * The list popup last shown by showPop; it is dismissed before another one is shown.
     */
    private PopupWindow preShowingPopup;
    /**
     * Created on the first tap of the company row and reused after that.
     */
    private GListPOP companyListPopup;
    /**
     * Anchor view passed to showAtLocation when the company list is shown.
     */
    private View activityV;
    /**
     * Index in RepairProgressInquiryActivity.list of the company last picked; it stays 0 until a
     * pick is made and is passed back on confirm.
     */
    private int position;
    /**
     * Compared with the picked company name, ignoring case, to decide whether the custom company
     * field is needed.
     */
    private String OTHER = "other";


    /**
     * Confirm passes 0 with the picked index after the inputs pass their checks; cancel passes 1
     * with 0.
     */
    public interface OnOptionChange {
        void onOptionChange(int i, int position);
    }

    public void setOnOptionChange(OnOptionChange mOnOptionChange) {
        this.mOnOptionChange = mOnOptionChange;
    }

    /**
     * Inflates with the application context rather than an activity, then sizes the popup to fill
     * the screen.
     */
    public LogisticsInformationPOP(View activityV) {
        this.activityV = activityV;
        mContext = MyApplication.appContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.logistics_info_pop_layout, null, false);
        initView(view);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(mContext.getDrawable(R.color.pop_bg));
        setOutsideTouchable(true);
        setTouchable(true);
        // Focusable so the text fields can take keyboard input.
        setFocusable(true);
        // With clipping off, the full-screen window may extend past the screen bounds, so the
        // background can reach under the system bars.
        setClippingEnabled(false);
    }

    private void initView(View v) {
        TextView text_title = v.findViewById(R.id.text_title);
        // Each label is looked up in AssetStringsManager by key, with the bundled resource string
        // passed alongside it.
        text_title.setText(AssetStringsManager.getString("fill_in_information", v.getResources().getString(R.string.fill_in_information)));

        TextView text_content = v.findViewById(R.id.text_content);
        String contentStr = v.getResources().getString(R.string.logistics_company);
        text_content.setText(AssetStringsManager.getString("logistics_company", contentStr));

        LinearLayout ll_company = v.findViewById(R.id.ll_company);
        text_company_selected = v.findViewById(R.id.text_company_selected);
        String mediumSelect = v.getResources().getString(R.string.medium_select);
        text_company_selected.setHint(AssetStringsManager.getString("medium_select", mediumSelect));
        ll_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showModelListPOP();
            }
        });

        TextView text_content_2 = v.findViewById(R.id.text_content_2);
        String content2Str = v.getResources().getString(R.string.logistics_tracking_number);
        text_content_2.setText(AssetStringsManager.getString("logistics_tracking_number", content2Str));

        EditText edt_content_2 = v.findViewById(R.id.edt_content_2);
        String edtStr = v.getResources().getString(R.string.enter);
        edt_content_2.setHint(AssetStringsManager.getString("enter", edtStr));

        edt_content = v.findViewById(R.id.edt_content);
        // The custom company field shares the tracking field's hint; the company list callback
        // switches its visibility.
        edt_content.setHint(AssetStringsManager.getString("enter", edtStr));

        FrameLayout fl_pop_bg = v.findViewById(R.id.fl_pop_bg);
        // An empty listener still makes the background clickable, so taps on it are consumed and
        // the popup stays open.
        fl_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        TextView text_confirm = v.findViewById(R.id.text_confirm);
        text_confirm.setText(AssetStringsManager.getString("ballistic_confirm", v.getResources().getString(R.string.ballistic_confirm)));

        text_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company text is whatever the list popup set and is not trimmed; the tracking
                // number is trimmed, so whitespace alone counts as empty.
                String companyName = text_company_selected.getText().toString();
                String trackingNumber = edt_content_2.getText().toString().trim();
                if (companyName.isEmpty()) {
                    // Error toasts join the raw resource strings, not the AssetStringsManager
                    // texts shown on screen.
                    ToastUtil.showToast(edtStr + " " + contentStr);
                    return;
                }
                if (trackingNumber.isEmpty()) {
                    ToastUtil.showToast(edtStr + " " + content2Str);
                    return;
                }
                // For example, company "SF" with number "123" gives "SF&123", while "Other" with
                // custom name "ABC" and number "9" gives "Other&ABC#9".
                if (companyName.equalsIgnoreCase(OTHER)) {
                    String other = edt_content.getText().toString().trim();
                    if (other.isEmpty()) {
                        ToastUtil.showToast(edtStr + " " + contentStr);
                        return;
                    }
                    RepairProgressInquiryActivity.logisticsCompany = companyName + "&" + other + "#" + trackingNumber;
                } else {
                    RepairProgressInquiryActivity.logisticsCompany = companyName + "&" + trackingNumber;
                }
                // The popup does not dismiss itself here; the listener receives 0 and the picked
                // index.
                mOnOptionChange.onOptionChange(0, position);
            }
        });

        TextView text_cancel = v.findViewById(R.id.text_cancel);
        text_cancel.setText(AssetStringsManager.getString("ballistic_cancel", v.getResources().getString(R.string.ballistic_cancel)));
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnOptionChange.onOptionChange(1, 0);
            }
        });
    }

    private void showModelListPOP() {
        // With no company list loaded yet, tapping the row does nothing.
        if (RepairProgressInquiryActivity.list == null) {
            return;
        }
        // Names are copied only when the list popup is first built, so later changes to the list
        // do not appear in it.
        if (companyListPopup == null) {
            List<String> listData = new ArrayList<>();
            for (int i = 0; i < RepairProgressInquiryActivity.list.size(); i++) {
                listData.add(RepairProgressInquiryActivity.list.get(i).getNew_name());
            }
            companyListPopup = new GListPOP(listData);
            companyListPopup.setOnOptionChange(new GListPOP.OnOptionChange() {
                @Override
                public void onOptionChange(int pos) {
                    // A pick updates the shown name and shows or hides the custom company field.
                    position = pos;
                    String info = listData.get(pos);
                    text_company_selected.setText(info);
                    if (info.equalsIgnoreCase(OTHER)) {
                        edt_content.setVisibility(View.VISIBLE);
                    } else {
                        edt_content.setVisibility(View.GONE);
                    }
                }
            });
        }
        showPop(companyListPopup);
    }

    /**
     * A popup that is already showing is left as is. Otherwise the previous popup is dismissed so
     * only one list is open, and the new one is placed at the bottom, raised by the navigation bar
     * height.
     */
    private void showPop(PopupWindow pop) {
        if (pop.isShowing()) {
            return;
        }
        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }
        pop.showAtLocation(activityV, Gravity.BOTTOM, 0, getNavigationBarHeight(mContext));
        preShowingPopup = pop;
    }

    /**
     * Reads the system dimension navigation_bar_height; getIdentifier returns 0 when it does not
     * exist, and then no offset is used.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

}
