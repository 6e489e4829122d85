/*
 * Shows up to nine grid cells for case attachments whose file names are kept in listData, with the
 * last list entry acting as an add cell rather than a file. Media cells load from
 * Constant.pathAddCase by name through Glide and show a play badge for non-image files. Tapping
 * one opens a full-screen image or the video player, and a long press opens a shared delete popup.
 * Tapping the add cell and deleting a file report back only through app-wide broadcasts, and the
 * list itself is never edited here.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.qa.FullScreenActivity;
import com.hq.smart.app.qa.VideoPlayerActivity;
import com.hq.smart.utils.FileUtils;
import com.hq.smart.widget.DeleteConfirmPOP;

import java.io.File;
import java.util.List;

public class AddCasePictureAdapter extends BaseAdapter {
    private String TAG="AddCasePictureAdapter-->";
    private LayoutInflater layoutInflater;
    private List<String> listData;
    private PopupWindow preShowingPopup;
    private DeleteConfirmPOP deleteConfirmPOP;
    /**
     * Option codes compared against the value DeleteConfirmPOP passes to its option listener; any
     * other value is ignored.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;
    // position of the item the delete confirmation currently refers to
    private int deleteIndex;

    public AddCasePictureAdapter(Context context, List<String> listData) {
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Caps the grid at nine cells. With 3 entries (two files plus the add entry) this returns 3.
     * With 10 entries (nine files plus the add entry) it returns 9, so positions 0 to 8 are all
     * files and the add cell is not shown.
     */
    @Override
    public int getCount() {
        if (listData == null)
            return 0;
        if (listData.size()>9){
            return 9;
        }
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.add_case_list_item, null);
            holder = new ViewHolder();
            holder.img = convertView
                    .findViewById(R.id.img_added);
            // Captured only on first inflation, before Glide has loaded anything into this view,
            // so it holds the layout's add icon and lets a recycled cell be turned back into the
            // add cell.
            holder.addDrawable = holder.img.getDrawable();
            holder.img_play=convertView
                    .findViewById(R.id.img_play);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //加载图片
        String fileName=getItem(position).toString();
        // Only entries before the last one are loaded as media. The last entry is the add cell and
        // is reset to the layout's own image.
        if (position < listData.size() - 1 || position==9) {
            Glide.with(MyApplication.appContext).load(Constant.pathAddCase+fileName).placeholder(R.color.ballistic_item_bg).into(holder.img);
            // An empty name or an image name hides the play badge; any other non-empty name is
            // treated as a video.
            if (!fileName.isEmpty()&&!FileUtils.isImageFile(fileName)){
                holder.img_play.setVisibility(View.VISIBLE);
            }else {
                holder.img_play.setVisibility(View.GONE);
            }
        } else {
            // Clearing first cancels any pending load for a recycled view, so that load cannot
            // overwrite the add icon set next.
            Glide.with(MyApplication.appContext).clear(holder.img);
            holder.img.setImageDrawable(holder.addDrawable);
            holder.img_play.setVisibility(View.GONE);
        }
        // The listener reads listData.size() when tapped, not at bind time, so the position is
        // compared against the current list. For a list of 3, position 2 sends the take-photo
        // broadcast while positions 0 and 1 open their file.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开相机
                if (position == listData.size() - 1&&position<9) {
                    sendBroadcast();
                }else if(position < listData.size()-1&&position<9){
                    if(FileUtils.isImageFile(fileName)){
                        FullScreenActivity.startActivity(MyApplication.appContext, Constant.pathAddCase + fileName);
                    }else {
                        VideoPlayerActivity.startActivity(MyApplication.appContext,Constant.pathAddCase+fileName);
                    }
                }
            }
        });
        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only media cells offer delete and consume the long press. On the add cell it
                // stays unconsumed, so releasing the touch runs the click listener.
                if (position < listData.size()-1&&position<9){
                    showDeleteConfirmPOP(v,position);
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }
    /**
     * Only one DeleteConfirmPOP is built, and its listener is reused. deleteIndex is overwritten
     * on every call, so the listener deletes the entry chosen by the latest long press. If
     * deleteImage throws, the message is logged and the popup stays open.
     */
    private void showDeleteConfirmPOP(View v,int index){
        deleteIndex = index;
        if(deleteConfirmPOP == null){
            deleteConfirmPOP = new DeleteConfirmPOP();
            deleteConfirmPOP.setOnOptionChange((option) -> {
                if(option == CONFIRM){
                    try{
                        deleteImage(listData.get(deleteIndex));
                        deleteConfirmPOP.dismiss();
                    }catch (Exception e){
                        Log.e(TAG, e.getMessage());
                    }
                } else if(option == CANCEL){
                    deleteConfirmPOP.dismiss();
                }
            });
        }
        showPop(deleteConfirmPOP,v);
    }

    /**
     * Does nothing when this popup is already visible. Otherwise the popup shown last through here
     * is dismissed first, and this one is anchored at the bottom of the window holding v.
     */
    private void showPop(PopupWindow p, View v){
        if (p.isShowing()){
            return;
        }
        if (preShowingPopup != null&&preShowingPopup.isShowing()){
            preShowingPopup.dismiss();
        }
        p.showAtLocation(v,Gravity.BOTTOM,0,0);
        preShowingPopup = p;
    }
    //删除文件
    private void deleteImage(String deleteName){
        // Matches by exact file name inside Constant.pathAddCase. A missing directory or a null
        // listing returns silently. The delete broadcast is sent once per file actually removed,
        // so a failed delete sends nothing.
        File f=new File(Constant.pathAddCase);
        if (!f.exists())return ;
        // 获得文件下所有文件
        File[] files = f.listFiles();
        if (files == null)return ;
        for(File file : files ){
            String name= file.getName();
            Log.d(TAG,"name = "+name);
            if (deleteName.equals(name)){
                if (file.delete()){
                    sendBroadcastDeleteImage();
                    Log.d(TAG,name+" delete success!");
                }else {
                    Log.d(TAG,name+" delete failed!");
                }
            }
        }
    }


    class ViewHolder {
        ImageView img;
        ImageView img_play;
        Drawable addDrawable;
    }
    /**
     * Asks whoever receives the broadcast to capture a new photo; the adapter itself adds nothing
     * to the list.
     */
    private void sendBroadcast(){
        Intent intent=new Intent(Constant.ADD_CASE_TAKE_PHOTO);
        MyApplication.appContext.sendBroadcast(intent);
    }
    private void sendBroadcastDeleteImage(){
        Intent intent=new Intent(Constant.ADD_CASE_DELETE_IMAGE);
        MyApplication.appContext.sendBroadcast(intent);
    }

}
