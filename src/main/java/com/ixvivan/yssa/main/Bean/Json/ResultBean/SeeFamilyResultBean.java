/*
 * Holds a response with an int Code, a Message and one DescBean that wraps a list ds of DsBean
 * records; each record pairs family-name and nickname strings with int fields and an image string.
 * All three classes are Serializable inner classes, so a DsBean reaches its DescBean, and that
 * reaches the outer bean, through hidden references. Desc and ds both start null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.List;

public class SeeFamilyResultBean implements Serializable {


    private int Code;
    private String Message;
    private DescBean Desc;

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

    public DescBean getDesc() {
        return Desc;
    }

    public void setDesc(DescBean Desc) {
        this.Desc = Desc;
    }

    public class DescBean implements Serializable {
        /**
         * Null until setDs is called. The getter hands back the stored list itself, so a caller's
         * edits show up in the bean.
         */
        private List<DsBean> ds;

        public List<DsBean> getDs() {
            return ds;
        }

        public void setDs(List<DsBean> ds) {
            this.ds = ds;
        }

        public class DsBean implements Serializable {

            private String FamilyName;
            private int Jurisdiction;
            private String ImagePathBase64;
            private String NickName;
            private int Userid;
            private int CumulativeTime;

            public String getFamilyName() {
                return FamilyName;
            }

            public void setFamilyName(String FamilyName) {
                this.FamilyName = FamilyName;
            }

            public int getJurisdiction() {
                return Jurisdiction;
            }

            public void setJurisdiction(int Jurisdiction) {
                this.Jurisdiction = Jurisdiction;
            }

            public String getImagePathBase64() {
                return ImagePathBase64;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * bare name on the left is the field. Renaming the parameter to ImagePathBase64 would
             * turn this into a self-assignment and leave the field null.
             */
            public void setImagePathBase64(String imagePathBase64) {
                ImagePathBase64 = imagePathBase64;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getUserid() {
                return Userid;
            }

            public void setUserid(int Userid) {
                this.Userid = Userid;
            }

            public int getCumulativeTime() {
                return CumulativeTime;
            }

            public void setCumulativeTime(int CumulativeTime) {
                this.CumulativeTime = CumulativeTime;
            }

        }
    }
}
