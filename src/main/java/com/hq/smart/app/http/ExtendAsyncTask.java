/*
 * Sends each locally stored case file name for one object in the background, one addExtendFile
 * call per name, then passes a result string to the listener on the main thread. Only the last
 * entry of the batch is marked with end "1"; every earlier one gets "0".
 */
package com.hq.smart.app.http;

import android.os.AsyncTask;

import com.hq.smart.utils.LocalUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtendAsyncTask extends AsyncTask<Void, Void, String> {
  private OnTaskCompleted listener;
  private String ObjectId;

  public interface OnTaskCompleted {
    void onTaskCompleted(String result);
  }

  public ExtendAsyncTask(OnTaskCompleted listener,String ObjectId) {
    this.listener = listener;
    this.ObjectId = ObjectId;
  }

  @Override
  protected String doInBackground(Void... params) {
    List<String> morePhoto = LocalUtil.getAddCaseFilePath();
    // A null or empty list sends nothing, and the listener receives "".
    if (morePhoto == null || morePhoto.size() == 0) {
      return "";
    }
    for(int i=0;i<morePhoto.size();i++){
      Map<String, Object> map = new HashMap<>();
      map.put("ObjectId",ObjectId);
      map.put("FileName",morePhoto.get(i));
      // With 3 names, i = 0 and 1 give end "0" and i = 2 gives end "1".
      if((i+1)>=morePhoto.size()){
        map.put("end","1");
      }else{
        map.put("end","0");
      }
      PostRequest.addExtendFile(map);
    }
    // This fixed non-empty string is returned whenever the loop ran, whatever the individual calls
    // did.
    return "请求结果";
  }

  // 当后台操作结束时，此方法将会被调用，计算结果将做为参数传递到此方法中，并交给回调处理。
  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    // The listener is called without a null check, so it must be supplied to the constructor.
    listener.onTaskCompleted(result);
  }
}
