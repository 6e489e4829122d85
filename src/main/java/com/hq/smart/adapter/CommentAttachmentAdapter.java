/*
 * Shows a horizontal strip of attachment thumbnails for a list of local file paths. Image files
 * load from their path, and other files show a default attachment icon. Tapping an image opens it
 * full screen. Tapping any other file broadcasts its name so a receiver can open it.
 */
package com.hq.smart.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.FullScreenActivity;
import com.hq.smart.utils.FileUtils;

import java.util.List;

import okhttp3.OkHttpClient;

public class CommentAttachmentAdapter extends RecyclerView.Adapter<CommentAttachmentAdapter.MyViewHolder> {
    private String TAG = "AttachmentAdapter-->";
    private OkHttpClient client = new OkHttpClient();
    private List<String> items;
    private String objId;

    public CommentAttachmentAdapter(List<String> items, String id) {
        this.objId = id;
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attachment, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String realPath = items.get(position);
        // The name is the text after the last '/'. For example, "/a/b/x.pdf" gives "x.pdf", and a
        // path with no '/' gives the whole string because -1 + 1 is 0.
        final String fileName = realPath.substring(realPath.lastIndexOf("/") + 1);

        Glide.with(MyApplication.appContext)
                .load(items.get(position))
                .into(holder.img);
        // For non-image files, a second Glide request into the same view replaces the first one,
        // so the icon is what remains.
        if(!FileUtils.isImageFile(fileName)) {
            Glide.with(MyApplication.appContext)
                    .load(R.drawable.icon_default_attachment)
                    .into(holder.img);
        }

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FileUtils.isImageFile(fileName)) {
                    FullScreenActivity.startActivity(MyApplication.appContext, realPath);
                } else {
                    // Only the bare file name is sent, not the full path.
                    sendBroadcastOpenFile(fileName);
                }
            }
        });
    }

    /**
     * Broadcasts `OPEN_COMMENT_FILE` with the name in the "fileName" extra.
     */
    private void sendBroadcastOpenFile(String fileName) {
        Intent intent = new Intent(Constant.OPEN_COMMENT_FILE);
        intent.putExtra("fileName",fileName);
        MyApplication.appContext.sendBroadcast(intent);
    }

    @Override
    public int getItemCount() {
        // A null list, as `getFilePath` can return, shows as no items.
        if(items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView img_play;

        /**
         * The views are looked up once here and reused on every bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_attachment);
            img_play = itemView.findViewById(R.id.img_play);
        }
    }
}
