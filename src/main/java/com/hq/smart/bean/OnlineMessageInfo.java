package com.hq.smart.bean;

/**
 * Reply of the online service's message query: ErrorCode -1 with a Message on failure, else the
 * message count in Data.
 */
public class OnlineMessageInfo {
    private int ErrorCode;
    private Object Message;
    private DataBean Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public Object getMessage() {
        return Message;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int TotalRecordCount;

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }
    }
}
