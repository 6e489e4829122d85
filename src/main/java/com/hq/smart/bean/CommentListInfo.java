/*
 * Holds a comment list result in three nested layers: the outer object carries an error code, a
 * message and a data block; DataBean carries paging and count fields plus the list of EntitiesBean
 * rows; each row carries one comment's flat text, number and flag fields and several nested
 * objects. Every class is a plain holder with a getter and a setter per field and no logic, so
 * nothing checks or links values across layers. Readers walk getData(), then getEntities(), then
 * each row's getters, checking for null at each step, because no field is set by a constructor.
 */
package com.hq.smart.bean;

import java.util.List;

/*
* 评论列表信息
*
* */
public class CommentListInfo {

    /**
     * Stays 0 until setErrorCode is called, so an object whose code was never set reads the same
     * as one set to 0.
     */
    private int ErrorCode;
    /**
     * Declared as Object, so any value type can be stored here; a caller that needs text must
     * check the runtime type before casting.
     */
    private Object Message;
    /**
     * Null until setData is called; getData() returns it as is, so callers should test for null
     * before reading paging fields or entities.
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
     * Paging and count block for the comment list; its fields are stored independently, so nothing
     * keeps TotalRecordCount, MoreRecords and the size of Entities consistent with each other.
     */
    public static class DataBean {

        /**
         * Object-typed, as are EntityName and PagingCookie, so these accept any value and must be
         * cast by the reader.
         */
        private Object MinActiveRowVersion;
        private Object EntityName;
        /**
         * A primitive boolean, so it reads false when never set; CountryIdDataInfo and
         * DeviceListDataInfo hold the same-named field as a String.
         */
        private boolean MoreRecords;
        private Object PagingCookie;
        /**
         * Set separately from Entities, so it can differ from getEntities().size(); iterate the
         * list itself rather than counting on this number.
         */
        private int TotalRecordCount;
        /**
         * This flag and CountType are primitives that read false and 0 until set; the class gives
         * the numbers no meaning of its own.
         */
        private boolean TotalRecordCountLimitExceeded;
        private int CountType;
        /**
         * Starts null and stays null until setEntities is called; there is no empty-list default.
         */
        private List<EntitiesBean> Entities;

        public Object getEntityName() {
            return EntityName;
        }

        /**
         * The parameter is spelled entityName, so the unqualified EntityName on the left resolves
         * to the field without needing this.
         */
        public void setEntityName(Object entityName) {
            EntityName = entityName;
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
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this DataBean.
         */
        public List<EntitiesBean> getEntities() {
            return Entities;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here.
         */
        public void setEntities(List<EntitiesBean> Entities) {
            this.Entities = Entities;
        }

        /**
         * One comment row; flat string fields such as owneridname and createdbyname sit beside the
         * nested ownerid and createdby objects, and no code ties the two, so each must be set and
         * read on its own.
         */
        public static class EntitiesBean {

            /**
             * Java allows $ in identifiers, so this field and $id keep a leading dollar sign, and
             * their accessors are named get$logicalname and get$id to match.
             */
            private String $logicalname;
            /**
             * Held as a String; the class does no format check on it.
             */
            private String new_commentsid;
            private String new_objectidname;    //实体名称
            /**
             * Stored as raw text, not a date type; FormattedValuesBean has its own createdon
             * string, and the two are not kept in step.
             */
            private String createdon;
            private String owneridentityname;
            private String new_objectidentityname;
            private String $id;
            private String new_name;    //评论名称描述
            private String owneridname;
            private String owningbusinessunitname;
            private String createdbyname;
            /**
             * Body text of the comment; null until setNew_content is called.
             */
            private String new_content;
            /**
             * statuscode and statecode are ints here while FormattedValuesBean holds String fields
             * of the same names; the class does no conversion between them.
             */
            private int statuscode;
            private int statecode;
            /**
             * new_isinternal and new_hasattachment are primitive booleans, so an unset value reads
             * false rather than null.
             */
            private boolean new_isinternal;
            private boolean new_hasattachment;//附件
            /**
             * This and the next three fields share the same id, name and logicalname shape but are
             * four distinct nested classes, so one cannot be assigned to another's field.
             */
            private NewObjectidBean new_objectid;
            private OwningbusinessunitBean owningbusinessunit;
            private OwneridBean ownerid;
            private CreatedbyBean createdby;
            /**
             * This field and the two after it have capitalized names, unlike the other lowercase
             * row fields; their getters are getFormattedValues, getFormattedColors and
             * getPrivacyAttributes.
             */
            private FormattedValuesBean FormattedValues;
            private FormattedColorsBean FormattedColors;
            private PrivacyAttributesBean PrivacyAttributes;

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

            public String getNew_commentsid() {
                return new_commentsid;
            }

            public void setNew_commentsid(String new_commentsid) {
                this.new_commentsid = new_commentsid;
            }

            public String getNew_content() {
                return new_content;
            }

            public void setNew_content(String new_content) {
                this.new_content = new_content;
            }

            public NewObjectidBean getNew_objectid() {
                return new_objectid;
            }

            public void setNew_objectid(NewObjectidBean new_objectid) {
                this.new_objectid = new_objectid;
            }

            /**
             * Boolean getters here use the is prefix, so this reads as isNew_hasattachment rather
             * than getNew_hasattachment.
             */
            public boolean isNew_hasattachment() {
                return new_hasattachment;
            }

            public void setNew_hasattachment(boolean new_hasattachment) {
                this.new_hasattachment = new_hasattachment;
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

            public String getNew_objectidname() {
                return new_objectidname;
            }

            public void setNew_objectidname(String new_objectidname) {
                this.new_objectidname = new_objectidname;
            }

            public OwningbusinessunitBean getOwningbusinessunit() {
                return owningbusinessunit;
            }

            public void setOwningbusinessunit(OwningbusinessunitBean owningbusinessunit) {
                this.owningbusinessunit = owningbusinessunit;
            }

            public String getOwneridentityname() {
                return owneridentityname;
            }

            public void setOwneridentityname(String owneridentityname) {
                this.owneridentityname = owneridentityname;
            }

            public String getCreatedbyname() {
                return createdbyname;
            }

            public void setCreatedbyname(String createdbyname) {
                this.createdbyname = createdbyname;
            }

            public String getNew_objectidentityname() {
                return new_objectidentityname;
            }

            public void setNew_objectidentityname(String new_objectidentityname) {
                this.new_objectidentityname = new_objectidentityname;
            }

            public String getOwningbusinessunitname() {
                return owningbusinessunitname;
            }

            public void setOwningbusinessunitname(String owningbusinessunitname) {
                this.owningbusinessunitname = owningbusinessunitname;
            }

            /**
             * Returns the raw int; the String field of the same name lives in
             * getFormattedValues().getStatecode(), but getFormattedValues() itself returns null
             * until set, so chaining onto it needs a null check.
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

            public int getStatuscode() {
                return statuscode;
            }

            public void setStatuscode(int statuscode) {
                this.statuscode = statuscode;
            }

            public boolean isNew_isinternal() {
                return new_isinternal;
            }

            public void setNew_isinternal(boolean new_isinternal) {
                this.new_isinternal = new_isinternal;
            }

            public String getNew_name() {
                return new_name;
            }

            public void setNew_name(String new_name) {
                this.new_name = new_name;
            }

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
             * Holds the object the comment is attached to as an id, a name and a logicalname, all
             * plain strings; the flat new_objectidname field on the row is a separate field that
             * nothing synchronizes with this one.
             */
            public static class NewObjectidBean {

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
             * Same three string fields as NewObjectidBean, kept as a separate class for the
             * createdby reference.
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

            /**
             * Same id, name and logicalname shape, used for owningbusinessunit;
             * owningbusinessunitname on the row is stored apart from it.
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
             * Same shape again for ownerid; its name and the row's owneridname are set
             * independently.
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
             * Holds String fields named after row fields, including names whose row counterparts
             * are int or boolean; no code converts between them.
             */
            public static class FormattedValuesBean {

                private String new_isinternal;
                private String statuscode;
                private String statecode;
                private String owneridentityname;
                private String createdon;
                private String new_hasattachment;
                private String new_objectidentityname;

                /**
                 * Getters and setters here just pass strings through; an unset field reads null.
                 */
                public String getNew_hasattachment() {
                    return new_hasattachment;
                }

                public void setNew_hasattachment(String new_hasattachment) {
                    this.new_hasattachment = new_hasattachment;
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

                public String getNew_objectidentityname() {
                    return new_objectidentityname;
                }

                public void setNew_objectidentityname(String new_objectidentityname) {
                    this.new_objectidentityname = new_objectidentityname;
                }

                public String getStatecode() {
                    return statecode;
                }

                public void setStatecode(String statecode) {
                    this.statecode = statecode;
                }

                public String getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(String statuscode) {
                    this.statuscode = statuscode;
                }

                public String getNew_isinternal() {
                    return new_isinternal;
                }

                public void setNew_isinternal(String new_isinternal) {
                    this.new_isinternal = new_isinternal;
                }
            }

            /**
             * Four Object-typed fields named after the row's status, state and flag fields; with
             * Object type any value can be stored, so readers must check the type before use.
             */
            public static class FormattedColorsBean {

                private Object new_isinternal;
                private Object statuscode;
                private Object statecode;
                private Object new_hasattachment;

                public Object getNew_hasattachment() {
                    return new_hasattachment;
                }

                public void setNew_hasattachment(Object new_hasattachment) {
                    this.new_hasattachment = new_hasattachment;
                }

                public Object getStatecode() {
                    return statecode;
                }

                public void setStatecode(Object statecode) {
                    this.statecode = statecode;
                }

                public Object getStatuscode() {
                    return statuscode;
                }

                public void setStatuscode(Object statuscode) {
                    this.statuscode = statuscode;
                }

                public Object getNew_isinternal() {
                    return new_isinternal;
                }

                public void setNew_isinternal(Object new_isinternal) {
                    this.new_isinternal = new_isinternal;
                }
            }

            /**
             * Declares no fields or methods, so a non-null instance holds nothing beyond its own
             * presence.
             */
            public static class PrivacyAttributesBean {
            }
        }
    }
}
