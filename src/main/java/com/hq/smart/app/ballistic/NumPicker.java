/*
 * Shows a centered dialog with four digit wheels and an optional sign wheel, and turns the wheel
 * positions into one number for the confirm listener. The constructor inflates the layout and
 * wires every listener, so selectNum, the listener setters and show can follow in any order. Each
 * wheel's listener copies its position into a matching field, and the confirm click reads those
 * fields and builds the value from isCoefficient and the unit string. Cancelling the dialog
 * forwards to the cancel listener; the confirm click does not close the dialog, so callers use
 * dismiss().
 */
package com.hq.smart.app.ballistic;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hq.smart.R;
import com.hq.smart.app.MyApplication;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.view.NumPickView;
import com.hq.smart.view.TextPickView;

//弹框选择数字视图
public class NumPicker {
    private Dialog mDialog;
    private boolean isCoefficient;
    private String unitStr;
    private NumPickView mNpv, mNpv2, mNpv3, mNpv4;
    private TextPickView textPickView;
    private TextView tvConfirm, tvUnit, tvTitle, tvCancel, tvDot, tvDot2;
    private onConfirmClickListener mConfirmListener;
    private OnCancelClickListener mCancelListener;
    private TextView tvAdd, tvReduce;
    private Activity mActivity;
    /**
     * Latest wheel positions: 1 to 4 are the digit wheels in the layout's order, and 5 is the text
     * (sign) wheel. initDialog seeds them and the listeners update them.
     */
    private int currentSelectedNum, currentSelectedNum2, currentSelectedNum3, currentSelectedNum4, currentSelectedNum5;

    /**
     * Compared with unitStr to choose both the visible views and the arithmetic used on confirm.
     */
    private String UNIT_TEMPERATURE = "℃";

    private String UNIT_CM = "cm";

    /**
     * unitStr must not be null, because initDialog calls isEmpty and equals on it.
     */
    NumPicker(Activity mActivity, boolean isCoefficient, String unitStr) {
        this.isCoefficient = isCoefficient;
        this.unitStr = unitStr;
        this.mActivity = mActivity;
        initDialog();
    }

    public void setTitle(String title) {

    }

    private void initDialog() {
        mDialog = new Dialog(mActivity, R.style.BottomSheetDialog);
        mDialog.setContentView(mActivity.getLayoutInflater().inflate(R.layout.picker_layout, null));
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // The window takes 40% of the screen height and 90% of its width; for example, a 2000×1000
        // px screen gives 800×900.
        attributes.height = (int) (displayMetrics.heightPixels * 0.4);
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        mDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnimation);

        tvConfirm = mDialog.findViewById(R.id.tvConfirm);
        tvConfirm.setText(AssetStringsManager.getString("ballistic_confirm"));
        tvDot = mDialog.findViewById(R.id.text_dot);
        tvDot2 = mDialog.findViewById(R.id.text_dot2);
        // A coefficient is composed as d.ddd on confirm, so the first dot view is shown for it.
        if (isCoefficient) {
            tvDot.setVisibility(View.VISIBLE);
        }

        tvUnit = mDialog.findViewById(R.id.tvUnit);
        // An empty unit string keeps the unit label hidden and also skips the cm check below.
        if (!unitStr.isEmpty()) {
            tvUnit.setText(unitStr);
            tvUnit.setVisibility(View.VISIBLE);
            if (unitStr.equals(UNIT_CM)) {
                tvDot2.setVisibility(View.VISIBLE);
            }
        }
        textPickView = mDialog.findViewById(R.id.textPickView);
        // The sign wheel is only shown for temperature. If the stored temperature text contains
        // "-", position 1 is preselected, and the confirm handler treats any non-zero position as
        // negative.
        if (unitStr.equals(UNIT_TEMPERATURE)) {
            textPickView.setVisibility(View.VISIBLE);
            if (MyApplication.ballisticCalculationInfo.getTemperature().contains("-")) {
                textPickView.select(1);
            }
        }

        mNpv = mDialog.findViewById(R.id.numPickView);
        mNpv2 = mDialog.findViewById(R.id.numPickView2);
        mNpv3 = mDialog.findViewById(R.id.numPickView3);
        mNpv4 = mDialog.findViewById(R.id.numPickView4);
        // Seeding from the views lets a confirm without any scrolling still report the initial
        // positions.
        currentSelectedNum = mNpv.getCurrentPostion();
        currentSelectedNum2 = mNpv2.getCurrentPostion();
        currentSelectedNum3 = mNpv3.getCurrentPostion();
        currentSelectedNum4 = mNpv4.getCurrentPostion();
        currentSelectedNum5 = textPickView.getCurrentPostion();

        setListener();
    }

    private void setListener() {
        mNpv.setOnSelectNumListener(new NumPickView.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                currentSelectedNum = position;

            }
        });
        mNpv2.setOnSelectNumListener(new NumPickView.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                currentSelectedNum2 = position;

            }
        });
        mNpv3.setOnSelectNumListener(new NumPickView.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                currentSelectedNum3 = position;

            }
        });
        mNpv4.setOnSelectNumListener(new NumPickView.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                currentSelectedNum4 = position;

            }
        });

        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mCancelListener != null) {
                    mCancelListener.onClick();
                }
            }
        });

        textPickView.setOnSelectNumListener(new TextPickView.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                currentSelectedNum5 = position;
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmListener != null) {
                    if (isCoefficient) {
                        // Built in double arithmetic, so the result can carry binary rounding. For
                        // example, 0,4,5,2 gives 0 + 0.4 + 0.05 + 0.002 ≈ 0.452.
                        mConfirmListener.onClick(currentSelectedNum + currentSelectedNum2 * 0.1 + currentSelectedNum3 * 0.01 +
                                currentSelectedNum4 * 0.001);
                    } else {
                        if (unitStr.equals(UNIT_TEMPERATURE)) {
                            // Position 0 of the sign wheel keeps the value positive. For example,
                            // 0,0,2,5 gives 25 with sign 0 and -25 with sign 1.
                            if (currentSelectedNum5 == 0) {
                                mConfirmListener.onClick(currentSelectedNum * 1000 + currentSelectedNum2 * 100 + currentSelectedNum3 * 10 +
                                        currentSelectedNum4);
                            } else {
                                int num = currentSelectedNum * 1000 + currentSelectedNum2 * 100 + currentSelectedNum3 * 10 + currentSelectedNum4;
                                mConfirmListener.onClick(-num);
                            }
                        } else if (unitStr.equals(UNIT_CM)) {
                            // The first wheel is left out for cm. For example, 1,2,3,4 gives 234.
                            mConfirmListener.onClick(currentSelectedNum2 * 100 + currentSelectedNum3 * 10 + currentSelectedNum4);
                        } else {
                            // Every other unit reads the four wheels as decimal digits. For
                            // example, 1,2,3,4 gives 1234.
                            mConfirmListener.onClick(currentSelectedNum * 1000 + currentSelectedNum2 * 100 + currentSelectedNum3 * 10 +
                                    currentSelectedNum4);
                        }
                    }
                }
            }
        });
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            // dismiss() closes the dialog without running its cancel listener.
            mDialog.dismiss();
        }
    }

    /**
     * Hiding wheels 3 and 4 does not reset currentSelectedNum3 or currentSelectedNum4, and the
     * confirm handler still adds them.
     */
    public void selectNum(int num, int num2) {
        mNpv.select(num);
        mNpv2.select(num2);
        mNpv3.setVisibility(View.GONE);
        mNpv4.setVisibility(View.GONE);
    }

    public void selectNum(int num, int num2, int num3) {
        mNpv.select(num);
        mNpv2.select(num2);
        mNpv3.select(num3);
        mNpv4.setVisibility(View.GONE);
    }

    public void selectNum(int num, int num2, int num3, int num4) {
        mNpv.select(num);
        mNpv2.select(num2);
        mNpv3.select(num3);
        mNpv4.select(num4);
    }

    /**
     * The handler reads this field at cancel time, so it may be set after construction; while it
     * is null, a cancel does nothing.
     */
    public void setOnCancelListener(OnCancelClickListener listener) {
        mCancelListener = listener;
    }

    /**
     * Read at click time, so it may be set at any point before confirm; while it is null, the
     * confirm button does nothing.
     */
    public void setOnConfirmListener(onConfirmClickListener listener) {
        mConfirmListener = listener;
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    /**
     * Every mode reports a double; the integer modes pass whole numbers.
     */
    public interface onConfirmClickListener {
        void onClick(double num);
    }
}
