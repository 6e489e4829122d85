/*
 * Holds one record with an id, a name and a creation time as strings, plus a modification value
 * typed Object, and nothing here parses or checks them.
 */
package com.hq.smart.bean;

public class LogisticsCompanyInfo {
    private String $id;
    private String new_name;
    private String createdon;
    /**
     * Typed Object, so callers must check its runtime type before reading it as a time.
     */
    private Object modifiedon;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public Object getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(Object modifiedon) {
        this.modifiedon = modifiedon;
    }
}
