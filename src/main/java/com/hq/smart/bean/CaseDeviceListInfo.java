/*
 * Holds a three-level record of a list query reply. The outer envelope has an error code, a
 * message and one data block. The data block has paging and count fields plus a list of entity
 * rows. Each row has scalar columns and nested reference objects. Values go in only through
 * setters and come out only through getters, and none of them checks, copies or converts anything,
 * so each object returns exactly what was last set. Unset ints read as 0, unset booleans as false,
 * and unset objects, strings and the row list as null. A reader walking from the envelope down to
 * a row must therefore null-check each level first.
 */
package com.hq.smart.bean;

import java.util.List;

/**
 * Top-level envelope: getData returns null until setData is called, so callers must check it
 * before reaching any row.
 */
public class CaseDeviceListInfo {

    /**
     * A plain int, so a reply that never sets it reads as 0, and nothing here tells an explicit 0
     * from an unset one.
     */
    private int ErrorCode;
    /**
     * Typed Object rather than String, so it keeps whatever value is set, of any type, and a
     * caller wanting text must check the type or call toString itself.
     */
    private Object Message;
    /**
     * Holds the single data block; the rows are reached only through it, as
     * getData().getEntities().
     */
    private DataBean Data;

    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * Uses this. because the parameter has the field's exact name; without it the assignment would
     * target the parameter and leave the field unchanged, and the same holds for every setter in
     * this file.
     */
    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    /**
     * Returns the stored Object as is, so casting the result to String throws ClassCastException
     * when a value of another type was set.
     */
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
     * Paging and count block around the row list; each scalar field is independent, so nothing
     * keeps TotalRecordCount equal to the size of Entities or MoreRecords in step with either.
     */
    public static class DataBean {

        /**
         * EntityName, MinActiveRowVersion and PagingCookie are kept as Object and come back with
         * whatever type they were set with, while CaseListDataInfo holds the same three as String.
         */
        private Object EntityName;
        private Object MinActiveRowVersion;
        /**
         * Reads false both when never set and when explicitly set false, so the two cases cannot
         * be told apart.
         */
        private boolean MoreRecords;
        private Object PagingCookie;
        /**
         * An int, so it reads 0 when unset and cannot hold a count above Integer.MAX_VALUE.
         */
        private int TotalRecordCount;
        private boolean TotalRecordCountLimitExceeded;
        /**
         * Stored and returned unchanged, with no range check on the value.
         */
        private int CountType;
        /**
         * Null until set, not an empty list, so iterating getEntities() without a null-check
         * throws NullPointerException when no rows were set.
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

        /**
         * Returns the count as stored; it is never recomputed from Entities.
         */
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
         * Returns the same List object that was set, not a copy, so adding or removing through the
         * returned list changes this bean's contents.
         */
        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through getEntities.
         */
        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One row: scalar columns such as names, dates and codes, beside nested reference objects
         * that each hold an id, a name and a logicalname. Several references also have a flat name
         * String, e.g. ownerid plus owneridname; these are separate fields, so setting one leaves
         * the other as it was.
         */
        public static class EntitiesBean {

            /**
             * Display strings paired with some raw fields: statuscode and statecode are ints on
             * this row but Strings inside FormattedValuesBean, and nothing converts between them,
             * so a raw statuscode of 1 and a separately set display value can disagree.
             */
            private FormattedValuesBean FormattedValues;
            private String new_incidentlineid;
            private String new_name;
            private ModifiedbyBean modifiedby;
            /**
             * The leading $ is legal in a Java identifier and is kept in the accessor names get$id
             * and set$id as well.
             */
            private String $id;
            /**
             * createdon, modifiedon and new_enddate are held as raw Strings; no date parsing or
             * format check happens in this class.
             */
            private String createdon;
            private OwneridBean ownerid;
            private OwningbusinessunitBean owningbusinessunit;
            /**
             * new_number, statuscode and statecode are ints, so each reads 0 when never set.
             */
            private int new_number;
            private int statuscode;
            private String modifiedon;
            private FormattedColorsBean FormattedColors;
            private NewProductgroupIdBean new_productgroup_id;
            private NewIncidentIdBean new_incident_id;
            private int statecode;
            /**
             * Refers to a type with no fields, so the object carries nothing beyond being present
             * or null.
             */
            private PrivacyAttributesBean PrivacyAttributes;
            private NewProductmodelIdBean new_productmodel_id;
            private String new_enddate;
            private NewProductIdBean new_product_id;
            private String $logicalname;
            private NewUserprofileIdBean new_userprofile_id;
            //create user
            private CreatedbyBean createdby;
            /**
             * This name String and the ones below are stored independently of the reference
             * objects above, so createdbyname is not derived from createdby.getName().
             */
            private String createdbyname;

            private String modifiedbyname;

            private String owneridname;

            private String owningbusinessunitname;
            private String new_incident_idname;
            private String new_productmodel_idname;
            private String new_product_idname;
            private String new_userprofile_idname;

            /**
             * A separate owneridentityname field also exists in FormattedValuesBean; the two are
             * set independently.
             */
            private String owneridentityname;
            private String new_productgroup_idname;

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

            public String getNew_incidentlineid() {
                return new_incidentlineid;
            }

            public void setNew_incidentlineid(String new_incidentlineid) {
                this.new_incidentlineid = new_incidentlineid;
            }

            public String getNew_name() {
                return new_name;
            }

            public void setNew_name(String new_name) {
                this.new_name = new_name;
            }

            public String getModifiedbyname() {
                return modifiedbyname;
            }

            public void setModifiedbyname(String modifiedbyname) {
                this.modifiedbyname = modifiedbyname;
            }

            public String getCreatedon() {
                return createdon;
            }

            public void setCreatedon(String createdon) {
                this.createdon = createdon;
            }

            public String getOwneridentityname() {
                return owneridentityname;
            }

            public void setOwneridentityname(String owneridentityname) {
                this.owneridentityname = owneridentityname;
            }

            public String getOwneridname() {
                return owneridname;
            }

            public void setOwneridname(String owneridname) {
                this.owneridname = owneridname;
            }

            public String getNew_productgroup_idname() {
                return new_productgroup_idname;
            }

            public void setNew_productgroup_idname(String new_productgroup_idname) {
                this.new_productgroup_idname = new_productgroup_idname;
            }

            /**
             * Returns the stored CreatedbyBean reference itself, so changes made through it show
             * in this row.
             */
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

            /**
             * Returns 0 when never set, the same as an explicit 0.
             */
            public int getNew_number() {
                return new_number;
            }

            public void setNew_number(int new_number) {
                this.new_number = new_number;
            }

            public String getOwningbusinessunitname() {
                return owningbusinessunitname;
            }

            public void setOwningbusinessunitname(String owningbusinessunitname) {
                this.owningbusinessunitname = owningbusinessunitname;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public String getNew_product_idname() {
                return new_product_idname;
            }

            public void setNew_product_idname(String new_product_idname) {
                this.new_product_idname = new_product_idname;
            }

            public String getNew_userprofile_idname() {
                return new_userprofile_idname;
            }

            public void setNew_userprofile_idname(String new_userprofile_idname) {
                this.new_userprofile_idname = new_userprofile_idname;
            }

            public String getNew_productmodel_idname() {
                return new_productmodel_idname;
            }

            public void setNew_productmodel_idname(String new_productmodel_idname) {
                this.new_productmodel_idname = new_productmodel_idname;
            }

            public NewUserprofileIdBean getNew_userprofile_id() {
                return new_userprofile_id;
            }

            public void setNew_userprofile_id(NewUserprofileIdBean new_userprofile_id) {
                this.new_userprofile_id = new_userprofile_id;
            }

            public NewProductIdBean getNew_product_id() {
                return new_product_id;
            }

            public void setNew_product_id(NewProductIdBean new_product_id) {
                this.new_product_id = new_product_id;
            }

            public String getNew_enddate() {
                return new_enddate;
            }

            public void setNew_enddate(String new_enddate) {
                this.new_enddate = new_enddate;
            }

            public NewIncidentIdBean getNew_incident_id() {
                return new_incident_id;
            }

            public void setNew_incident_id(NewIncidentIdBean new_incident_id) {
                this.new_incident_id = new_incident_id;
            }

            /**
             * Raw int code; its display form is FormattedValues.getStatuscode(), which is set
             * separately.
             */
            public int getStatuscode() {
                return statuscode;
            }

            public void setStatuscode(int statuscode) {
                this.statuscode = statuscode;
            }

            public String getModifiedon() {
                return modifiedon;
            }

            public void setModifiedon(String modifiedon) {
                this.modifiedon = modifiedon;
            }

            /**
             * Raw int code; its display form is FormattedValues.getStatecode(), which is set
             * separately and may not match.
             */
            public int getStatecode() {
                return statecode;
            }

            public void setStatecode(int statecode) {
                this.statecode = statecode;
            }

            public OwneridBean getOwnerid() {
                return ownerid;
            }

            public void setOwnerid(OwneridBean ownerid) {
                this.ownerid = ownerid;
            }

            public ModifiedbyBean getModifiedby() {
                return modifiedby;
            }

            public void setModifiedby(ModifiedbyBean modifiedby) {
                this.modifiedby = modifiedby;
            }

            public NewProductmodelIdBean getNew_productmodel_id() {
                return new_productmodel_id;
            }

            public void setNew_productmodel_id(NewProductmodelIdBean new_productmodel_id) {
                this.new_productmodel_id = new_productmodel_id;
            }

            public NewProductgroupIdBean getNew_productgroup_id() {
                return new_productgroup_id;
            }

            public void setNew_productgroup_id(NewProductgroupIdBean new_productgroup_id) {
                this.new_productgroup_id = new_productgroup_id;
            }


            public String getNew_incident_idname() {
                return new_incident_idname;
            }

            public void setNew_incident_idname(String new_incident_idname) {
                this.new_incident_idname = new_incident_idname;
            }

            /**
             * Returns null until setFormattedValues has been called; no default instance is
             * created on first access.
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
             * Six String fields, including string forms of statuscode and statecode, whose raw
             * forms on the enclosing row are ints.
             */
            public static class FormattedValuesBean {

                private String createdon;
                private String owneridentityname;
                private String new_enddate;
                private String statuscode;
                private String modifiedon;
                private String statecode;

                public String getCreatedon() {
                    return createdon;
                }

                public void setCreatedon(String createdon) {
                    this.createdon = createdon;
                }

                public String getOwneridentityname() {
                    return owneridentityname;
                }

                public void setOwneridentityname(String owneridentityname) {
                    this.owneridentityname = owneridentityname;
                }

                public String getNew_enddate() {
                    return new_enddate;
                }

                public void setNew_enddate(String new_enddate) {
                    this.new_enddate = new_enddate;
                }

                public String getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(String statuscode) {
                    this.statuscode = statuscode;
                }

                public String getModifiedon() {
                    return modifiedon;
                }

                public void setModifiedon(String modifiedon) {
                    this.modifiedon = modifiedon;
                }

                public String getStatecode() {
                    return statecode;
                }

                public void setStatecode(String statecode) {
                    this.statecode = statecode;
                }
            }

            /**
             * One of nine reference types in this row with the same id, name and logicalname
             * fields. They are distinct classes, so an instance of one cannot be assigned to a
             * field of another without copying its three values.
             */
            public static class ModifiedbyBean {

                /**
                 * The id is a String with no format check.
                 */
                private String id;
                private String name;
                private String logicalname;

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
             * Same shape as ModifiedbyBean; the owner's name here and the row's owneridname are
             * separate copies.
             */
            public static class OwneridBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Same three-field shape; its name and the row's owningbusinessunitname are set
             * independently.
             */
            public static class OwningbusinessunitBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Both fields are Object, unlike the int codes on the row and the String codes in
             * FormattedValuesBean, so they return whatever value was set with no conversion.
             */
            public static class FormattedColorsBean {

                private Object statuscode;
                private Object statecode;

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
            }

            /**
             * Same id, name and logicalname shape; the row's new_productgroup_idname is not kept
             * in step with getName().
             */
            public static class NewProductgroupIdBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Same three-field shape; the row's new_incident_idname is a separate copy of the
             * name.
             */
            public static class NewIncidentIdBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Holds no data, so only whether the row's PrivacyAttributes field is null or not
             * carries any meaning.
             */
            public static class PrivacyAttributesBean {
            }

            /**
             * Same three-field shape; the row's new_productmodel_idname is kept separately.
             */
            public static class NewProductmodelIdBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Same three-field shape; the row's new_product_idname is kept separately.
             */
            public static class NewProductIdBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Same three-field shape; the row's new_userprofile_idname is kept separately.
             */
            public static class NewUserprofileIdBean {

                private String id;
                private String name;
                private String logicalname;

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
             * Same three-field shape as the other reference types; its name and the row's
             * createdbyname are set independently.
             */
            public static class CreatedbyBean {
                private String id;
                private String name;
                private String logicalname;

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
        }
    }
}
