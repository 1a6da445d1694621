/*
 * Holds an int Code, a String Message and a list of DescBean records, each bundling several int
 * IDs and flags with the strings heto, meto, ImagePath and NickName. All members are plain
 * accessors, so values pass through unchanged. DescBean is static, and neither class is
 * Serializable.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class AuditFamilyListResultBean {

    private int Code;
    private String Message;
    /**
     * Null until setDesc is called, since no list is created here; getDesc then returns the very
     * list that was set.
     */
    private List<DescBean> Desc;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DescBean> getDesc() {
        return Desc;
    }

    public void setDesc(List<DescBean> Desc) {
        this.Desc = Desc;
    }

    public static class DescBean {
        private int id;
        /**
         * UserId and ObjectId are separate ints, and nothing here relates them to id or to each
         * other.
         */
        private int UserId;
        private int ObjectId;
        /**
         * heto and meto are stored exactly as given, with no parsing.
         */
        private String heto;
        private String meto;
        /**
         * Jurisdiction, FamilyRights, IsPass and ROWSTAT are kept as raw ints with no range check,
         * and any field never set reads as 0.
         */
        private int Jurisdiction;
        private int FamilyRights;
        private int IsPass;
        private String ImagePath;
        private String NickName;
        /**
         * ROWSTAT keeps its all-caps name in both the field and the accessors, so getROWSTAT and
         * setROWSTAT are the names to use.
         */
        private int ROWSTAT;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getObjectId() {
            return ObjectId;
        }

        public void setObjectId(int ObjectId) {
            this.ObjectId = ObjectId;
        }

        public String getHeto() {
            return heto;
        }

        public void setHeto(String heto) {
            this.heto = heto;
        }

        public String getMeto() {
            return meto;
        }

        public void setMeto(String meto) {
            this.meto = meto;
        }

        public int getJurisdiction() {
            return Jurisdiction;
        }

        public void setJurisdiction(int Jurisdiction) {
            this.Jurisdiction = Jurisdiction;
        }

        public int getFamilyRights() {
            return FamilyRights;
        }

        public void setFamilyRights(int FamilyRights) {
            this.FamilyRights = FamilyRights;
        }

        public int getIsPass() {
            return IsPass;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getROWSTAT() {
            return ROWSTAT;
        }

        public void setROWSTAT(int ROWSTAT) {
            this.ROWSTAT = ROWSTAT;
        }
    }
}
