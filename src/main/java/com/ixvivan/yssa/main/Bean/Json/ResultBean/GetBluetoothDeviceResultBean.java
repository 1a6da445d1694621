/*
 * Holds the reply to a device binding query: Code and Message, plus a list of DescBean device
 * rows, each with its own connection flag. Both levels implement Serializable, so the reply can be
 * written through Java serialization.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备绑定查询的Bean
 */
public class GetBluetoothDeviceResultBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Null until setDesc runs. The list is stored and returned by reference, so changes made
     * through getDesc() alter this reply.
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

    /**
     * Non-static inner class: each DescBean holds a hidden reference to its
     * GetBluetoothDeviceResultBean. Serializing one row therefore also serializes the whole
     * enclosing reply.
     */
    public class DescBean implements Serializable{

        private int ID;
        private int UserID;
        private String Mac;
        private String DeviceName;
        private String UserName;
        private int DeviceType;
        private String AddTime;
        /**
         * Starts false for every new row, and only setConnectTag changes it in this class.
         */
        private boolean ConnectTag=false;       //连接成功标识

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getMac() {
            return Mac;
        }

        public void setMac(String Mac) {
            this.Mac = Mac;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String DeviceName) {
            this.DeviceName = DeviceName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(int DeviceType) {
            this.DeviceType = DeviceType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public boolean isConnectTag() {
            return ConnectTag;
        }

        public void setConnectTag(boolean connectTag) {
            ConnectTag = connectTag;
        }
    }
}
