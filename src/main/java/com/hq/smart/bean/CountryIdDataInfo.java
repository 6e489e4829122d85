/*
 * Holds the data block of a country id reply: paging fields, counts and the list of
 * CountryIdEntitiesInfo rows, each behind a plain getter and setter with no checks.
 */
package com.hq.smart.bean;

import java.util.List;

/*
* 国家id  Data
*
* */
public class CountryIdDataInfo {

    /**
     * Unlike CommentListInfo.DataBean, these paging fields and MoreRecords are Strings, so a
     * caller must parse MoreRecords itself, and an unset value reads null, not false.
     */
    private String MinActiveRowVersion;
    private String EntityName;
    private String MoreRecords;
    private String PagingCookie;
    /**
     * Stored apart from Entities, so it need not match the list size.
     */
    private int TotalRecordCount;
    private boolean TotalRecordCountLimitExceeded;
    private int CountType;
    private List<CountryIdEntitiesInfo> Entities;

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
     * Returns the stored list itself, which is null until setEntities is called.
     */
    public List<CountryIdEntitiesInfo> getEntities() {
        return Entities;
    }

    /**
     * Keeps the caller's reference, not a copy.
     */
    public void setEntities(List<CountryIdEntitiesInfo> Entities) {
        this.Entities = Entities;
    }

}
