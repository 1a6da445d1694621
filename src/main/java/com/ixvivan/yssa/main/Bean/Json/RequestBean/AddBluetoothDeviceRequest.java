/*
 * Describes devices to add as AccountBean entries in the Account list, each tying a user id and
 * user name to a device's Mac, name, int type and add time.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AddBluetoothDeviceRequest {

    /**
     * Left null until setAccount is called, and callers build both the list and its entries
     * themselves.
     */
    private List<AccountBean> Account;

    public List<AccountBean> getAccount() {
        return Account;
    }

    public void setAccount(List<AccountBean> Account) {
        this.Account = Account;
    }

    public static class AccountBean {
        private int UserID;
        private String Mac;
        private String DeviceName;
        private String UserName;
        /**
         * An int that defaults to 0, and the class attaches no meaning to particular values.
         */
        private int DeviceType;
        /**
         * Kept as a String, so whoever fills the bean decides the time format, and nothing here
         * parses or checks it.
         */
        private String AddTime;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public String getMac() {
            return Mac;
        }

        public void setMac(String mac) {
            Mac = mac;
        }

        public String getDeviceName() {
            return DeviceName;
        }

        public void setDeviceName(String deviceName) {
            DeviceName = deviceName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public int getDeviceType() {
            return DeviceType;
        }

        public void setDeviceType(int deviceType) {
            DeviceType = deviceType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }
    }
}
