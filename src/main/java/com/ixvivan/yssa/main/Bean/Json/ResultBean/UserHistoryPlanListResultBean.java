/*
 * Holds a response with an int Code, a Message and a list of DescBean entries, each pairing one
 * UserPlanBean with a list of PlanAcupointBean rows. Data goes in only through setters and comes
 * out through getters; no method compares, totals or validates the values. Every class is a
 * Serializable inner class, so each nested object keeps a hidden reference to the one that created
 * it. Serializing any one of them writes the whole chain up to the outer bean.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserHistoryPlanListResultBean implements Serializable {


    private int Code;
    private String Message;
    /**
     * Starts as an empty list, so getDesc() returns an empty list rather than null until
     * setDesc(null) is called.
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

    public class DescBean implements Serializable {

        /**
         * Null until setUserPlan runs, while PlanAcupoint starts empty. Code that reads
         * getUserPlan().getPlanName() must check for null first.
         */
        private UserPlanBean UserPlan;
        /**
         * Nothing here links these rows to UserPlan: a row's PlanId is never compared with the
         * UserPlan's PlanId.
         */
        private List<PlanAcupointBean> PlanAcupoint=new ArrayList<>();

        public UserPlanBean getUserPlan() {
            return UserPlan;
        }

        public void setUserPlan(UserPlanBean UserPlan) {
            this.UserPlan = UserPlan;
        }

        public List<PlanAcupointBean> getPlanAcupoint() {
            return PlanAcupoint;
        }

        public void setPlanAcupoint(List<PlanAcupointBean> PlanAcupoint) {
            this.PlanAcupoint = PlanAcupoint;
        }

        /**
         * Creating one needs a DescBean, as desc.new UserPlanBean(), because the class is not
         * static.
         */
        public class UserPlanBean implements Serializable {

            private int id;
            private int UserId;
            private int PlanId;
            private String PlanName;
            private int Needdays;
            /**
             * UserPlanBean and PlanAcupointBean each hold their own TreatmentTime int; this code
             * never derives one from the other or sums the rows into it.
             */
            private int TreatmentTime;
            private int MinuteOfDay;
            private int MinuteNumber;
            /**
             * Signtime and Addtime stay plain strings with no parsing, so their format is whatever
             * the setter was given.
             */
            private String Signtime;
            private String Addtime;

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

            public int getPlanId() {
                return PlanId;
            }

            public void setPlanId(int PlanId) {
                this.PlanId = PlanId;
            }

            public String getPlanName() {
                return PlanName;
            }

            public void setPlanName(String PlanName) {
                this.PlanName = PlanName;
            }

            public int getNeeddays() {
                return Needdays;
            }

            public void setNeeddays(int Needdays) {
                this.Needdays = Needdays;
            }

            public int getTreatmentTime() {
                return TreatmentTime;
            }

            public void setTreatmentTime(int TreatmentTime) {
                this.TreatmentTime = TreatmentTime;
            }

            public int getMinuteOfDay() {
                return MinuteOfDay;
            }

            public void setMinuteOfDay(int MinuteOfDay) {
                this.MinuteOfDay = MinuteOfDay;
            }

            public int getMinuteNumber() {
                return MinuteNumber;
            }

            public void setMinuteNumber(int MinuteNumber) {
                this.MinuteNumber = MinuteNumber;
            }

            public String getSigntime() {
                return Signtime;
            }

            public void setSigntime(String Signtime) {
                this.Signtime = Signtime;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }
        }

        /**
         * Also an inner class of DescBean. A row built with desc.new PlanAcupointBean() and
         * serialized alone also writes its DescBean, that entry's UserPlan and the outer response.
         */
        public class PlanAcupointBean implements Serializable {

            private int id;
            private int PlanId;
            private String Type;
            private int AcupointId;
            private String AcupointName;
            private int TreatmentTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public int getPlanId() {
                return PlanId;
            }

            public void setPlanId(int PlanId) {
                this.PlanId = PlanId;
            }

            public int getAcupointId() {
                return AcupointId;
            }

            public void setAcupointId(int AcupointId) {
                this.AcupointId = AcupointId;
            }

            public String getAcupointName() {
                return AcupointName;
            }

            public void setAcupointName(String AcupointName) {
                this.AcupointName = AcupointName;
            }

            public int getTreatmentTime() {
                return TreatmentTime;
            }

            public void setTreatmentTime(int TreatmentTime) {
                this.TreatmentTime = TreatmentTime;
            }

        }
    }
}
