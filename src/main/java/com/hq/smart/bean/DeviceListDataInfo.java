/*
 * Holds the data block of a device list reply: paging fields, counts and a list of
 * DeviceListEntitiesInfo rows, each behind a plain getter and setter with no checks.
 */
package com.hq.smart.bean;

import java.util.List;

/**
 * Has the same fields and types as CountryIdDataInfo, differing only in the element type of
 * Entities.
 */
public class DeviceListDataInfo {

    private String MinActiveRowVersion;
    private String EntityName;
    /**
     * MoreRecords is a String here, so callers parse it themselves; an unset value reads null.
     */
    private String MoreRecords;
    private String PagingCookie;
    /**
     * Stored apart from Entities, so it can differ from the list size.
     */
    private int TotalRecordCount;
    private boolean TotalRecordCountLimitExceeded;
    private int CountType;
    private List<DeviceListEntitiesInfo> Entities;

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String EntityName) {
        this.EntityName = EntityName;
    }

    public String getMinActiveRowVersion() {
        return MinActiveRowVersion;
    }

    public void setMinActiveRowVersion(String MinActiveRowVersion) {
        this.MinActiveRowVersion = MinActiveRowVersion;
    }

    public String getMoreRecords() {
        return MoreRecords;
    }

    public void setMoreRecords(String MoreRecords) {
        this.MoreRecords = MoreRecords;
    }

    public String getPagingCookie() {
        return PagingCookie;
    }

    public void setPagingCookie(String PagingCookie) {
        this.PagingCookie = PagingCookie;
    }

    public int getTotalRecordCount() {
        return TotalRecordCount;
    }

    public void setTotalRecordCount(int TotalRecordCount) {
        this.TotalRecordCount = TotalRecordCount;
    }

    public boolean isTotalRecordCountLimitExceeded() {
        return TotalRecordCountLimitExceeded;
    }

    public void setTotalRecordCountLimitExceeded(boolean TotalRecordCountLimitExceeded) {
        this.TotalRecordCountLimitExceeded = TotalRecordCountLimitExceeded;
    }

    public int getCountType() {
        return CountType;
    }

    public void setCountType(int CountType) {
        this.CountType = CountType;
    }

    /**
     * Returns the live list, or null before setEntities runs.
     */
    public List<DeviceListEntitiesInfo> getEntities() {
        return Entities;
    }

    /**
     * Stores the given reference without copying.
     */
    public void setEntities(List<DeviceListEntitiesInfo> Entities) {
        this.Entities = Entities;
    }

}
