/*
 * Shows up to nine cells for files picked for a case comment. The list's last entry stands for an
 * add button. File cells load from `Constant.pathAddCase` through Glide, and files that are not
 * images get a play overlay. Tapping the add cell broadcasts a request to take a photo, and
 * tapping a file opens it full screen or in the video player. A long press opens one shared delete
 * popup. On confirm, it deletes the matching file on disk and broadcasts that an image was
 * deleted. The list itself is never changed here.
 */
package com.hq.smart.adapter;

import android.content.Context;
import android.content.Intent;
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

public class CaseCommentPictureAdapter extends BaseAdapter {
    private String TAG = "AddCasePictureAdapter-->";
    private List<String> listData;
    private LayoutInflater layoutInflater;
    private DeleteConfirmPOP deleteConfirmPOP;
    /**
     * The popup last shown by `showPop`, kept so it can be dismissed before another one opens.
     */
    private PopupWindow preShowingPopup;
    // Position of the item the delete popup currently refers to
    private int deletePosition;

    /**
     * Option codes delivered by `DeleteConfirmPOP`: 0 confirms and 1 cancels.
     */
    private int CONFIRM = 0;
    private int CANCEL = 1;

    public CaseCommentPictureAdapter(Context context, List<String> stringList) {
        listData = stringList;
        layoutInflater = LayoutInflater.from(context);
    }

    //确定ListView中有几行
    @Override
    public int getCount() {
        if(listData == null) {
            return 0;
        }
        // The count is capped at nine cells. With 10 or more entries, cells 0 to 8 all show files
        // and the add entry is not shown.
        if(listData.size() > 9) {
            return 9;
        } else {
            return listData.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //显示每一行的视图
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null) {
            //获得容器
            view = layoutInflater.inflate(R.layout.add_case_list_item,null);
            //初始化容器内视图
            holder = new ViewHolder();
            holder.img = view.findViewById(R.id.img_added);
            holder.img_play = view.findViewById(R.id.img_play);
            // The layout's own image is saved before any Glide load replaces it, so a recycled
            // cell can later be reset to the add image.
            holder.addDrawable = holder.img.getDrawable();
            //对容器对象打Tag标签便于复用
            view.setTag(holder);
        } else {
            //拿到之前打好的标签加以重用，不必再实例化
            holder = (ViewHolder) view.getTag();
        }
        String fileName = getItem(position).toString();
        // Only cells before the last entry load a file. Example: with 4 entries, cells 0 to 2 show
        // files and cell 3 is reset to the layout's image as the add button.
        if(position < listData.size() - 1 || position == 9) {
            Glide.with(MyApplication.appContext)
                    .load(Constant.pathAddCase + fileName)
                    .placeholder(R.color.ballistic_item_bg)
                    .into(holder.img);

            // An empty name or an image file gets no overlay. Any other file is marked with the
            // play icon.
            if(fileName.isEmpty() || FileUtils.isImageFile(fileName)) {
                holder.img_play.setVisibility(View.GONE);
            } else {
                holder.img_play.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing first cancels any pending load from the cell's earlier use, which could
            // otherwise land after the add image is set and cover it.
            Glide.with(MyApplication.appContext).clear(holder.img);
            holder.img.setImageDrawable(holder.addDrawable);
            holder.img_play.setVisibility(View.GONE);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add cell is the last entry, and only when it falls within the first nine
                // cells.
                if(position == listData.size() - 1 && position < 9) {
                    //添加最后一张照片添加
                    sendBroadcast();
                } else {
                    if(position < listData.size() - 1 && position < 9) {
                        // `FileUtils.isImageFile` decides between the full-screen viewer and the
                        // video player.
                        if (FileUtils.isImageFile(fileName)) {
                            FullScreenActivity.startActivity(MyApplication.appContext, Constant.pathAddCase + fileName);
                        } else {
                            VideoPlayerActivity.startActivity(MyApplication.appContext, Constant.pathAddCase + fileName);
                        }
                    }
                }
            }
        });

        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Delete is offered only for file cells, and the long press is then consumed. On
                // the add cell it stays unconsumed, so the normal click fires on release.
                if(position < listData.size() - 1 && position < 9) {
                    showDeleteConfirmPOP(view, position);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    private void showDeleteConfirmPOP(View view, final int position) {
        // The popup and its listener are created once and reused. The listener reads this field
        // instead of a captured value, so it always acts on the most recent long press.
        deletePosition = position;
        if (deleteConfirmPOP == null) {
            deleteConfirmPOP = new DeleteConfirmPOP();
            deleteConfirmPOP.setOnOptionChange(option -> {
                if (option == CONFIRM) {
                    try {
                        // The entry's name is looked up at confirm time. If this throws, the error
                        // is logged and the popup stays open.
                        deleteImage(listData.get(deletePosition));
                        deleteConfirmPOP.dismiss();
                    } catch(Exception e) {
                        Log.e(TAG, e.getMessage());
                    }
                } else if(option == CANCEL) {
                    deleteConfirmPOP.dismiss();
                }
            });
        }
        showPop(deleteConfirmPOP, view);
    }

    private void showPop(PopupWindow pop, View view) {
        // A popup already on screen is left alone. Its target position has already been updated
        // above.
        if (pop.isShowing()) return;

        if (preShowingPopup != null && preShowingPopup.isShowing()) {
            preShowingPopup.dismiss();
        }

        // The popup is placed at the bottom of the window that holds `view`.
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        preShowingPopup = pop;
    }

    private void deleteImage(String filename) {
        // Scans the folder and deletes every file whose name equals `filename` exactly,
        // broadcasting once for each deletion that succeeds. A missing or unreadable folder, or no
        // match, sends no broadcast.
        File myFile = new File(Constant.pathAddCase);
        if(myFile.exists()) {
            File[] files = myFile.listFiles();
            if(files != null) {
                for(File file : files) {
                    String name = file.getName();
                    Log.d(TAG, "name = " + name);
                    if(filename.equals(name)) {
                        if(file.delete()) {
                            sendBroadcastDeleteImage();
                            Log.d(TAG, name + " delete success!");
                        } else {
                            Log.d(TAG, name + " delete failed!");
                        }
                    }
                }
            }
        }
    }

    private void sendBroadcast() {
        Intent intent = new Intent(Constant.ADD_CASE_TAKE_PHOTO);
        MyApplication.appContext.sendBroadcast(intent);
    }

    private void sendBroadcastDeleteImage() {
        Intent intent = new Intent(Constant.ADD_CASE_DELETE_IMAGE);
        MyApplication.appContext.sendBroadcast(intent);
    }

    /**
     * Caches a cell's views and its original add image, stored as the view's tag for reuse.
     */
    class ViewHolder {
        ImageView img;
        ImageView img_play;
        android.graphics.drawable.Drawable addDrawable;
    }
}
