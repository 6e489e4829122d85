/*
 * Holds one repair-order record as a mutable JavaBean. It is a flat set of private fields, each
 * read and written only through its own getter and setter, with no logic, validation or
 * cross-field rules. Related records are held as nested static classes, each carrying an id, a
 * logicalname and a name. Three more nested classes group per-field display text, per-field colour
 * values and an empty privacy holder. The outer object and its nested objects share no state
 * beyond the references the outer setters store, so callers may fill the fields in any order.
 */
package com.hq.smart.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null,
 * every int field 0 and every boolean field false until a setter runs. Neither equals nor hashCode
 * is overridden, so two instances with identical field values still compare unequal and usually
 * hash differently; do not use instances as map keys expecting value equality.
 */
public class EntitiesBean {
    /**
     * 逻辑名
     */
    private String $logicalname;
    /**
     * The dollar sign is a legal Java identifier character, so $id and $logicalname are ordinary
     * fields. Their accessors keep the sign in get$id and set$id, and any tool that derives
     * property names from accessor names sees it too, so renaming a field means renaming its pair
     * of accessors to match.
     */
    private String $id;
    /**
     * 维修单类型
     */
    private int new_returntype;
    /**
     * Stored exactly as given; no format, length or uniqueness check happens here, and null is
     * accepted.
     */
    private String new_depotrepairid;
    /**
     * A primitive boolean, so a record where this was never set reads as false, the same as an
     * explicit false. The display text for the same value is kept separately as a String in
     * FormattedValuesBean.
     */
    private boolean new_approval_allow_resubmit;
    /**
     * new_contact, new_contact_id and new_contact_idname are three independent fields; none of
     * their setters touches the others, so a caller changing the contact must update all three
     * itself.
     */
    private String new_contact;
    private String new_barcodepic;
    private String new_receiver;
    private String new_receiveremail;
    /**
     * Time values such as this one are plain Strings, not date types, so nothing is parsed here.
     * Any ordering or arithmetic needs the caller to parse them first, and whatever text is set is
     * returned unchanged.
     */
    private String new_deliveriedon;
    /**
     * Holds a reference to a nested record object. The getter returns this same instance, not a
     * copy, so changing its id or name through the returned object changes what this entity holds.
     */
    private NewUserprofileIdBean new_userprofile_id;
    /**
     * These three fields start with a capital letter, unlike the rest. Their setters take
     * lower-case parameters, and because Java names are case-sensitive the assignments need no
     * this prefix to avoid shadowing.
     */
    private FormattedValuesBean FormattedValues;
    private FormattedColorsBean FormattedColors;
    private PrivacyAttributesBean PrivacyAttributes;
    /**
     * Raw int code, 0 when never set. Its text form is FormattedValuesBean.new_solution and its
     * colour, typed as Object, is FormattedColorsBean.new_solution; neither is computed from this
     * value by any code shown.
     */
    private int new_solution;
    /**
     * The nested bean's name and the separate new_contact_idname string are never kept in step:
     * setting new_contact_idname to new text leaves getNew_contact_id().getName() at its old
     * value, and the reverse also holds.
     */
    private NewContactIdBean new_contact_id;
    private String new_email;
    /**
     * Paired with new_station_idname further down; like every id/idname pair here, the two are set
     * independently and can disagree.
     */
    private NewStationIdBean new_station_id;
    private NewProductmodelIdBean new_productmodel_id;
    /**
     * new_country_id, new_country_idname and new_countrycode are three separate fields with no
     * check that the code matches the referenced record.
     */
    private NewCountryIdBean new_country_id;
    /**
     * Kept apart from new_receivecountry_id and new_receivecountry_idname; a code set here is not
     * checked against that reference or its name.
     */
    private String new_receivecountrycode;
    private String new_countrycode;
    /**
     * An opaque string held like any other field; no locking or concurrency control happens in
     * this class.
     */
    private String new_rowlock;
    /**
     * 审批状态
     */
    private int new_approvalstatus;
    /**
     * Owner data is spread over ownerid, owneridname and owneridentityname, each set separately;
     * FormattedValuesBean holds another copy of owneridentityname that is not synchronised with
     * this one.
     */
    private OwneridBean ownerid;
    /**
     * 当前流程节点
     */
    private int new_currentnode;
    /**
     * modifiedby, modifiedbyname and modifiedon change independently, so code recording an edit
     * must set each of them; setting the bean does not refresh the name or the time.
     */
    private ModifiedbyBean modifiedby;
    private String new_country_idname;
    /**
     * Free text with no format check; an empty string and null are both kept as given.
     */
    private String new_sn;
    /**
     * Also present as text in FormattedValuesBean.modifiedon; the two copies are stored separately
     * and may differ.
     */
    private String modifiedon;
    private String owneridentityname;
    /**
     * statuscode and statecode are distinct ints with no coupling in this class; changing one
     * leaves the other untouched, and both read 0 until set.
     */
    private int statuscode;
    private String new_receiveon;
    private NewProductgroupIdBean new_productgroup_id;
    /**
     * Stored as text like the other time fields, so an unset value is null rather than a default
     * date.
     */
    private String new_enddate;
    private String new_address;
    private String new_memo;
    private String owningbusinessunitname;
    private String new_receivertel;
    private String new_deliverylogisticsnumber;
    /**
     * Reference object for the delivery logistics record; its name may also be stored in
     * new_deliverylogisticscorp_idname, which this class does not keep in step.
     */
    private NewDeliverylogisticscorpIdBean new_deliverylogisticscorp_id;
    private String new_account_idname;
    private String new_station_idname;
    private String new_productmodel_idname;
    /**
     * Reference object for the product; new_product_idname further down holds a separate name
     * string.
     */
    private NewProductIdBean new_product_id;
    /**
     * Has a String counterpart in FormattedValuesBean and an Object-typed colour in
     * FormattedColorsBean.
     */
    private int statecode;
    private String createdbyname;
    private String new_productgroup_idname;
    private String new_contact_idname;
    private NewReceivecountryIdBean new_receivecountry_id;
    private String new_receivecountry_idname;
    private String new_deliverylogisticscorp_idname;
    /**
     * Raw int code, 0 when never set; its display text is FormattedValuesBean.new_deliverytype.
     */
    private int new_deliverytype;
    private String createdon;
    private String new_product_idname;
    /**
     * A primitive boolean, so it reads false when never set; its display text is a String and its
     * colour an Object in the nested format classes.
     */
    private boolean new_isnewaddress;
    private String new_tel;
    /**
     * Creator data lives in createdby, createdbyname and createdon, each set independently.
     */
    private CreatedbyBean createdby;
    /**
     * owningbusinessunit and owningbusinessunitname are a reference/name pair that this class
     * never reconciles.
     */
    private OwningbusinessunitBean owningbusinessunit;
    private String modifiedbyname;
    private String owneridname;
    private String new_userprofile_idname;
    /**
     * Free text held as given, with no length limit enforced here.
     */
    private String new_soloutiondescription;
    private String new_receiveaddress;
    /**
     * Reference object for the account; new_account_idname holds a separate name string.
     */
    private NewAccountIdBean new_account_id;

    /**
     * new_repairedby and new_repairedbyname form another reference/name pair that is set
     * independently.
     */
    private NewRepairedbyBean new_repairedby;
    private String new_repairedbyname;
    private String new_name;
    private String thermtec_slaname;
    /**
     * thermtec_sla and thermtec_slaname, like thermtec_sales and thermtec_salesname below, pair a
     * reference object with a separately stored name.
     */
    private ThermtecSlaBean thermtec_sla;
    private String thermtec_salesname;
    private ThermtecSalesBean thermtec_sales;

    /**
     * 是否需要收费
     */
    private int new_ischarge;
    /**
     * 保修状态
     */
    private int new_warranty;
    /**
     * 维修状态
     */
    private int new_receivestatus;
    /**
     * Text time field with a display counterpart in FormattedValuesBean.new_completiontime.
     */
    private String new_completiontime;
    /**
     * 是否收到货物
     */
    private int new_isreceived;
    /**
     * 来源
     */
    private int new_source;

    /**
     * Returns the stored string unchanged, or null if set$logicalname was never called.
     */
    public String get$logicalname() {
        return $logicalname;
    }

    /**
     * Accepts any string, including null, and overwrites the previous value without checks.
     */
    public void set$logicalname(String $logicalname) {
        this.$logicalname = $logicalname;
    }

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public String getNew_depotrepairid() {
        return new_depotrepairid;
    }

    public void setNew_depotrepairid(String new_depotrepairid) {
        this.new_depotrepairid = new_depotrepairid;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which is the JavaBeans naming
     * for boolean properties; renaming it to get would change how bean tools name the property.
     */
    public boolean isNew_approval_allow_resubmit() {
        return new_approval_allow_resubmit;
    }

    public void setNew_approval_allow_resubmit(boolean new_approval_allow_resubmit) {
        this.new_approval_allow_resubmit = new_approval_allow_resubmit;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_barcodepic() {
        return new_barcodepic;
    }

    public void setNew_barcodepic(String new_barcodepic) {
        this.new_barcodepic = new_barcodepic;
    }

    public String getNew_receiver() {
        return new_receiver;
    }

    public void setNew_receiver(String new_receiver) {
        this.new_receiver = new_receiver;
    }

    public String getNew_receiveremail() {
        return new_receiveremail;
    }

    public void setNew_receiveremail(String new_receiveremail) {
        this.new_receiveremail = new_receiveremail;
    }

    public String getNew_deliveriedon() {
        return new_deliveriedon;
    }

    public void setNew_deliveriedon(String new_deliveriedon) {
        this.new_deliveriedon = new_deliveriedon;
    }

    /**
     * Returns the live nested instance, or null if none was set; check for null before reading its
     * id or name.
     */
    public NewUserprofileIdBean getNew_userprofile_id() {
        return new_userprofile_id;
    }

    /**
     * Stores the caller's object itself, so later changes the caller makes to that object show
     * through this entity.
     */
    public void setNew_userprofile_id(NewUserprofileIdBean new_userprofile_id) {
        this.new_userprofile_id = new_userprofile_id;
    }

    /**
     * Returns 0 when the field was never set, which cannot be told apart from an explicit 0.
     */
    public int getNew_solution() {
        return new_solution;
    }

    public void setNew_solution(int new_solution) {
        this.new_solution = new_solution;
    }

    public NewContactIdBean getNew_contact_id() {
        return new_contact_id;
    }

    public void setNew_contact_id(NewContactIdBean new_contact_id) {
        this.new_contact_id = new_contact_id;
    }

    public String getNew_email() {
        return new_email;
    }

    public void setNew_email(String new_email) {
        this.new_email = new_email;
    }

    public NewStationIdBean getNew_station_id() {
        return new_station_id;
    }

    public void setNew_station_id(NewStationIdBean new_station_id) {
        this.new_station_id = new_station_id;
    }

    public NewProductmodelIdBean getNew_productmodel_id() {
        return new_productmodel_id;
    }

    public void setNew_productmodel_id(NewProductmodelIdBean new_productmodel_id) {
        this.new_productmodel_id = new_productmodel_id;
    }

    public NewCountryIdBean getNew_country_id() {
        return new_country_id;
    }

    public void setNew_country_id(NewCountryIdBean new_country_id) {
        this.new_country_id = new_country_id;
    }

    public String getNew_receivecountrycode() {
        return new_receivecountrycode;
    }

    public void setNew_receivecountrycode(String new_receivecountrycode) {
        this.new_receivecountrycode = new_receivecountrycode;
    }

    public String getNew_countrycode() {
        return new_countrycode;
    }

    public void setNew_countrycode(String new_countrycode) {
        this.new_countrycode = new_countrycode;
    }

    public String getNew_rowlock() {
        return new_rowlock;
    }

    public void setNew_rowlock(String new_rowlock) {
        this.new_rowlock = new_rowlock;
    }

    public int getNew_approvalstatus() {
        return new_approvalstatus;
    }

    /**
     * Any int is accepted; no range check ties the value to a known set of statuses.
     */
    public void setNew_approvalstatus(int new_approvalstatus) {
        this.new_approvalstatus = new_approvalstatus;
    }

    public OwneridBean getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(OwneridBean ownerid) {
        this.ownerid = ownerid;
    }

    public int getNew_currentnode() {
        return new_currentnode;
    }

    /**
     * Any int is accepted here as well; nothing checks the value against a list of nodes or the
     * current approval status.
     */
    public void setNew_currentnode(int new_currentnode) {
        this.new_currentnode = new_currentnode;
    }

    public ModifiedbyBean getModifiedby() {
        return modifiedby;
    }

    public void setModifiedby(ModifiedbyBean modifiedby) {
        this.modifiedby = modifiedby;
    }

    public String getNew_country_idname() {
        return new_country_idname;
    }

    public void setNew_country_idname(String new_country_idname) {
        this.new_country_idname = new_country_idname;
    }

    /**
     * Although declared near the top of the class, new_returntype is read here; the accessor order
     * does not follow the field order.
     */
    public int getNew_returntype() {
        return new_returntype;
    }

    public void setNew_returntype(int new_returntype) {
        this.new_returntype = new_returntype;
    }

    public String getNew_sn() {
        return new_sn;
    }

    public void setNew_sn(String new_sn) {
        this.new_sn = new_sn;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    public String getOwneridentityname() {
        return owneridentityname;
    }

    public void setOwneridentityname(String owneridentityname) {
        this.owneridentityname = owneridentityname;
    }

    public int getStatuscode() {
        return statuscode;
    }

    /**
     * Changing statuscode here does not update statecode or the formatted text for either.
     */
    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public String getNew_receiveon() {
        return new_receiveon;
    }

    public void setNew_receiveon(String new_receiveon) {
        this.new_receiveon = new_receiveon;
    }

    public NewProductgroupIdBean getNew_productgroup_id() {
        return new_productgroup_id;
    }

    public void setNew_productgroup_id(NewProductgroupIdBean new_productgroup_id) {
        this.new_productgroup_id = new_productgroup_id;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public void setNew_enddate(String new_enddate) {
        this.new_enddate = new_enddate;
    }

    public String getNew_address() {
        return new_address;
    }

    public void setNew_address(String new_address) {
        this.new_address = new_address;
    }

    public String getNew_memo() {
        return new_memo;
    }

    public void setNew_memo(String new_memo) {
        this.new_memo = new_memo;
    }

    public String getOwningbusinessunitname() {
        return owningbusinessunitname;
    }

    public void setOwningbusinessunitname(String owningbusinessunitname) {
        this.owningbusinessunitname = owningbusinessunitname;
    }

    public String getNew_receivertel() {
        return new_receivertel;
    }

    public void setNew_receivertel(String new_receivertel) {
        this.new_receivertel = new_receivertel;
    }

    public String getNew_deliverylogisticsnumber() {
        return new_deliverylogisticsnumber;
    }

    public void setNew_deliverylogisticsnumber(String new_deliverylogisticsnumber) {
        this.new_deliverylogisticsnumber = new_deliverylogisticsnumber;
    }

    public NewDeliverylogisticscorpIdBean getNew_deliverylogisticscorp_id() {
        return new_deliverylogisticscorp_id;
    }

    public void setNew_deliverylogisticscorp_id(NewDeliverylogisticscorpIdBean new_deliverylogisticscorp_id) {
        this.new_deliverylogisticscorp_id = new_deliverylogisticscorp_id;
    }

    public String getNew_account_idname() {
        return new_account_idname;
    }

    public void setNew_account_idname(String new_account_idname) {
        this.new_account_idname = new_account_idname;
    }

    public String getNew_station_idname() {
        return new_station_idname;
    }

    public void setNew_station_idname(String new_station_idname) {
        this.new_station_idname = new_station_idname;
    }

    public String getNew_productmodel_idname() {
        return new_productmodel_idname;
    }

    public void setNew_productmodel_idname(String new_productmodel_idname) {
        this.new_productmodel_idname = new_productmodel_idname;
    }

    public NewProductIdBean getNew_product_id() {
        return new_product_id;
    }

    public void setNew_product_id(NewProductIdBean new_product_id) {
        this.new_product_id = new_product_id;
    }

    public int getStatecode() {
        return statecode;
    }

    /**
     * Independent of statuscode; both must be set by the caller if they are meant to agree.
     */
    public void setStatecode(int statecode) {
        this.statecode = statecode;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    /**
     * An int rather than a boolean, so it can hold any code, not just two; reads 0 when never set.
     */
    public int getNew_ischarge() {
        return new_ischarge;
    }

    public void setNew_ischarge(int new_ischarge) {
        this.new_ischarge = new_ischarge;
    }

    public String getNew_productgroup_idname() {
        return new_productgroup_idname;
    }

    public void setNew_productgroup_idname(String new_productgroup_idname) {
        this.new_productgroup_idname = new_productgroup_idname;
    }

    public String getNew_contact_idname() {
        return new_contact_idname;
    }

    public void setNew_contact_idname(String new_contact_idname) {
        this.new_contact_idname = new_contact_idname;
    }

    /**
     * Also an int rather than a boolean; the display text is FormattedValuesBean.new_isreceived.
     */
    public int getNew_isreceived() {
        return new_isreceived;
    }

    public void setNew_isreceived(int new_isreceived) {
        this.new_isreceived = new_isreceived;
    }

    public String getNew_receivecountry_idname() {
        return new_receivecountry_idname;
    }

    public void setNew_receivecountry_idname(String new_receivecountry_idname) {
        this.new_receivecountry_idname = new_receivecountry_idname;
    }

    public String getNew_deliverylogisticscorp_idname() {
        return new_deliverylogisticscorp_idname;
    }

    public void setNew_deliverylogisticscorp_idname(String new_deliverylogisticscorp_idname) {
        this.new_deliverylogisticscorp_idname = new_deliverylogisticscorp_idname;
    }

    public NewReceivecountryIdBean getNew_receivecountry_id() {
        return new_receivecountry_id;
    }

    public void setNew_receivecountry_id(NewReceivecountryIdBean new_receivecountry_id) {
        this.new_receivecountry_id = new_receivecountry_id;
    }

    public int getNew_deliverytype() {
        return new_deliverytype;
    }

    public void setNew_deliverytype(int new_deliverytype) {
        this.new_deliverytype = new_deliverytype;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_product_idname() {
        return new_product_idname;
    }

    public void setNew_product_idname(String new_product_idname) {
        this.new_product_idname = new_product_idname;
    }

    /**
     * Boolean accessor with the is prefix, returning false when never set.
     */
    public boolean isNew_isnewaddress() {
        return new_isnewaddress;
    }

    public void setNew_isnewaddress(boolean new_isnewaddress) {
        this.new_isnewaddress = new_isnewaddress;
    }

    public String getNew_tel() {
        return new_tel;
    }

    public void setNew_tel(String new_tel) {
        this.new_tel = new_tel;
    }

    public CreatedbyBean getCreatedby() {
        return createdby;
    }

    public void setCreatedby(CreatedbyBean createdby) {
        this.createdby = createdby;
    }

    public OwningbusinessunitBean getOwningbusinessunit() {
        return owningbusinessunit;
    }

    public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
        this.owningbusinessunit = owningbusinessunit;
    }

    public String getModifiedbyname() {
        return modifiedbyname;
    }

    public void setModifiedbyname(String modifiedbyname) {
        this.modifiedbyname = modifiedbyname;
    }

    public String getOwneridname() {
        return owneridname;
    }

    public void setOwneridname(String owneridname) {
        this.owneridname = owneridname;
    }

    /**
     * Returns the raw int code; FormattedValuesBean.new_warranty holds text and
     * FormattedColorsBean.new_warranty a String colour.
     */
    public int getNew_warranty() {
        return new_warranty;
    }

    public void setNew_warranty(int new_warranty) {
        this.new_warranty = new_warranty;
    }

    public String getNew_userprofile_idname() {
        return new_userprofile_idname;
    }

    public void setNew_userprofile_idname(String new_userprofile_idname) {
        this.new_userprofile_idname = new_userprofile_idname;
    }

    public String getNew_soloutiondescription() {
        return new_soloutiondescription;
    }

    public void setNew_soloutiondescription(String new_soloutiondescription) {
        this.new_soloutiondescription = new_soloutiondescription;
    }

    public String getNew_receiveaddress() {
        return new_receiveaddress;
    }

    public void setNew_receiveaddress(String new_receiveaddress) {
        this.new_receiveaddress = new_receiveaddress;
    }

    public NewAccountIdBean getNew_account_id() {
        return new_account_id;
    }

    public void setNew_account_id(NewAccountIdBean new_account_id) {
        this.new_account_id = new_account_id;
    }

    /**
     * Returns the raw int code, 0 when unset; nothing here links it to new_isreceived or
     * new_receiveon.
     */
    public int getNew_receivestatus() {
        return new_receivestatus;
    }

    public void setNew_receivestatus(int new_receivestatus) {
        this.new_receivestatus = new_receivestatus;
    }

    public String getNew_completiontime() {
        return new_completiontime;
    }

    public void setNew_completiontime(String new_completiontime) {
        this.new_completiontime = new_completiontime;
    }

    public NewRepairedbyBean getNew_repairedby() {
        return new_repairedby;
    }

    public void setNew_repairedby(NewRepairedbyBean new_repairedby) {
        this.new_repairedby = new_repairedby;
    }

    public String getNew_repairedbyname() {
        return new_repairedbyname;
    }

    public void setNew_repairedbyname(String new_repairedbyname) {
        this.new_repairedbyname = new_repairedbyname;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getThermtec_slaname() {
        return thermtec_slaname;
    }

    public void setThermtec_slaname(String thermtec_slaname) {
        this.thermtec_slaname = thermtec_slaname;
    }

    public ThermtecSlaBean getThermtec_sla() {
        return thermtec_sla;
    }

    public void setThermtec_sla(ThermtecSlaBean thermtec_sla) {
        this.thermtec_sla = thermtec_sla;
    }

    public String getThermtec_salesname() {
        return thermtec_salesname;
    }

    public void setThermtec_salesname(String thermtec_salesname) {
        this.thermtec_salesname = thermtec_salesname;
    }

    public ThermtecSalesBean getThermtec_sales() {
        return thermtec_sales;
    }

    public void setThermtec_sales(ThermtecSalesBean thermtec_sales) {
        this.thermtec_sales = thermtec_sales;
    }

    /**
     * Returns the raw int code; FormattedColorsBean types its colour for this field as String.
     */
    public int getNew_source() {
        return new_source;
    }

    public void setNew_source(int new_source) {
        this.new_source = new_source;
    }

    /**
     * Returns null until setFormattedValues is called, so callers must null-check before reading
     * any display text.
     */
    public FormattedValuesBean getFormattedValues() {
        return FormattedValues;
    }

    /**
     * Assigns without this because the parameter name differs in case from the field.
     */
    public void setFormattedValues(FormattedValuesBean formattedValues) {
        FormattedValues = formattedValues;
    }

    /**
     * Returns null until a FormattedColorsBean is set, and individual colours inside it may also
     * be null.
     */
    public FormattedColorsBean getFormattedColors() {
        return FormattedColors;
    }

    public void setFormattedColors(FormattedColorsBean formattedColors) {
        FormattedColors = formattedColors;
    }

    /**
     * Returns either null or an instance that carries no data.
     */
    public PrivacyAttributesBean getPrivacyAttributes() {
        return PrivacyAttributes;
    }

    /**
     * Stores the given holder as is, including null.
     */
    public void setPrivacyAttributes(PrivacyAttributesBean privacyAttributes) {
        PrivacyAttributes = privacyAttributes;
    }

    /**
     * Each nested reference class, this one included, holds just an id, a logicalname and a name
     * with plain accessors. Being static, it can be created as new
     * EntitiesBean.NewUserprofileIdBean() without an outer instance.
     */
    public static class NewUserprofileIdBean {
        /**
         * All three fields start null; nothing requires the id to be set before the name or
         * logicalname.
         */
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Same three-field shape as the other reference classes, but a distinct type, so a
     * NewContactIdBean cannot be passed where a NewStationIdBean is expected.
     */
    public static class NewContactIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Carries the id, logicalname and name of a station reference; its name is stored separately
     * from the outer new_station_idname.
     */
    public static class NewStationIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Product-model reference holder with no validation on any of its three strings.
     */
    public static class NewProductmodelIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Country reference holder; its name is not checked against the outer new_country_idname or
     * new_countrycode.
     */
    public static class NewCountryIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Owner reference holder; the outer owneridname and owneridentityname are separate strings and
     * not derived from this name.
     */
    public static class OwneridBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Holds the modifying user's reference; the outer modifiedbyname is kept separately.
     */
    public static class ModifiedbyBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Product-group reference holder, shaped like the others and set only through its own setters.
     */
    public static class NewProductgroupIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Logistics-company reference holder; no field is derived from the outer delivery number or
     * delivery type.
     */
    public static class NewDeliverylogisticscorpIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Product reference holder; its name and the outer new_product_idname are independent copies.
     */
    public static class NewProductIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Receiving-country reference holder, independent of the outer new_receivecountrycode.
     */
    public static class NewReceivecountryIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Creator reference holder; the outer createdbyname is stored separately.
     */
    public static class CreatedbyBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Business-unit reference holder; the outer owningbusinessunitname is a separate copy.
     */
    public static class OwningbusinessunitBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Account reference holder; the outer new_account_idname is stored separately.
     */
    public static class NewAccountIdBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Holds the reference for new_repairedby; new_repairedbyname in the outer class is not read
     * from it.
     */
    public static class NewRepairedbyBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Holds the reference for thermtec_sla; thermtec_slaname in the outer class is stored on its
     * own.
     */
    public static class ThermtecSlaBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * Holds the reference for thermtec_sales, with the same three fields and no link to
     * thermtec_salesname.
     */
    public static class ThermtecSalesBean {
        private String id;
        private String logicalname;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogicalname() {
            return logicalname;
        }

        public void setLogicalname(String logicalname) {
            this.logicalname = logicalname;
        }
    }

    /**
     * 各字段格式化后的显示文本
     */
    public static class FormattedValuesBean {
        /**
         * Every field here is a String, even where the outer field is an int or a boolean. For
         * example, the outer new_approval_allow_resubmit is boolean while this one holds text, so
         * an unset entry is null rather than false.
         */
        private String new_approval_allow_resubmit;
        private String new_deliveriedon;
        /**
         * Text for the outer int new_solution; no code here converts between the two.
         */
        private String new_solution;
        private String new_approvalstatus;
        private String new_currentnode;
        private String new_returntype;
        /**
         * Text copy of a time field that the outer class also keeps as a String.
         */
        private String modifiedon;
        /**
         * Appears both here and in the outer class, so there are two independently set copies.
         */
        private String owneridentityname;
        private String statuscode;
        private String new_receiveon;
        private String new_enddate;
        private String statecode;
        /**
         * Text for the outer int new_ischarge; null here does not imply 0 there.
         */
        private String new_ischarge;
        private String new_isreceived;
        private String new_deliverytype;
        private String createdon;
        private String new_isnewaddress;
        private String new_warranty;
        private String new_receivestatus;
        private String new_completiontime;
        private String new_source;

        /**
         * Returns null when no text was set; it does not fall back to the outer boolean.
         */
        public String getNew_approval_allow_resubmit() {
            return new_approval_allow_resubmit;
        }

        public void setNew_approval_allow_resubmit(String new_approval_allow_resubmit) {
            this.new_approval_allow_resubmit = new_approval_allow_resubmit;
        }

        public String getNew_deliveriedon() {
            return new_deliveriedon;
        }

        public void setNew_deliveriedon(String new_deliveriedon) {
            this.new_deliveriedon = new_deliveriedon;
        }

        /**
         * Returns only the stored text and never derives it from the outer int.
         */
        public String getNew_solution() {
            return new_solution;
        }

        public void setNew_solution(String new_solution) {
            this.new_solution = new_solution;
        }

        public String getNew_approvalstatus() {
            return new_approvalstatus;
        }

        public void setNew_approvalstatus(String new_approvalstatus) {
            this.new_approvalstatus = new_approvalstatus;
        }

        public String getNew_currentnode() {
            return new_currentnode;
        }

        public void setNew_currentnode(String new_currentnode) {
            this.new_currentnode = new_currentnode;
        }

        public String getNew_returntype() {
            return new_returntype;
        }

        public void setNew_returntype(String new_returntype) {
            this.new_returntype = new_returntype;
        }

        public String getModifiedon() {
            return modifiedon;
        }

        public void setModifiedon(String modifiedon) {
            this.modifiedon = modifiedon;
        }

        public String getOwneridentityname() {
            return owneridentityname;
        }

        public void setOwneridentityname(String owneridentityname) {
            this.owneridentityname = owneridentityname;
        }

        /**
         * Returns the stored display text for statuscode, independent of the raw int.
         */
        public String getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public String getNew_receiveon() {
            return new_receiveon;
        }

        public void setNew_receiveon(String new_receiveon) {
            this.new_receiveon = new_receiveon;
        }

        public String getNew_enddate() {
            return new_enddate;
        }

        public void setNew_enddate(String new_enddate) {
            this.new_enddate = new_enddate;
        }

        public String getStatecode() {
            return statecode;
        }

        public void setStatecode(String statecode) {
            this.statecode = statecode;
        }

        public String getNew_ischarge() {
            return new_ischarge;
        }

        public void setNew_ischarge(String new_ischarge) {
            this.new_ischarge = new_ischarge;
        }

        public String getNew_isreceived() {
            return new_isreceived;
        }

        public void setNew_isreceived(String new_isreceived) {
            this.new_isreceived = new_isreceived;
        }

        public String getNew_deliverytype() {
            return new_deliverytype;
        }

        public void setNew_deliverytype(String new_deliverytype) {
            this.new_deliverytype = new_deliverytype;
        }

        public String getCreatedon() {
            return createdon;
        }

        public void setCreatedon(String createdon) {
            this.createdon = createdon;
        }

        /**
         * Returns the stored display text, not the boolean, so callers needing a flag must read
         * the outer isNew_isnewaddress.
         */
        public String getNew_isnewaddress() {
            return new_isnewaddress;
        }

        public void setNew_isnewaddress(String new_isnewaddress) {
            this.new_isnewaddress = new_isnewaddress;
        }

        public String getNew_warranty() {
            return new_warranty;
        }

        public void setNew_warranty(String new_warranty) {
            this.new_warranty = new_warranty;
        }

        public String getNew_receivestatus() {
            return new_receivestatus;
        }

        public void setNew_receivestatus(String new_receivestatus) {
            this.new_receivestatus = new_receivestatus;
        }

        public String getNew_completiontime() {
            return new_completiontime;
        }

        public void setNew_completiontime(String new_completiontime) {
            this.new_completiontime = new_completiontime;
        }

        /**
         * Returns the display text for the source code, or null if none was set.
         */
        public String getNew_source() {
            return new_source;
        }

        public void setNew_source(String new_source) {
            this.new_source = new_source;
        }
    }

    /**
     * 各字段对应的显示颜色，可能为空
     */
    public static class FormattedColorsBean {
        /**
         * Typed Object, so it holds whatever was set, whether a String, another type or null;
         * callers must check the type before casting.
         */
        private Object new_approval_allow_resubmit;
        private Object new_solution;
        /**
         * Unlike most neighbours, this colour is typed String, so a value of another type cannot
         * be set through the setter.
         */
        private String new_approvalstatus;
        private String new_currentnode;
        private Object new_returntype;
        private Object statuscode;
        private Object statecode;
        /**
         * Also String-typed; new_warranty and new_source below are the other String fields, while
         * the rest are Object.
         */
        private String new_ischarge;
        private Object new_isreceived;
        private Object new_deliverytype;
        private Object new_isnewaddress;
        private String new_warranty;
        private Object new_receivestatus;
        private String new_source;

        /**
         * Returns the stored Object as is; casting it to String without an instanceof check can
         * throw ClassCastException.
         */
        public Object getNew_approval_allow_resubmit() {
            return new_approval_allow_resubmit;
        }

        public void setNew_approval_allow_resubmit(Object new_approval_allow_resubmit) {
            this.new_approval_allow_resubmit = new_approval_allow_resubmit;
        }

        public Object getNew_solution() {
            return new_solution;
        }

        public void setNew_solution(Object new_solution) {
            this.new_solution = new_solution;
        }

        /**
         * Returns the String colour or null.
         */
        public String getNew_approvalstatus() {
            return new_approvalstatus;
        }

        public void setNew_approvalstatus(String new_approvalstatus) {
            this.new_approvalstatus = new_approvalstatus;
        }

        public String getNew_currentnode() {
            return new_currentnode;
        }

        public void setNew_currentnode(String new_currentnode) {
            this.new_currentnode = new_currentnode;
        }

        public Object getNew_returntype() {
            return new_returntype;
        }

        public void setNew_returntype(Object new_returntype) {
            this.new_returntype = new_returntype;
        }

        public Object getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(Object statuscode) {
            this.statuscode = statuscode;
        }

        public Object getStatecode() {
            return statecode;
        }

        public void setStatecode(Object statecode) {
            this.statecode = statecode;
        }

        public String getNew_ischarge() {
            return new_ischarge;
        }

        public void setNew_ischarge(String new_ischarge) {
            this.new_ischarge = new_ischarge;
        }

        public Object getNew_isreceived() {
            return new_isreceived;
        }

        public void setNew_isreceived(Object new_isreceived) {
            this.new_isreceived = new_isreceived;
        }

        public Object getNew_deliverytype() {
            return new_deliverytype;
        }

        public void setNew_deliverytype(Object new_deliverytype) {
            this.new_deliverytype = new_deliverytype;
        }

        public Object getNew_isnewaddress() {
            return new_isnewaddress;
        }

        public void setNew_isnewaddress(Object new_isnewaddress) {
            this.new_isnewaddress = new_isnewaddress;
        }

        /**
         * Returns the String colour for warranty, or null when none was given.
         */
        public String getNew_warranty() {
            return new_warranty;
        }

        public void setNew_warranty(String new_warranty) {
            this.new_warranty = new_warranty;
        }

        public Object getNew_receivestatus() {
            return new_receivestatus;
        }

        public void setNew_receivestatus(Object new_receivestatus) {
            this.new_receivestatus = new_receivestatus;
        }

        /**
         * Returns the String colour for source, or null when none was given.
         */
        public String getNew_source() {
            return new_source;
        }

        public void setNew_source(String new_source) {
            this.new_source = new_source;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no values; the outer getter therefore
     * yields either null or an empty object.
     */
    public static class PrivacyAttributesBean {
    }
}
