/*
 * Holds a paged result as plain data with no logic of its own. The outer object carries an error
 * code, a message and one DataBean. The DataBean carries paging figures and a list of EntitiesBean
 * records. Each record holds scalar fields, flat name strings, nine small id/logicalname/name
 * reference beans, and formatted-value and color side tables. Every getter returns its field
 * exactly as stored and every setter overwrites it with no checks or copies. Any value never set
 * keeps Java's default (0, false or null), so a reader must check each nested bean and the list
 * for null before walking into it.
 */
package com.hq.smart.bean;

import java.util.List;

/**
 * The field names keep their leading capitals exactly as written. Any code that binds keys to
 * these fields by name depends on that spelling, so renaming a field, or its getter and setter,
 * changes what it binds to.
 */
public class WarrantyRecordInfo {

    /**
     * An unset code reads 0, the int default, so a 0 alone does not show that a code was ever
     * supplied.
     */
    private int ErrorCode;
    /**
     * Typed Object, so it holds whatever value was set, whether a string, some other object or
     * null. A reader needs an instanceof check before casting it to anything narrower.
     */
    private Object Message;
    /**
     * Null until setData is called. After that, getData returns the very same instance that was
     * passed in, so changes made through either reference are seen by both.
     */
    private DataBean Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * One page of records plus the figures that describe the page. None of its fields are derived
     * from each other; each is set and read on its own.
     */
    public static class DataBean {

        /**
         * Typed Object, like the other loosely typed fields here, so it accepts any value and
         * reads back null until set.
         */
        private Object EntityName;
        private Object MinActiveRowVersion;
        /**
         * Defaults to false, so a DataBean whose flag was never set looks the same as one
         * explicitly marked false.
         */
        private boolean MoreRecords;
        /**
         * Kept as an opaque Object. Nothing in this class reads, parses or builds it; it is only
         * stored and handed back.
         */
        private Object PagingCookie;
        /**
         * Nothing here ties this count to Entities.size(). For example, a DataBean can report 250
         * here while holding a list of 50, so use the list's own size for the entries actually
         * present.
         */
        private int TotalRecordCount;
        /**
         * Stored beside TotalRecordCount without touching it. Setting this to true does not clamp
         * or alter the count.
         */
        private boolean TotalRecordCountLimitExceeded;
        /**
         * Kept as a raw int with no mapping of its values in this class; an unset value reads 0.
         */
        private int CountType;
        /**
         * Null until setEntities is called, not an empty list.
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
         * Returns the stored list itself, which may be null. For example, iterating getEntities()
         * on a freshly created DataBean throws NullPointerException, so guard it first.
         */
        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        /**
         * Keeps the caller's list reference rather than copying it. Later adds or removes on that
         * list show up here, and passing null clears the field.
         */
        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One record. Most reference fields come in pairs: a nested bean (such as ownerid) and a
         * flat string (such as owneridname). The two halves of a pair are independent, so setting
         * one never updates the other, and a reader may find either one filled and the other null.
         */
        public static class EntitiesBean {

            /**
             * The $ is a legal character in a Java identifier, and the accessor names
             * get$logicalname and set$logicalname carry it through unchanged.
             */
            private String $logicalname;

            private String $id;
            private String thermtec_extendedwarrantyid;
            private String thermtec_name;
            /**
             * An unset value reads 0. FormattedValues keeps its own String statuscode, which this
             * int never feeds.
             */
            private int statuscode;
            private OwneridBean ownerid;
            private String owneridname;
            /**
             * Held as text and never parsed here. Any comparison made on it directly is a string
             * comparison, not a date comparison.
             */
            private String createdon;
            private CreatedbyBean createdby;
            private String createdbyname;
            /**
             * Like statuscode, a raw int defaulting to 0, with a separate String twin in
             * FormattedValuesBean.
             */
            private int statecode;
            /**
             * Also appears as a String in FormattedValuesBean. The two copies are not linked.
             */
            private String owneridentityname;
            private OwningbusinessunitBean owningbusinessunit;
            private String owningbusinessunitname;
            private String thermtec_email;
            private String thermtec_country_idname;
            private ThermtecCountryIdBean thermtec_country_id;
            private String thermtec_productmodel_idname;
            private ThermtecProductmodelIdBean thermtec_productmodel_id;
            private String thermtec_serialnumber_idname;
            private String thermtec_tel;
            private String thermtec_name_idname;
            private String thermtec_applyreason;
            private String thermtec_product_idname;
            private ThermtecProductIdBean thermtec_product_id;
            private String modifiedon;
            private ModifiedbyBean modifiedby;
            private String modifiedbyname;
            private ThermtecNameIdBean thermtec_name_id;
            private ThermtecSerialnumberIdBean thermtec_serialnumber_id;
            /**
             * An unset value reads 0. Its text and color counterparts live in FormattedValuesBean
             * and FormattedColorsBean and are set separately.
             */
            private int new_approvalstatus;
            /**
             * Stored as text like the other time fields and never parsed in this class.
             */
            private String new_approved_time;
            private String thermtec_remarks;
            /**
             * The only value in this record stored as a String both here and in
             * FormattedValuesBean. The two strings are still separate and can differ.
             */
            private String thermtec_extendto;
            /**
             * Defaults to false. FormattedValues and FormattedColors each hold their own version
             * of this field, typed String and Object respectively.
             */
            private boolean new_approval_allow_resubmit;
            /**
             * Null until set, even when every scalar field on the record has been filled.
             */
            private FormattedValuesBean FormattedValues;
            private FormattedColorsBean FormattedColors;
            /**
             * Its type declares no fields, so this reference carries only presence or null.
             */
            private PrivacyAttributesBean PrivacyAttributes;

            public String get$logicalname() {
                return $logicalname;
            }

            /**
             * The parameter drops the $, so the bare $logicalname on the left can only mean the
             * field. If the parameter were renamed to $logicalname, this line would assign the
             * parameter to itself unless this. were added.
             */
            public void set$logicalname(String logicalname) {
                $logicalname = logicalname;
            }
            public String get$id() {
                return $id;
            }

            /**
             * Here the parameter shares the field's name, so the this. prefix is what makes the
             * assignment reach the field.
             */
            public void set$id(String $id) {
                this.$id = $id;
            }

            public String getThermtec_extendedwarrantyid() {
                return thermtec_extendedwarrantyid;
            }

            public void setThermtec_extendedwarrantyid(String thermtec_extendedwarrantyid) {
                this.thermtec_extendedwarrantyid = thermtec_extendedwarrantyid;
            }

            public String getThermtec_name() {
                return thermtec_name;
            }

            public void setThermtec_name(String thermtec_name) {
                this.thermtec_name = thermtec_name;
            }

            public int getStatuscode() {
                return statuscode;
            }

            public void setStatuscode(int statuscode) {
                this.statuscode = statuscode;
            }

            /**
             * Returns the nested bean, or null if it was never set. getOwneridname is a separate
             * string and may still hold a value when this is null.
             */
            public OwneridBean getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(OwneridBean ownerid) {
                this.ownerid = ownerid;
            }

            public String getOwneridname() {
                return owneridname;
            }

            public void setOwneridname(String owneridname) {
                this.owneridname = owneridname;
            }

            public String getCreatedon() {
                return createdon;
            }

            public void setCreatedon(String createdon) {
                this.createdon = createdon;
            }

            public CreatedbyBean getCreatedby() {
                return createdby;
            }

            public void setCreatedby(CreatedbyBean createdby) {
                this.createdby = createdby;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public int getStatecode() {
                return statecode;
            }

            public void setStatecode(int statecode) {
                this.statecode = statecode;
            }

            public String getOwneridentityname() {
                return owneridentityname;
            }

            public void setOwneridentityname(String owneridentityname) {
                this.owneridentityname = owneridentityname;
            }

            public OwningbusinessunitBean getOwningbusinessunit() {
                return owningbusinessunit;
            }

            public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
                this.owningbusinessunit = owningbusinessunit;
            }

            public String getOwningbusinessunitname() {
                return owningbusinessunitname;
            }

            public void setOwningbusinessunitname(String owningbusinessunitname) {
                this.owningbusinessunitname = owningbusinessunitname;
            }

            public String getThermtec_email() {
                return thermtec_email;
            }

            public void setThermtec_email(String thermtec_email) {
                this.thermtec_email = thermtec_email;
            }

            public String getThermtec_country_idname() {
                return thermtec_country_idname;
            }

            public void setThermtec_country_idname(String thermtec_country_idname) {
                this.thermtec_country_idname = thermtec_country_idname;
            }

            public ThermtecCountryIdBean getThermtec_country_id() {
                return thermtec_country_id;
            }

            public void setThermtec_country_id(ThermtecCountryIdBean thermtec_country_id) {
                this.thermtec_country_id = thermtec_country_id;
            }

            public String getThermtec_productmodel_idname() {
                return thermtec_productmodel_idname;
            }

            public void setThermtec_productmodel_idname(String thermtec_productmodel_idname) {
                this.thermtec_productmodel_idname = thermtec_productmodel_idname;
            }

            public ThermtecProductmodelIdBean getThermtec_productmodel_id() {
                return thermtec_productmodel_id;
            }

            public void setThermtec_productmodel_id(ThermtecProductmodelIdBean thermtec_productmodel_id) {
                this.thermtec_productmodel_id = thermtec_productmodel_id;
            }

            public String getThermtec_serialnumber_idname() {
                return thermtec_serialnumber_idname;
            }

            public void setThermtec_serialnumber_idname(String thermtec_serialnumber_idname) {
                this.thermtec_serialnumber_idname = thermtec_serialnumber_idname;
            }

            public String getThermtec_tel() {
                return thermtec_tel;
            }

            public void setThermtec_tel(String thermtec_tel) {
                this.thermtec_tel = thermtec_tel;
            }

            public String getThermtec_name_idname() {
                return thermtec_name_idname;
            }

            public void setThermtec_name_idname(String thermtec_name_idname) {
                this.thermtec_name_idname = thermtec_name_idname;
            }

            public String getThermtec_applyreason() {
                return thermtec_applyreason;
            }

            public void setThermtec_applyreason(String thermtec_applyreason) {
                this.thermtec_applyreason = thermtec_applyreason;
            }

            public String getThermtec_product_idname() {
                return thermtec_product_idname;
            }

            public void setThermtec_product_idname(String thermtec_product_idname) {
                this.thermtec_product_idname = thermtec_product_idname;
            }

            public ThermtecProductIdBean getThermtec_product_id() {
                return thermtec_product_id;
            }

            public void setThermtec_product_id(ThermtecProductIdBean thermtec_product_id) {
                this.thermtec_product_id = thermtec_product_id;
            }

            public String getModifiedon() {
                return modifiedon;
            }

            public void setModifiedon(String modifiedon) {
                this.modifiedon = modifiedon;
            }

            public ModifiedbyBean getModifiedby() {
                return modifiedby;
            }

            public void setModifiedby(ModifiedbyBean modifiedby) {
                this.modifiedby = modifiedby;
            }

            public String getModifiedbyname() {
                return modifiedbyname;
            }

            public void setModifiedbyname(String modifiedbyname) {
                this.modifiedbyname = modifiedbyname;
            }

            /**
             * Paired with the flat string thermtec_name_idname and unrelated to thermtec_name,
             * which is a plain String on the record.
             */
            public ThermtecNameIdBean getThermtec_name_id() {
                return thermtec_name_id;
            }

            public void setThermtec_name_id(ThermtecNameIdBean thermtec_name_id) {
                this.thermtec_name_id = thermtec_name_id;
            }

            public ThermtecSerialnumberIdBean getThermtec_serialnumber_id() {
                return thermtec_serialnumber_id;
            }

            public void setThermtec_serialnumber_id(ThermtecSerialnumberIdBean thermtec_serialnumber_id) {
                this.thermtec_serialnumber_id = thermtec_serialnumber_id;
            }

            /**
             * Returns the raw int. For display text, read FormattedValues.getNew_approvalstatus(),
             * which stays null unless set on its own.
             */
            public int getNew_approvalstatus() {
                return new_approvalstatus;
            }

            public void setNew_approvalstatus(int new_approvalstatus) {
                this.new_approvalstatus = new_approvalstatus;
            }

            public String getNew_approved_time() {
                return new_approved_time;
            }

            public void setNew_approved_time(String new_approved_time) {
                this.new_approved_time = new_approved_time;
            }

            public String getThermtec_remarks() {
                return thermtec_remarks;
            }

            public void setThermtec_remarks(String thermtec_remarks) {
                this.thermtec_remarks = thermtec_remarks;
            }

            public String getThermtec_extendto() {
                return thermtec_extendto;
            }

            public void setThermtec_extendto(String thermtec_extendto) {
                this.thermtec_extendto = thermtec_extendto;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean; its String twin in
             * FormattedValuesBean uses get.
             */
            public boolean isNew_approval_allow_resubmit() {
                return new_approval_allow_resubmit;
            }

            public void setNew_approval_allow_resubmit(boolean new_approval_allow_resubmit) {
                this.new_approval_allow_resubmit = new_approval_allow_resubmit;
            }

            /**
             * May return null while every scalar field is populated, because the two are filled
             * independently.
             */
            public FormattedValuesBean getFormattedValues() {
                return FormattedValues;
            }

            public void setFormattedValues(FormattedValuesBean FormattedValues) {
                this.FormattedValues = FormattedValues;
            }

            public FormattedColorsBean getFormattedColors() {
                return FormattedColors;
            }

            public void setFormattedColors(FormattedColorsBean FormattedColors) {
                this.FormattedColors = FormattedColors;
            }

            public PrivacyAttributesBean getPrivacyAttributes() {
                return PrivacyAttributes;
            }

            public void setPrivacyAttributes(PrivacyAttributesBean PrivacyAttributes) {
                this.PrivacyAttributes = PrivacyAttributes;
            }

            /**
             * An id, logicalname and name triple. The eight beans after it have exactly the same
             * shape but are distinct types, so an instance of one cannot be passed to another's
             * setter; moving data across means copying the three strings.
             */
            public static class OwneridBean {

                private String id;
                private String logicalname;
                private String name;

                /**
                 * The accessors are declared in a different order from the fields; order has no
                 * effect on behaviour here.
                 */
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
             * Same three-string shape as OwneridBean. It sits beside the flat createdbyname
             * string, which it does not update.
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
             * Same three-string shape, paired with the flat owningbusinessunitname string.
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
             * Same three-string shape, paired with thermtec_country_idname on the record.
             */
            public static class ThermtecCountryIdBean {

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
             * Same three-string shape, paired with thermtec_productmodel_idname.
             */
            public static class ThermtecProductmodelIdBean {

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
             * Same three-string shape, paired with thermtec_product_idname. It is a different type
             * from ThermtecProductmodelIdBean despite the similar name.
             */
            public static class ThermtecProductIdBean {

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
             * Same three-string shape, paired with the flat modifiedbyname string.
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
             * Same three-string shape, paired with thermtec_name_idname.
             */
            public static class ThermtecNameIdBean {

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
             * Same three-string shape, paired with thermtec_serialnumber_idname.
             */
            public static class ThermtecSerialnumberIdBean {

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
             * Holds String versions of seven record fields, including ones the record types as int
             * or boolean. Nothing converts between them. For example, setStatuscode(1) on the
             * record leaves getFormattedValues().getStatuscode() at whatever string was set
             * before, or null.
             */
            public static class FormattedValuesBean {

                private String statuscode;
                private String createdon;
                private String statecode;
                private String owneridentityname;
                /**
                 * A second String copy beside the record's own thermtec_extendto String. The two
                 * are set separately and can disagree.
                 */
                private String thermtec_extendto;
                private String new_approvalstatus;
                /**
                 * Text form of a value the record holds as a primitive boolean. No parsing back to
                 * boolean happens here.
                 */
                private String new_approval_allow_resubmit;

                public String getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(String statuscode) {
                    this.statuscode = statuscode;
                }

                public String getCreatedon() {
                    return createdon;
                }

                public void setCreatedon(String createdon) {
                    this.createdon = createdon;
                }

                public String getStatecode() {
                    return statecode;
                }

                public void setStatecode(String statecode) {
                    this.statecode = statecode;
                }

                public String getOwneridentityname() {
                    return owneridentityname;
                }

                public void setOwneridentityname(String owneridentityname) {
                    this.owneridentityname = owneridentityname;
                }

                public String getThermtec_extendto() {
                    return thermtec_extendto;
                }

                public void setThermtec_extendto(String thermtec_extendto) {
                    this.thermtec_extendto = thermtec_extendto;
                }

                public String getNew_approvalstatus() {
                    return new_approvalstatus;
                }

                public void setNew_approvalstatus(String new_approvalstatus) {
                    this.new_approvalstatus = new_approvalstatus;
                }

                public String getNew_approval_allow_resubmit() {
                    return new_approval_allow_resubmit;
                }

                public void setNew_approval_allow_resubmit(String new_approval_allow_resubmit) {
                    this.new_approval_allow_resubmit = new_approval_allow_resubmit;
                }
            }

            /**
             * Mixes field types: three fields are Object and only new_approvalstatus is a String.
             * That one can be read without a cast; the others need a type check first.
             */
            public static class FormattedColorsBean {

                private Object statuscode;
                private Object statecode;
                /**
                 * The only String-typed field in this bean. It is unrelated to the int
                 * new_approvalstatus on the record.
                 */
                private String new_approvalstatus;
                private Object new_approval_allow_resubmit;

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

                public String getNew_approvalstatus() {
                    return new_approvalstatus;
                }

                public void setNew_approvalstatus(String new_approvalstatus) {
                    this.new_approvalstatus = new_approvalstatus;
                }

                public Object getNew_approval_allow_resubmit() {
                    return new_approval_allow_resubmit;
                }

                public void setNew_approval_allow_resubmit(Object new_approval_allow_resubmit) {
                    this.new_approval_allow_resubmit = new_approval_allow_resubmit;
                }
            }

            /**
             * Declares no fields or methods, so every instance is interchangeable. Only whether
             * the record's reference is null or not can differ.
             */
            public static class PrivacyAttributesBean {
            }
        }
    }
}
