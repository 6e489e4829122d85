/*
 * Holds an upload reply: an int error code, an Object message and a list of strings in Data, each
 * a plain field with a getter and setter; Data stays null until set.
 */
package com.hq.smart.bean;

import java.util.List;

/*
* 评论上传文件返回的guid
*
* */
public class CommentUploadFileBean {

    private int ErrorCode;
    private Object Message;
    private List<String> Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public List<String> getData() {
        return Data;
    }

    public void setData(List<String> Data) {
        this.Data = Data;
    }
}
