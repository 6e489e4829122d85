/*
 * Lists attachment paths in a RecyclerView and picks a thumbnail by type: images load from their
 * own path, videos show a fixed video icon and anything else a default icon. Tapping an image
 * opens it full screen. Every other type is handed off by broadcasting its file name with
 * Constant.OPEN_VIDEO_FILE, so a receiver elsewhere does the opening.
 */
package com.hq.smart.adapter;

import android.content.Intent;
import android.util.Log;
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

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.MyViewHolder> {
    private String TAG="AttachmentAdapter-->";

    public AttachmentAdapter(List<String> items) {
        this.items = items;
    }

    private List<String> items;

    @NonNull
    @Override
    public AttachmentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_attachment, parent, false);
        return new AttachmentAdapter.MyViewHolder(view);
    }
    private OkHttpClient client = new OkHttpClient();

    @Override
    public void onBindViewHolder(@NonNull AttachmentAdapter.MyViewHolder holder, int position) {
        String realPath=items.get(position);
        Log.d(TAG,"realPath = "+realPath);
        // Keeps the part after the last '/'. With no slash, lastIndexOf returns -1 and the whole
        // path is kept: "a.jpg" stays "a.jpg", while "dir/b.mp4" becomes "b.mp4".
        String fileName=realPath.substring(realPath.lastIndexOf("/")+1);
        if (FileUtils.isImageFile(fileName)){
            Glide.with(MyApplication.appContext).load(items.get(position)).into(holder.img);
        }else if(FileUtils.isVideoFile(realPath)){
            Glide.with(MyApplication.appContext).load(R.mipmap.icon_video_file).into(holder.img);
        }else {
            Glide.with(MyApplication.appContext).load(R.drawable.icon_default_attachment).into(holder.img);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开图片 播放视频
                if (FileUtils.isImageFile(fileName)){
                    FullScreenActivity.startActivity(MyApplication.appContext,realPath);
                }else {
                    sendBroadcastOpenFile(fileName);
                }
            }
        });
    }
    /**
     * Only the bare name goes in the "fileName" extra, so the receiver must resolve the directory
     * itself.
     */
    private void sendBroadcastOpenFile(String fileName){
        Intent intent=new Intent(Constant.OPEN_VIDEO_FILE);
        intent.putExtra("fileName",fileName);
        MyApplication.appContext.sendBroadcast(intent);
    }
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        if(items == null)return 0;
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView img_play;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img_attachment);
            img_play=itemView.findViewById(R.id.img_play);
        }
    }

}
