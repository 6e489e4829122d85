/*
 * Data holder that mirrors a response carrying attachment records: a status code and message, plus
 * a wrapper with a total count and a list of file entries. Every class has only fields with
 * getters and setters, with no validation or defaults, so a field that is never set stays null, 0
 * or false. Nothing links TotalRecordCount to the size of the nested list.
 */
package com.hq.smart.bean;

import java.util.List;

public class AttachmentInfo {

    /**
     * Status value of the response; the code here gives no meaning to particular values.
     */
    private int ErrorCode;
    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    private Object Message;
    /**
     * May be null if never set, so read it only after checking.
     */
    private DataBeanX Data;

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

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Wraps the paging total and the list of records.
     */
    public static class DataBeanX {

        /**
         * Kept separately from the list, so it can differ from Data.size() and should not be used
         * as a list index bound.
         */
        private int TotalRecordCount;
        /**
         * Null when never set, which is different from an empty list.
         */
        private List<DataBean> Data;

        public int getTotalRecordCount() {
            return TotalRecordCount;
        }

        public void setTotalRecordCount(int TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One attachment entry: file name and paths, size, MIME type, storage kind and creator.
         */
        public static class DataBean {

            private String Id;
            private String ObjectTypeName;
            private String ObjectId;
            private String FileName;
            /**
             * Several fields here are typed as Object, which accepts any value but needs a cast or
             * type check when read.
             */
            private Object FileLocalPath;
            private String FilePath;
            private String OssUrl;
            private Object previewUrl;
            private Object CdnUrl;
            /**
             * A plain int, so sizes are limited to Integer.MAX_VALUE bytes or units.
             */
            private int FileSize;
            private String MimeType;
            /**
             * Defaults to false when never set.
             */
            private boolean IsOverWrite;
            private Object ModuleType;
            private Object FileBase64Content;
            private String ContainerType;
            private Object TotalSeconds;
            /**
             * Stored as raw text, not a parsed date, so comparisons on it are string comparisons.
             */
            private String CreatedOn;
            private Object NodeText;
            private Object Subject;
            private Object Stepid;
            /**
             * Unlike its neighbours, this field name starts in lower case; the getter and setter
             * still use Createdby.
             */
            private CreatedbyBean createdby;
            private String Provider;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getObjectTypeName() {
                return ObjectTypeName;
            }

            public void setObjectTypeName(String ObjectTypeName) {
                this.ObjectTypeName = ObjectTypeName;
            }

            public String getObjectId() {
                return ObjectId;
            }

            public void setObjectId(String ObjectId) {
                this.ObjectId = ObjectId;
            }

            public String getFileName() {
                return FileName;
            }

            public void setFileName(String FileName) {
                this.FileName = FileName;
            }

            public Object getFileLocalPath() {
                return FileLocalPath;
            }

            public void setFileLocalPath(Object FileLocalPath) {
                this.FileLocalPath = FileLocalPath;
            }

            public String getFilePath() {
                return FilePath;
            }

            public void setFilePath(String FilePath) {
                this.FilePath = FilePath;
            }

            public String getOssUrl() {
                return OssUrl;
            }

            public void setOssUrl(String OssUrl) {
                this.OssUrl = OssUrl;
            }

            public Object getPreviewUrl() {
                return previewUrl;
            }

            public void setPreviewUrl(Object previewUrl) {
                this.previewUrl = previewUrl;
            }

            public Object getCdnUrl() {
                return CdnUrl;
            }

            public void setCdnUrl(Object CdnUrl) {
                this.CdnUrl = CdnUrl;
            }

            public int getFileSize() {
                return FileSize;
            }

            public void setFileSize(int FileSize) {
                this.FileSize = FileSize;
            }

            public String getMimeType() {
                return MimeType;
            }

            public void setMimeType(String MimeType) {
                this.MimeType = MimeType;
            }

            /**
             * The getter name doubles the "is" prefix because the field itself is called
             * IsOverWrite.
             */
            public boolean isIsOverWrite() {
                return IsOverWrite;
            }

            public void setIsOverWrite(boolean IsOverWrite) {
                this.IsOverWrite = IsOverWrite;
            }

            public Object getModuleType() {
                return ModuleType;
            }

            public void setModuleType(Object ModuleType) {
                this.ModuleType = ModuleType;
            }

            public Object getFileBase64Content() {
                return FileBase64Content;
            }

            public void setFileBase64Content(Object FileBase64Content) {
                this.FileBase64Content = FileBase64Content;
            }

            public String getContainerType() {
                return ContainerType;
            }

            public void setContainerType(String ContainerType) {
                this.ContainerType = ContainerType;
            }

            public Object getTotalSeconds() {
                return TotalSeconds;
            }

            public void setTotalSeconds(Object TotalSeconds) {
                this.TotalSeconds = TotalSeconds;
            }

            public String getCreatedOn() {
                return CreatedOn;
            }

            public void setCreatedOn(String CreatedOn) {
                this.CreatedOn = CreatedOn;
            }

            public Object getNodeText() {
                return NodeText;
            }

            public void setNodeText(Object NodeText) {
                this.NodeText = NodeText;
            }

            public Object getSubject() {
                return Subject;
            }

            public void setSubject(Object Subject) {
                this.Subject = Subject;
            }

            public Object getStepid() {
                return Stepid;
            }

            public void setStepid(Object Stepid) {
                this.Stepid = Stepid;
            }

            public CreatedbyBean getCreatedby() {
                return createdby;
            }

            public void setCreatedby(CreatedbyBean createdby) {
                this.createdby = createdby;
            }

            public String getProvider() {
                return Provider;
            }

            public void setProvider(String Provider) {
                this.Provider = Provider;
            }

            /**
             * Reference to the creator of the entry: an id, a display name and a logical name.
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

                /**
                 * Returns the stored logicalname text unchanged; it may be null.
                 */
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
