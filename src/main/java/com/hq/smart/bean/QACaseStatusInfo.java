/*
 * Stores a status code, a depot repair status and a time string, with no validation or conversion
 * between them.
 */
package com.hq.smart.bean;

public class QACaseStatusInfo {
    /**
     * Both int codes read 0 until set, so 0 also covers the never-set case.
     */
    private int statusCode;
    private int depotRepairStatus;
    private String time;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getDepotRepairStatus() {
        return depotRepairStatus;
    }

    public void setDepotRepairStatus(int depotRepairStatus) {
        this.depotRepairStatus = depotRepairStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
