/*
 * Holds one repair-record query result as a tree of mutable beans: an envelope with ErrorCode,
 * Message and a Data block, where the Data block carries paging and count values plus a list of
 * EntitiesBean rows. Each row mixes plain scalar columns, small reference beans that each carry
 * id, logicalname and name, and two companion beans, FormattedValues and FormattedColors, that
 * repeat selected row fields under the same names with String or Object types. No method computes,
 * checks or converts anything; each member is a field behind a plain getter and setter. State
 * lives only in those fields, no call order is required, and every reference level starts as null
 * until something sets it.
 */
package com.hq.smart.bean;

import java.util.List;

/**
 * Top of the tree; a new instance has ErrorCode 0, Message null and Data null, so code reading a
 * freshly built or partly filled instance must not assume Data is present.
 */
public class RepairRecordInfo {

    /**
     * Kept as a primitive int, so an unset value and an explicit 0 look the same: getErrorCode()
     * returns 0 in both cases and callers cannot tell them apart from this bean alone.
     */
    private int ErrorCode;
    /**
     * Declared as Object, so it may hold a String, a number, a map or null; callers must test with
     * instanceof before casting, or a ClassCastException is thrown at the cast site rather than
     * here.
     */
    private Object Message;
    /**
     * Null until setData is called; every path such as getData().getEntities() needs a null check
     * at this level first, or it throws NullPointerException.
     */
    private DataBean Data;

    /**
     * The getter and setter names follow the capitalised field name, so standard JavaBeans
     * introspection reports this pair as the property errorCode; renaming either accessor changes
     * that property name for any reflective code that uses it.
     */
    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * Assigns with no range check; negative values and any other int are stored as given.
     */
    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    /**
     * Returns the stored reference itself, typed Object, with no conversion or copy made here.
     */
    public Object getMessage() {
        return Message;
    }

    /**
     * Accepts null, which clears the message; nothing else in the envelope changes when the
     * message changes.
     */
    public void setMessage(Object Message) {
        this.Message = Message;
    }

    /**
     * Returns the same DataBean instance on each call, so changes made through the returned object
     * are visible to every other holder of this envelope.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference rather than a copy; passing null detaches the data block, and later
     * changes to the passed object still show through this envelope.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * A static nested class, so instances can be built with new RepairRecordInfo.DataBean()
     * without an enclosing RepairRecordInfo; it holds the paging and count values alongside the
     * row list.
     */
    public static class DataBean {

        /**
         * Typed Object, so whatever value is set is kept as is; no String conversion happens in
         * this class.
         */
        private Object EntityName;
        /**
         * Also typed Object and never read by any code in this file; it is only stored and
         * returned.
         */
        private Object MinActiveRowVersion;
        /**
         * Defaults to false; because it is a primitive boolean, an unset value cannot be told
         * apart from an explicit false.
         */
        private boolean MoreRecords;
        /**
         * Stored as an opaque Object; nothing here inspects it or ties it to MoreRecords or to the
         * size of Entities.
         */
        private Object PagingCookie;
        /**
         * Independent of the Entities list: setting 5 while the list holds 2 rows is accepted
         * unchanged, so code that needs the real number of rows held must use
         * getEntities().size(), not this value.
         */
        private int TotalRecordCount;
        /**
         * A separate flag from TotalRecordCount; nothing here changes one when the other is set,
         * so both must be read to interpret the count.
         */
        private boolean TotalRecordCountLimitExceeded;
        /**
         * Plain int with no validation; any value, including negatives, is stored and returned as
         * given.
         */
        private int CountType;
        /**
         * Null by default rather than an empty list, so loops over getEntities() must guard
         * against null.
         */
        private List<EntitiesBean> Entities;

        public Object getEntityName() {
            return EntityName;
        }

        public void setEntityName(Object EntityName) {
            this.EntityName = EntityName;
        }

        public Object getMinActiveRowVersion() {
            return MinActiveRowVersion;
        }

        public void setMinActiveRowVersion(Object MinActiveRowVersion) {
            this.MinActiveRowVersion = MinActiveRowVersion;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean, so introspection reports
         * the property as moreRecords.
         */
        public boolean isMoreRecords() {
            return MoreRecords;
        }

        public void setMoreRecords(boolean MoreRecords) {
            this.MoreRecords = MoreRecords;
        }

        public Object getPagingCookie() {
            return PagingCookie;
        }

        public void setPagingCookie(Object PagingCookie) {
            this.PagingCookie = PagingCookie;
        }

        /**
         * Returns the stored count only; nothing here computes it from the list.
         */
        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        /**
         * Boolean accessor with the is prefix, matching the TotalRecordCountLimitExceeded field
         * name.
         */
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
         * Returns the stored list reference itself, so adding or removing elements on the result
         * changes this bean's contents directly; the result is null if setEntities was never
         * called.
         */
        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        /**
         * Keeps the caller's list object rather than copying it, so later changes the caller makes
         * to that list are seen through getEntities(); null is accepted.
         */
        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One row of the result, held in the Entities list; its fields are scalar columns,
         * primitive codes and flags, reference beans paired with separate *name strings, and the
         * FormattedValues, FormattedColors and PrivacyAttributes companions.
         */
        public static class EntitiesBean {

            /**
             * The $ character is legal in Java identifiers, so the accessors come out as get$id
             * and set$id; the field keeps the $ in its name.
             */
            private String $id;
            /**
             * Paired with get$logicalname and set$logicalname, which are declared ahead of the $id
             * accessors; that order has no effect on behaviour.
             */
            private String $logicalname;
            private String new_depotrepairid;
            /**
             * Primitive boolean, so it defaults to false; its String counterpart in
             * FormattedValuesBean and its Object counterpart in FormattedColorsBean are stored
             * separately and are not derived from it.
             */
            private boolean new_approval_allow_resubmit;
            private String new_contact;
            private String new_barcodepic;
            private String new_receiver;
            private String new_receiveremail;
            /**
             * Held as a String with no parsing or format check here; its FormattedValuesBean
             * counterpart of the same name is a separate String that may differ.
             */
            private String new_deliveriedon;
            /**
             * Primitive int defaulting to 0; the same name appears as a String in
             * FormattedValuesBean and as an Object in FormattedColorsBean, and nothing keeps the
             * three consistent.
             */
            private int new_solution;
            private String new_email;
            /**
             * Reference bean paired with new_country_idname below; the two are set independently,
             * so setting this bean with name "A" leaves new_country_idname unchanged.
             */
            private NewCountryIdBean new_country_id;
            private String new_receivecountrycode;
            private String new_countrycode;
            /**
             * Stored as a String only; nothing in this class reads or compares it.
             */
            private String new_rowlock;
            /**
             * Int code with no range check; its readable or coloured forms live only in the
             * companion beans under the same field name.
             */
            private int new_approvalstatus;
            /**
             * Holds its own id, logicalname and name, while owneridname and owneridentityname are
             * separate String fields on this row; updating one does not touch the others.
             */
            private OwneridBean ownerid;
            /**
             * Primitive int, so 0 appears both when the value is unset and when 0 is set
             * explicitly.
             */
            private int new_currentnode;
            /**
             * Reference bean paired with the separate modifiedbyname String; they are not
             * synchronised.
             */
            private ModifiedbyBean modifiedby;
            private String new_country_idname;
            /**
             * Int code that also has String and Object counterparts in the companion beans; each
             * is stored and read on its own.
             */
            private int new_returntype;
            /**
             * Stored as a String with no parsing; the FormattedValuesBean field of the same name
             * is a distinct value.
             */
            private String modifiedon;
            private String owneridentityname;
            /**
             * Int code, independent of statecode; both also appear in FormattedValuesBean as
             * Strings and in FormattedColorsBean as Objects.
             */
            private int statuscode;
            private String new_receiveon;
            private String new_enddate;
            private String new_address;
            private String new_memo;
            private String owningbusinessunitname;
            private String new_receivertel;
            private String new_deliverylogisticsnumber;
            private String new_returnlogisticsnumber;
            private String new_account_idname;
            private String new_station_idname;
            private String new_logisticscorp_idname;
            private String new_productmodel_idname;
            /**
             * Reference bean paired with the separate new_productmodel_idname String, which is
             * declared just above and kept apart from it.
             */
            private NewProductmodelIdBean new_productmodel_id;
            private NewProductIdBean new_product_id;
            private String new_product_idname;
            /**
             * Held as an int, unlike new_isnewaddress, which is a boolean; code reading these
             * flag-like fields must use the matching getter type, getNew_ischarge() returning int.
             */
            private int new_ischarge;
            private NewUserprofileIdBean new_userprofile_id;
            private NewDeliverylogisticscorpIdBean new_deliverylogisticscorp_id;
            private String new_contact_idname;
            private String new_receivecountry_idname;
            /**
             * Int code with no validation; it defaults to 0 like statuscode.
             */
            private int statecode;
            private CreatedbyBean createdby;
            private NewReceivecountryIdBean new_receivecountry_id;
            private String createdon;
            /**
             * An int, not a boolean, despite its is-style name; accessors are getNew_isreceived
             * and setNew_isreceived, not an is-prefixed getter.
             */
            private int new_isreceived;
            private NewContactIdBean new_contact_id;
            private NewProductgroupIdBean new_productgroup_id;
            private String new_productgroup_idname;
            private int new_deliverytype;
            /**
             * Reference bean paired with the separate owningbusinessunitname String declared
             * earlier on this row.
             */
            private OwningbusinessunitBean owningbusinessunit;
            private String new_deliverylogisticscorp_idname;
            /**
             * Int code whose FormattedColorsBean counterpart is typed Object rather than String,
             * so reading it there needs a cast.
             */
            private int new_receivestatus;
            private String modifiedbyname;
            private NewAccountIdBean new_account_id;
            private String new_userprofile_idname;
            private String owneridname;
            private int new_warranty;
            private String new_completiontime;
            private String new_incident_idname;
            private NewIncidentIdBean new_incident_id;
            /**
             * Primitive boolean, so its getter is isNew_isnewaddress; a maintainer switching it to
             * int would change the accessor name and the property name that introspection reports.
             */
            private boolean new_isnewaddress;
            private String new_tel;
            private String new_name;
            private String new_receiveaddress;
            private String createdbyname;
            private NewRepairedbyBean new_repairedby;
            private NewStationIdBean new_station_id;
            /**
             * The field and accessor names use this exact spelling; renaming either changes the
             * property name seen by any reflective code that uses it.
             */
            private String new_soloutiondescription;
            private String new_repairedbyname;
            private String thermtec_slaname;
            /**
             * Reference bean paired with the separate thermtec_slaname String; setting one leaves
             * the other as it was.
             */
            private ThermtecSlaBean thermtec_sla;
            private int new_source;
            private NewLogisticscorpIdBean new_logisticscorp_id;
            /**
             * Int code with a String counterpart in both FormattedValuesBean and
             * FormattedColorsBean.
             */
            private int thermtec_processingstatus;
            private String thermtec_sendername;
            /**
             * Reference bean paired with thermtec_sendername; thermtec_sendertel below is a
             * further independent String.
             */
            private ThermtecSenderBean thermtec_sender;
            private String thermtec_sendertel;
            /**
             * Null until set; holds String versions of a subset of this row's fields under the
             * same names, none of them computed from this row.
             */
            private FormattedValuesBean FormattedValues;
            /**
             * Null until set; holds per-field values, some typed String and some Object, for a
             * subset of this row's fields.
             */
            private FormattedColorsBean FormattedColors;
            /**
             * Null until set; its class declares no members, so an instance stores nothing beyond
             * being present or absent.
             */
            private PrivacyAttributesBean PrivacyAttributes;

            /**
             * Accessors for the $ fields keep the $ in the method name, so introspection yields
             * property names that begin with $.
             */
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

            public String getNew_depotrepairid() {
                return new_depotrepairid;
            }

            public void setNew_depotrepairid(String new_depotrepairid) {
                this.new_depotrepairid = new_depotrepairid;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean; the same-named field in
             * FormattedValuesBean is read with getNew_approval_allow_resubmit and returns a
             * String.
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

            public int getNew_solution() {
                return new_solution;
            }

            public void setNew_solution(int new_solution) {
                this.new_solution = new_solution;
            }

            public String getNew_email() {
                return new_email;
            }

            public void setNew_email(String new_email) {
                this.new_email = new_email;
            }

            /**
             * Returns the bean reference itself, so changing its name through the result does not
             * update new_country_idname.
             */
            public NewCountryIdBean getNew_country_id() {
                return new_country_id;
            }

            /**
             * Stores the reference without copying; null is accepted and leaves new_country_idname
             * untouched.
             */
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

            public void setNew_approvalstatus(int new_approvalstatus) {
                this.new_approvalstatus = new_approvalstatus;
            }

            /**
             * Returns the shared OwneridBean instance; owneridname and owneridentityname must be
             * read separately.
             */
            public OwneridBean getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(OwneridBean ownerid) {
                this.ownerid = ownerid;
            }

            public int getNew_currentnode() {
                return new_currentnode;
            }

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

            public int getNew_returntype() {
                return new_returntype;
            }

            public void setNew_returntype(int new_returntype) {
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

            public int getStatuscode() {
                return statuscode;
            }

            public void setStatuscode(int statuscode) {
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

            public String getNew_returnlogisticsnumber() {
                return new_returnlogisticsnumber;
            }

            public void setNew_returnlogisticsnumber(String new_returnlogisticsnumber) {
                this.new_returnlogisticsnumber = new_returnlogisticsnumber;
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

            public String getNew_logisticscorp_idname() {
                return new_logisticscorp_idname;
            }

            public void setNew_logisticscorp_idname(String new_logisticscorp_idname) {
                this.new_logisticscorp_idname = new_logisticscorp_idname;
            }

            public String getNew_productmodel_idname() {
                return new_productmodel_idname;
            }

            public void setNew_productmodel_idname(String new_productmodel_idname) {
                this.new_productmodel_idname = new_productmodel_idname;
            }

            public NewProductmodelIdBean getNew_productmodel_id() {
                return new_productmodel_id;
            }

            public void setNew_productmodel_id(NewProductmodelIdBean new_productmodel_id) {
                this.new_productmodel_id = new_productmodel_id;
            }

            public NewProductIdBean getNew_product_id() {
                return new_product_id;
            }

            public void setNew_product_id(NewProductIdBean new_product_id) {
                this.new_product_id = new_product_id;
            }

            public String getNew_product_idname() {
                return new_product_idname;
            }

            public void setNew_product_idname(String new_product_idname) {
                this.new_product_idname = new_product_idname;
            }

            /**
             * Returns an int; the readable form of this field, if any, is only in
             * getFormattedValues().getNew_ischarge().
             */
            public int getNew_ischarge() {
                return new_ischarge;
            }

            public void setNew_ischarge(int new_ischarge) {
                this.new_ischarge = new_ischarge;
            }

            public NewUserprofileIdBean getNew_userprofile_id() {
                return new_userprofile_id;
            }

            public void setNew_userprofile_id(NewUserprofileIdBean new_userprofile_id) {
                this.new_userprofile_id = new_userprofile_id;
            }

            public NewDeliverylogisticscorpIdBean getNew_deliverylogisticscorp_id() {
                return new_deliverylogisticscorp_id;
            }

            public void setNew_deliverylogisticscorp_id(NewDeliverylogisticscorpIdBean new_deliverylogisticscorp_id) {
                this.new_deliverylogisticscorp_id = new_deliverylogisticscorp_id;
            }

            public String getNew_contact_idname() {
                return new_contact_idname;
            }

            public void setNew_contact_idname(String new_contact_idname) {
                this.new_contact_idname = new_contact_idname;
            }

            public String getNew_receivecountry_idname() {
                return new_receivecountry_idname;
            }

            public void setNew_receivecountry_idname(String new_receivecountry_idname) {
                this.new_receivecountry_idname = new_receivecountry_idname;
            }

            public int getStatecode() {
                return statecode;
            }

            public void setStatecode(int statecode) {
                this.statecode = statecode;
            }

            public CreatedbyBean getCreatedby() {
                return createdby;
            }

            public void setCreatedby(CreatedbyBean createdby) {
                this.createdby = createdby;
            }

            public NewReceivecountryIdBean getNew_receivecountry_id() {
                return new_receivecountry_id;
            }

            public void setNew_receivecountry_id(NewReceivecountryIdBean new_receivecountry_id) {
                this.new_receivecountry_id = new_receivecountry_id;
            }

            public String getCreatedon() {
                return createdon;
            }

            public void setCreatedon(String createdon) {
                this.createdon = createdon;
            }

            /**
             * Returns an int even though the name reads like a flag; callers compare it as a
             * number.
             */
            public int getNew_isreceived() {
                return new_isreceived;
            }

            public void setNew_isreceived(int new_isreceived) {
                this.new_isreceived = new_isreceived;
            }

            public NewContactIdBean getNew_contact_id() {
                return new_contact_id;
            }

            public void setNew_contact_id(NewContactIdBean new_contact_id) {
                this.new_contact_id = new_contact_id;
            }

            public NewProductgroupIdBean getNew_productgroup_id() {
                return new_productgroup_id;
            }

            public void setNew_productgroup_id(NewProductgroupIdBean new_productgroup_id) {
                this.new_productgroup_id = new_productgroup_id;
            }

            public String getNew_productgroup_idname() {
                return new_productgroup_idname;
            }

            public void setNew_productgroup_idname(String new_productgroup_idname) {
                this.new_productgroup_idname = new_productgroup_idname;
            }

            public int getNew_deliverytype() {
                return new_deliverytype;
            }

            public void setNew_deliverytype(int new_deliverytype) {
                this.new_deliverytype = new_deliverytype;
            }

            public OwningbusinessunitBean getOwningbusinessunit() {
                return owningbusinessunit;
            }

            public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
                this.owningbusinessunit = owningbusinessunit;
            }

            public String getNew_deliverylogisticscorp_idname() {
                return new_deliverylogisticscorp_idname;
            }

            public void setNew_deliverylogisticscorp_idname(String new_deliverylogisticscorp_idname) {
                this.new_deliverylogisticscorp_idname = new_deliverylogisticscorp_idname;
            }

            public int getNew_receivestatus() {
                return new_receivestatus;
            }

            public void setNew_receivestatus(int new_receivestatus) {
                this.new_receivestatus = new_receivestatus;
            }

            public String getModifiedbyname() {
                return modifiedbyname;
            }

            public void setModifiedbyname(String modifiedbyname) {
                this.modifiedbyname = modifiedbyname;
            }

            public NewAccountIdBean getNew_account_id() {
                return new_account_id;
            }

            public void setNew_account_id(NewAccountIdBean new_account_id) {
                this.new_account_id = new_account_id;
            }

            public String getNew_userprofile_idname() {
                return new_userprofile_idname;
            }

            public void setNew_userprofile_idname(String new_userprofile_idname) {
                this.new_userprofile_idname = new_userprofile_idname;
            }

            public String getOwneridname() {
                return owneridname;
            }

            public void setOwneridname(String owneridname) {
                this.owneridname = owneridname;
            }

            public int getNew_warranty() {
                return new_warranty;
            }

            public void setNew_warranty(int new_warranty) {
                this.new_warranty = new_warranty;
            }

            public String getNew_completiontime() {
                return new_completiontime;
            }

            public void setNew_completiontime(String new_completiontime) {
                this.new_completiontime = new_completiontime;
            }

            public String getNew_incident_idname() {
                return new_incident_idname;
            }

            public void setNew_incident_idname(String new_incident_idname) {
                this.new_incident_idname = new_incident_idname;
            }

            public NewIncidentIdBean getNew_incident_id() {
                return new_incident_id;
            }

            public void setNew_incident_id(NewIncidentIdBean new_incident_id) {
                this.new_incident_id = new_incident_id;
            }

            /**
             * Boolean getter; the same field name in FormattedValuesBean and FormattedColorsBean
             * is typed String and Object respectively.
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

            public String getNew_name() {
                return new_name;
            }

            public void setNew_name(String new_name) {
                this.new_name = new_name;
            }

            public String getNew_receiveaddress() {
                return new_receiveaddress;
            }

            public void setNew_receiveaddress(String new_receiveaddress) {
                this.new_receiveaddress = new_receiveaddress;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public NewRepairedbyBean getNew_repairedby() {
                return new_repairedby;
            }

            public void setNew_repairedby(NewRepairedbyBean new_repairedby) {
                this.new_repairedby = new_repairedby;
            }

            public NewStationIdBean getNew_station_id() {
                return new_station_id;
            }

            public void setNew_station_id(NewStationIdBean new_station_id) {
                this.new_station_id = new_station_id;
            }

            public String getNew_soloutiondescription() {
                return new_soloutiondescription;
            }

            public void setNew_soloutiondescription(String new_soloutiondescription) {
                this.new_soloutiondescription = new_soloutiondescription;
            }

            public String getNew_repairedbyname() {
                return new_repairedbyname;
            }

            public void setNew_repairedbyname(String new_repairedbyname) {
                this.new_repairedbyname = new_repairedbyname;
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

            public int getNew_source() {
                return new_source;
            }

            public void setNew_source(int new_source) {
                this.new_source = new_source;
            }

            public NewLogisticscorpIdBean getNew_logisticscorp_id() {
                return new_logisticscorp_id;
            }

            public void setNew_logisticscorp_id(NewLogisticscorpIdBean new_logisticscorp_id) {
                this.new_logisticscorp_id = new_logisticscorp_id;
            }

            public int getThermtec_processingstatus() {
                return thermtec_processingstatus;
            }

            public void setThermtec_processingstatus(int thermtec_processingstatus) {
                this.thermtec_processingstatus = thermtec_processingstatus;
            }

            public String getThermtec_sendername() {
                return thermtec_sendername;
            }

            public void setThermtec_sendername(String thermtec_sendername) {
                this.thermtec_sendername = thermtec_sendername;
            }

            public ThermtecSenderBean getThermtec_sender() {
                return thermtec_sender;
            }

            public void setThermtec_sender(ThermtecSenderBean thermtec_sender) {
                this.thermtec_sender = thermtec_sender;
            }

            public String getThermtec_sendertel() {
                return thermtec_sendertel;
            }

            public void setThermtec_sendertel(String thermtec_sendertel) {
                this.thermtec_sendertel = thermtec_sendertel;
            }

            /**
             * Returns null unless setFormattedValues was called, so chained calls such as
             * getFormattedValues().getStatuscode() need a null check.
             */
            public FormattedValuesBean getFormattedValues() {
                return FormattedValues;
            }

            public void setFormattedValues(FormattedValuesBean FormattedValues) {
                this.FormattedValues = FormattedValues;
            }

            /**
             * Also null by default; its getters return a mix of String and Object, so the declared
             * type of each must be checked before use.
             */
            public FormattedColorsBean getFormattedColors() {
                return FormattedColors;
            }

            public void setFormattedColors(FormattedColorsBean FormattedColors) {
                this.FormattedColors = FormattedColors;
            }

            /**
             * Returns the stored instance or null; the class exposes no further data.
             */
            public PrivacyAttributesBean getPrivacyAttributes() {
                return PrivacyAttributes;
            }

            public void setPrivacyAttributes(PrivacyAttributesBean PrivacyAttributes) {
                this.PrivacyAttributes = PrivacyAttributes;
            }

            /**
             * Same three String fields as every other reference bean in this row, but a distinct
             * class, so an instance cannot be assigned to a field of another reference type;
             * converting means copying id, logicalname and name by hand.
             */
            public static class NewCountryIdBean {

                private String id;
                private String logicalname;
                private String name;

                /**
                 * Plain accessors with no validation; null or empty strings are stored as given.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used only by the ownerid field; its name is stored apart from the row's owneridname
             * and owneridentityname.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the modifiedby field; this class declares its getName and setName ahead of
             * the logicalname accessors, which changes nothing at run time.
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
             * Used by the new_product_id field; the row's new_product_idname String is stored
             * apart from this bean's name.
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

				public String getLogicalname() {
					return logicalname;
				}

				public void setLogicalname(String logicalname) {
					this.logicalname = logicalname;
				}

				public String getName() {
					return name;
				}

				public void setName(String name) {
					this.name = name;
				}
			}

            /**
             * Used by the new_productmodel_id field; the same id, logicalname and name layout as
             * the other reference beans, not shared through a common type.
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
             * Used by the new_userprofile_id field, which is paired with the row's separate
             * new_userprofile_idname String.
             */
            public static class NewUserprofileIdBean {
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
             * Used by the new_deliverylogisticscorp_id field; the row's
             * new_deliverylogisticscorp_idname is a separate String that must be set on its own.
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

				public String getLogicalname() {
					return logicalname;
				}

				public void setLogicalname(String logicalname) {
					this.logicalname = logicalname;
				}

				public String getName() {
					return name;
				}

				public void setName(String name) {
					this.name = name;
				}
			}

            /**
             * Used by the createdby field; the row also carries a separate createdbyname String.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the new_receivecountry_id field; the row's new_receivecountry_idname and
             * new_receivecountrycode are both independent Strings.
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
             * Used by the new_contact_id field; the row also has new_contact and
             * new_contact_idname as separate Strings.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the new_productgroup_id field, paired with the row's separate
             * new_productgroup_idname.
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

				public String getLogicalname() {
					return logicalname;
				}

				public void setLogicalname(String logicalname) {
					this.logicalname = logicalname;
				}

				public String getName() {
					return name;
				}

				public void setName(String name) {
					this.name = name;
				}
			}

            /**
             * Used by the owningbusinessunit field, paired with the row's separate
             * owningbusinessunitname.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the new_account_id field, paired with the row's separate new_account_idname.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the new_incident_id field, paired with the row's separate
             * new_incident_idname.
             */
            public static class NewIncidentIdBean {
                private String id;
                private String logicalname;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the new_repairedby field, paired with the row's separate new_repairedbyname.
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
             * Used by the new_station_id field, paired with the row's separate new_station_idname.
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

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the thermtec_sla field, paired with the row's separate thermtec_slaname.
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
             * Used by the new_logisticscorp_id field, paired with the row's separate
             * new_logisticscorp_idname.
             */
            public static class NewLogisticscorpIdBean {
                private String id;
                private String logicalname;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLogicalname() {
                    return logicalname;
                }

                public void setLogicalname(String logicalname) {
                    this.logicalname = logicalname;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Used by the thermtec_sender field, paired with the row's separate
             * thermtec_sendername; thermtec_sendertel lives only on the row.
             */
            public static class ThermtecSenderBean {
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
             * Holds 22 String fields, each named after a field of EntitiesBean; not every row
             * field has a counterpart here, for example new_name does not, so a missing getter
             * here is expected rather than a lookup to add at run time.
             */
            public static class FormattedValuesBean {

                /**
                 * A String counterpart of the row's boolean field; reading it never yields a
                 * boolean, and a null here says nothing about the row's own value.
                 */
                private String new_approval_allow_resubmit;
                private String new_deliveriedon;
                /**
                 * String counterpart of the row's int new_solution; the two are set separately, so
                 * the row may hold 2 while this holds any text or null.
                 */
                private String new_solution;
                private String new_approvalstatus;
                private String new_currentnode;
                private String new_returntype;
                private String modifiedon;
                private String owneridentityname;
                /**
                 * String counterpart of the row's int statuscode; no parsing links them.
                 */
                private String statuscode;
                private String new_receiveon;
                private String new_enddate;
                private String statecode;
                /**
                 * String counterpart of the row's int new_ischarge.
                 */
                private String new_ischarge;
                private String new_isreceived;
                private String new_deliverytype;
                private String createdon;
                /**
                 * String counterpart of the row's boolean new_isnewaddress, so the accessor here
                 * is getNew_isnewaddress rather than an is-prefixed getter.
                 */
                private String new_isnewaddress;
                private String new_warranty;
                private String new_receivestatus;
                private String new_completiontime;
                private String new_source;
                private String thermtec_processingstatus;

                /**
                 * Uses the get prefix because the field is a String, unlike the row's
                 * isNew_approval_allow_resubmit.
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
                 * Returns the text counterpart only; code that needs the numeric code must read
                 * getStatuscode() on the row instead.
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

                public String getNew_source() {
                    return new_source;
                }

                public void setNew_source(String new_source) {
                    this.new_source = new_source;
                }

                /**
                 * Returns the text counterpart of the row's int field of the same name.
                 */
                public String getThermtec_processingstatus() {
                    return thermtec_processingstatus;
                }

                public void setThermtec_processingstatus(String thermtec_processingstatus) {
                    this.thermtec_processingstatus = thermtec_processingstatus;
                }
            }

            /**
             * Holds 15 fields named after EntitiesBean fields: 6 typed String and 9 typed Object,
             * so each getter's return type decides whether a cast is needed.
             */
            public static class FormattedColorsBean {

                /**
                 * Typed Object, so the stored value is whatever was set; callers must test its
                 * type before casting.
                 */
                private Object new_approval_allow_resubmit;
                /**
                 * One of the 6 String-typed fields; the others are new_currentnode, new_ischarge,
                 * new_source, new_warranty and thermtec_processingstatus.
                 */
                private String new_approvalstatus;
                private String new_currentnode;
                private Object new_deliverytype;
                private String new_ischarge;
                private Object new_isreceived;
                private Object new_receivestatus;
                private String new_source;
                private String new_warranty;
                /**
                 * Typed Object while the same name is int on the row and String in
                 * FormattedValuesBean, so none of the three can be assigned to another without
                 * conversion.
                 */
                private Object statuscode;
                private String thermtec_processingstatus;
                private Object new_returntype;
                private Object new_solution;
                private Object statecode;
                private Object new_isnewaddress;

                /**
                 * Returns Object; a cast such as (String) fails at the call site with
                 * ClassCastException if something other than a String was stored.
                 */
                public Object getNew_approval_allow_resubmit() {
                    return new_approval_allow_resubmit;
                }

                public void setNew_approval_allow_resubmit(Object new_approval_allow_resubmit) {
                    this.new_approval_allow_resubmit = new_approval_allow_resubmit;
                }

                /**
                 * String-typed, so no cast is needed here, unlike the Object-typed neighbours.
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

                public Object getNew_deliverytype() {
                    return new_deliverytype;
                }

                public void setNew_deliverytype(Object new_deliverytype) {
                    this.new_deliverytype = new_deliverytype;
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

                public Object getNew_receivestatus() {
                    return new_receivestatus;
                }

                public void setNew_receivestatus(Object new_receivestatus) {
                    this.new_receivestatus = new_receivestatus;
                }

                public String getNew_source() {
                    return new_source;
                }

                public void setNew_source(String new_source) {
                    this.new_source = new_source;
                }

                public String getNew_warranty() {
                    return new_warranty;
                }

                public void setNew_warranty(String new_warranty) {
                    this.new_warranty = new_warranty;
                }

                /**
                 * Returns Object; compare with the row's int statuscode only after converting the
                 * value explicitly.
                 */
                public Object getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(Object statuscode) {
                    this.statuscode = statuscode;
                }

                public String getThermtec_processingstatus() {
                    return thermtec_processingstatus;
                }

                public void setThermtec_processingstatus(String thermtec_processingstatus) {
                    this.thermtec_processingstatus = thermtec_processingstatus;
                }

                /**
                 * Object-typed accessor pair; any value, including null, is stored without checks.
                 */
                public Object getNew_returntype() {
                    return new_returntype;
                }

                public void setNew_returntype(Object new_returntype) {
                    this.new_returntype = new_returntype;
                }

                public Object getNew_solution() {
                    return new_solution;
                }

                public void setNew_solution(Object new_solution) {
                    this.new_solution = new_solution;
                }

                public Object getStatecode() {
                    return statecode;
                }

                public void setStatecode(Object statecode) {
                    this.statecode = statecode;
                }

                /**
                 * Object-typed, while the row holds this name as a boolean and FormattedValuesBean
                 * as a String.
                 */
                public Object getNew_isnewaddress() {
                    return new_isnewaddress;
                }

                public void setNew_isnewaddress(Object new_isnewaddress) {
                    this.new_isnewaddress = new_isnewaddress;
                }
            }

            /**
             * Declares no fields or accessors, so an instance carries no data; the row's
             * PrivacyAttributes field only records whether an instance was set.
             */
            public static class PrivacyAttributesBean {
            }
        }
    }
}
