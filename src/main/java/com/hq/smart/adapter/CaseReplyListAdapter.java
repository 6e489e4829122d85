/*
 * Lists the replies on a case. Each reply shows an avatar, an author name, the comment text with
 * HTML stripped, its local creation time and a horizontal strip of attachments. Attachments are
 * files in `Constant.pathComment` whose names contain the reply's id. A reply is drawn as the
 * signed-in user's when its creator name equals `fromUser`; any other reply is drawn with the
 * app's icon and name.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.AccountInfo;
import com.hq.smart.bean.CommentListInfo;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.UTCtoLocalTime;
import com.hq.smart.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CaseReplyListAdapter extends BaseAdapter {
    private String TAG = "CaseReplyListAdapter-->";
    private Context mContext;
    private List<CommentListInfo.DataBean.EntitiesBean> mListData;
    private OnDataChange mOnDataChange;
    /**
     * Creator name compared with each reply's `createdbyname` to decide whether it is shown as the
     * user's own reply.
     */
    private String fromUser = "第三方接口账号";
    /**
     * Read once from shared preferences when the adapter is built, so a later account change shows
     * only in a new adapter.
     */
    private AccountInfo accountInfo = SpUtils.getBeanFromSp(MyApplication.appContext, SpUtils.ACCOUNT_USER_INFO);

    public interface OnDataChange {
        void onDataChange(int mode, int position);
    }

    public void setDataChange(OnDataChange onDataChange) {
        mOnDataChange = onDataChange;
    }

    public CaseReplyListAdapter(Context context, List<CommentListInfo.DataBean.EntitiesBean> list) {
        mContext = context;
        mListData = list;
    }

    @Override
    public int getCount() {
        if(mListData != null && mListData.size() > 0) {
            return mListData.size();
        }
        return 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for each call, so the attachment strip never keeps a previous
        // row's adapter.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.case_reply_list_item, null);

        ImageView header_img = convertView.findViewById(R.id.img_header);
        TextView comments = convertView.findViewById(R.id.text_comments);
        TextView reply_name = convertView.findViewById(R.id.text_reply_name);
        TextView reply_date = convertView.findViewById(R.id.text_reply_date);
        RecyclerView recyclerView = convertView.findViewById(R.id.my_recycler_view);

        CommentListInfo.DataBean.EntitiesBean bean = mListData.get(position);

        if(bean != null) {
            if(fromUser.equals(bean.getCreatedbyname())) {
                Drawable drawable = convertView.getResources().getDrawable(R.mipmap.icon_account_comment, null);
                header_img.setImageDrawable(drawable);
                // The stored account name is preferred, with the reply's `new_name` used when that
                // name is null.
                reply_name.setText(accountInfo.getName() == null ? bean.getNew_name() : accountInfo.getName());
            } else {
                Drawable drawable = convertView.getResources().getDrawable(R.mipmap.ic_launcher, null);
                header_img.setImageDrawable(drawable);
                reply_name.setText(convertView.getResources().getString(R.string.app_name));
            }

            try {
                // With text, the strip is filled only when the reply flags an attachment. With no
                // text, the text is hidden and the strip is always filled, so a reply made only of
                // attachments still shows them.
                if (bean.getNew_content() != null) {
                    comments.setVisibility(View.VISIBLE);
                    comments.setText(Utils.removeHtmlTags(bean.getNew_content()));
                    if(bean.isNew_hasattachment()) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.appContext, LinearLayoutManager.HORIZONTAL, false));
                        // The folder is scanned again on every bind.
                        recyclerView.setAdapter(new CommentAttachmentAdapter(getFilePath(bean.get$id()), bean.get$id()));
                    }
                } else {
                    comments.setVisibility(View.GONE);
                    recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.appContext, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(new CommentAttachmentAdapter(getFilePath(bean.get$id()), bean.get$id()));
                }
                // A null creation time shows as blank. Any exception in this block is logged and
                // skips the steps after it, so a failure in tag stripping leaves the date unset.
                reply_date.setText(bean.getCreatedon() == null ? "" : UTCtoLocalTime.getLocalTime(bean.getCreatedon()));
            } catch (Exception e) {
                Log.e("CaseReplyListAdapter", "text_reply_date.setText() error");
            }
        }

        return convertView;
    }

    /**
     * Returns null when the folder is missing (it tries to create it) or cannot be listed.
     * Otherwise it returns the full paths of files whose names contain `caseId` anywhere, in the
     * order `listFiles` gives them. A null result shows as an empty strip, because
     * `CommentAttachmentAdapter` counts null as zero items.
     */
    public List<String> getFilePath(String caseId) {
        Log.d(TAG, "---------------------------------------getFilePath----------------------------------");
        File myFile = new File(Constant.pathComment);
        if(!myFile.exists()) {
            Log.d(TAG, "---------------------------------------getFilePath-------not exists---------------------------");
            if(!myFile.mkdirs()) {
                //创建文件夹失败
                Log.e(TAG, "create directory failed.");
            }
            return null;
        }
        File[] files = myFile.listFiles();
        if(files != null) {
            Log.d(TAG, "files = " + files.length);
            List<String> filePath = new ArrayList<>();
            for(File file : files) {
                String name = file.getName();
                Log.d(TAG, "name = " + name);
                // This is a substring test, so for example the id "ab" also matches "xab1.jpg".
                if(name.contains(caseId)) {
                    filePath.add(Constant.pathComment + name);
                }
            }
            return filePath;
        } else {
            Log.d(TAG, "files = null");
            return null;
        }
    }
}
