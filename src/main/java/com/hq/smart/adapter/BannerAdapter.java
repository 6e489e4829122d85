/*
 * Shows one banner image per item. It prefers a JPEG on local storage and falls back to a bundled
 * resource when no usable file exists. A static helper, `isFastClick`, lets callers ignore taps
 * that come within one second of the last accepted tap.
 */
package com.hq.smart.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.bean.QuickBean;

import java.io.File;

public class BannerAdapter extends BaseQuickAdapter<QuickBean, BaseViewHolder> {
    private String TAG = "BannerAdapter-->";
    /**
     * Time of the last accepted click. It is static, so every caller of `isFastClick` shares one
     * window.
     */
    private static long firstClickTime = 0;
    private static final int MIN_DELAY_TIME = 1000;

    public BannerAdapter() {
        super(R.layout.item_banner_adapter);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuickBean item) {
        ImageView img = helper.getView(R.id.iv_banner);

        // `getIntOne()` indexes both `MainActivity.indexStr` here and `Constant.LIST_BANNER`
        // below, so it must be in range for both arrays.
        String filePath = Constant.pathBanner + MainActivity.indexStr[item.getIntOne()] + ".jpg";
        Bitmap bitmap = loadLocalImage(filePath);
        Log.d(TAG, "filePath = " + filePath);
        // The bundled image is used when the file is absent or fails to decode.
        if(bitmap != null) {
            img.setImageBitmap(bitmap);
        } else {
            Log.d(TAG, "bitmap = null");
            img.setImageResource(Constant.LIST_BANNER[item.getIntOne()]);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Returns null when the file does not exist. `BitmapFactory.decodeFile` also returns null for
     * a file it cannot decode.
     */
    public Bitmap loadLocalImage(String url) {
        File file = new File(url);
        Bitmap bitmap = null;
        if(file.exists()) {
            bitmap = BitmapFactory.decodeFile(url);
        }
        return bitmap;
    }

    /**
     * Returns false, and records the time, only when more than 1000 ms have passed since the last
     * accepted click. For example, after a click accepted at 5000 ms, a click at 5800 returns true
     * and leaves the time unchanged, while a click at 6001 returns false. The first call returns
     * false because the start time is 0.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - firstClickTime) > MIN_DELAY_TIME) {
            flag = false;
            firstClickTime = currentClickTime;
        }
        return flag;
    }
}
