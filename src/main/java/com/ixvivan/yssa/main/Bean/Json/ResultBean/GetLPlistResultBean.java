/*
 * Holds one response made of an int Code, a Message string and a list of DescBean entries, each a
 * flat record of names, ids, text, two boolean flags, a time string and int counters. Values go in
 * only through the setters and come out unchanged through the getters; no method checks, converts
 * or orders them. The outer bean and its entries are Serializable, and because DescBean is an
 * inner class, each entry keeps a hidden reference to the bean that created it.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared here or in DescBean, so the JVM derives one from each class's
 * shape. Adding, removing or renaming a field changes it, and copies serialized before the change
 * no longer read back.
 */
public class GetLPlistResultBean implements Serializable {


    private int Code;
    private String Message;
    /**
     * Starts as an empty list, so getDesc() returns an empty list rather than null unless
     * setDesc(null) is called. The getter returns this same list object, so a caller that adds to
     * it changes the bean.
     */
    private List<DescBean> Desc=new ArrayList<>();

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

    /**
     * Not static, so an entry must be created as outer.new DescBean(). Serializing one entry also
     * writes its enclosing bean, including the whole Desc list.
     */
    public class DescBean implements Serializable {

        private String NickName;
        private String ReplyNickName;
        private int id;
        private int LoreId;
        private int UserId;
        private String Title;
        private String Intro;
        private String OriginalIntro;
        private boolean IsPass;
        private boolean IsTop;
        private String AddTime;
        private int Reply;
        private int ReplyUserid;
        private int ROWSTAT;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getReplyNickName() {
            return ReplyNickName;
        }

        public void setReplyNickName(String ReplyNickName) {
            this.ReplyNickName = ReplyNickName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLoreId() {
            return LoreId;
        }

        public void setLoreId(int LoreId) {
            this.LoreId = LoreId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        /**
         * Under JavaBeans naming, this getter exposes a property called isPass, not IsPass as the
         * field is spelled; isIsTop behaves the same way.
         */
        public boolean isIsPass() {
            return IsPass;
        }

        public void setIsPass(boolean IsPass) {
            this.IsPass = IsPass;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getReply() {
            return Reply;
        }

        public void setReply(int Reply) {
            this.Reply = Reply;
        }

        public int getReplyUserid() {
            return ReplyUserid;
        }

        public void setReplyUserid(int ReplyUserid) {
            this.ReplyUserid = ReplyUserid;
        }

        public String getOriginalIntro() {
            return OriginalIntro;
        }

        public void setOriginalIntro(String OriginalIntro) {
            this.OriginalIntro = OriginalIntro;
        }

        public int getROWSTAT() {
            return ROWSTAT;
        }

        public void setROWSTAT(int ROWSTAT) {
            this.ROWSTAT = ROWSTAT;
        }
    }
}
