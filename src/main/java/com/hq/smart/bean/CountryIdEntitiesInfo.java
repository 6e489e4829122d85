/*
 * One country row with three String fields; $logicalname and $id rely on Java allowing $ in names,
 * and every field reads null until its setter runs.
 */
package com.hq.smart.bean;

public class CountryIdEntitiesInfo {

    private String $logicalname;
    private String $id;
    private String new_countryid;

    public String get$logicalname() {
        return $logicalname;
    }

    public void set$logicalname(String $logicalname) {
        this.$logicalname = $logicalname;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getNew_countryid() {
        return new_countryid;
    }

    public void setNew_countryid(String new_countryid) {
        this.new_countryid = new_countryid;
    }
}
