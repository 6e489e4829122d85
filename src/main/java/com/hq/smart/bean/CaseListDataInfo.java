/*
 * Holds one page of list results: paging fields, count fields and a list of CaseListEntitiesInfo
 * rows, each stored and returned exactly as set, with no checks or copies. It serves as the Data
 * block of CaseListInfo. It has the same eight fields as CaseDeviceListInfo.DataBean, except that
 * EntityName, MinActiveRowVersion and PagingCookie are typed String instead of Object.
 */
package com.hq.smart.bean;

import java.util.List;

public class CaseListDataInfo {

    private String EntityName;
    private String MinActiveRowVersion;
    private boolean MoreRecords;
    private String PagingCookie;
    /**
     * Not recomputed from Entities, so it can differ from the list size.
     */
    private int TotalRecordCount;
    private boolean TotalRecordCountLimitExceeded;
    private int CountType;
    /**
     * Null until set, so callers must null-check before iterating.
     */
    private List<CaseListEntitiesInfo> Entities;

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

    public boolean isMoreRecords() {
        return MoreRecords;
    }

    public void setMoreRecords(boolean MoreRecords) {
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
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<CaseListEntitiesInfo> getEntities() {
        return Entities;
    }

    public void setEntities(List<CaseListEntitiesInfo> Entities) {
        this.Entities = Entities;
    }
}
