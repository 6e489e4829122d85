/*
 * Wraps a single string list, gpsinfo, which is stored and returned as the same reference without
 * copying.
 */
package com.hq.smart.bean;

import java.util.List;

public class GpsInfo {
    public List<String> getGpsinfo() {
        return gpsinfo;
    }

    public void setGpsinfo(List<String> gpsinfo) {
        this.gpsinfo = gpsinfo;
    }

    private List<String> gpsinfo;

}
