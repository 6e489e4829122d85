/*
 * Holds one device-list entry as plain mutable state: text fields for warranty dates, an end date,
 * identifiers and a name, plus three DeviceListProductDetail references for group, model and
 * product. Each getter returns its field unchanged and each setter overwrites it, with no checks,
 * parsing or copying. Dates therefore stay as whatever strings were stored, and any field that was
 * never set reads null.
 */
package com.hq.smart.bean;

public class DeviceListEntitiesInfo {
    private String warrantyEndDate;
    private String warrantyBeginDate;
    private String new_enddate;
    /**
     * These names keep their leading $ and underscore spellings, so renaming any of them changes
     * the name that a field-name-based mapping would look for.
     */
    private String $logicalname;
    private String $id;
    private String new_srv_userprofileid;
    private String new_name;
    /**
     * The three product references are shared with whoever set them, so changing a
     * DeviceListProductDetail after setting it also changes what these getters return.
     */
    private DeviceListProductDetail new_productgroup;
    private DeviceListProductDetail new_productmodel;
    private DeviceListProductDetail new_product_id;

    public String getWarrantyEndDate() {
        return warrantyEndDate;
    }

    public void setWarrantyEndDate(String warrantyEndDate) {
        this.warrantyEndDate = warrantyEndDate;
    }

    public String getWarrantyBeginDate() {
        return warrantyBeginDate;
    }

    public void setWarrantyBeginDate(String warrantyBeginDate) {
        this.warrantyBeginDate = warrantyBeginDate;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public void setNew_enddate(String new_enddate) {
        this.new_enddate = new_enddate;
    }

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

    public String getNew_srv_userprofileid() {
        return new_srv_userprofileid;
    }

    public void setNew_srv_userprofileid(String new_srv_userprofileid) {
        this.new_srv_userprofileid = new_srv_userprofileid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public DeviceListProductDetail getNew_productgroup() {
        return new_productgroup;
    }

    public void setNew_productgroup(DeviceListProductDetail new_productgroup) {
        this.new_productgroup = new_productgroup;
    }

    public DeviceListProductDetail getNew_productmodel() {
        return new_productmodel;
    }

    public void setNew_productmodel(DeviceListProductDetail new_productmodel) {
        this.new_productmodel = new_productmodel;
    }

    public DeviceListProductDetail getNew_product_id() {
        return new_product_id;
    }

    public void setNew_product_id(DeviceListProductDetail new_product_id) {
        this.new_product_id = new_product_id;
    }
}
