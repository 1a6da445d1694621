/*
 * Holds a response with an int Code, a Message and a list of DescBean entries, each grouping a
 * UserplanBean, a PlanBean and a list of PlanAcupointlistBean rows. Each DescBean fills all three
 * members when it is constructed, so getters on a fresh entry return default objects and an empty
 * list rather than null. Values pass through setters and getters unchanged; no method checks that
 * the PlanId fields agree or that the TreatmentTime values add up. All the classes are
 * Serializable inner classes, so nested objects hold hidden references to the objects that created
 * them.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared in any of these classes, so the JVM derives one from each
 * class's shape. Adding, removing or renaming a field changes it, and copies serialized before the
 * change fail to read back.
 */
public class UserPlanListResultBean implements Serializable {


    private int Code;
    private String Message;
    /**
     * Starts empty, and getDesc() hands back this same list, so a caller that adds to it changes
     * the bean. setDesc(null) is the only way it becomes null.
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
         * This runs as this.new UserplanBean() while each DescBean is built, so the default object
         * is tied to this entry. If a setter replaces it with one created under a different
         * DescBean, the new object keeps that other entry as its enclosing instance.
         */
        private UserplanBean userplan=new UserplanBean();
        /**
         * A fresh PlanBean has every int at 0 and every String null, and getPlan() returns exactly
         * that if nothing replaces it.
         */
        private PlanBean plan =new PlanBean();
        /**
         * Starts empty rather than null, so a loop over getPlanAcupointlist() on a new entry runs
         * zero times.
         */
        private List<PlanAcupointlistBean> PlanAcupointlist =new ArrayList<>();

        public UserplanBean getUserplan() {
            return userplan;
        }

        public void setUserplan(UserplanBean userplan) {
            this.userplan = userplan;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public List<PlanAcupointlistBean> getPlanAcupointlist() {
            return PlanAcupointlist;
        }

        public void setPlanAcupointlist(List<PlanAcupointlistBean> PlanAcupointlist) {
            this.PlanAcupointlist = PlanAcupointlist;
        }

        public class UserplanBean implements Serializable {

            private int id;
            private int UserId;
            private int PlanId;
            /**
             * UserplanBean, PlanBean and each PlanAcupointlistBean hold three independent
             * TreatmentTime ints; no code here copies one into another.
             */
            private int TreatmentTime;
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

            public int getTreatmentTime() {
                return TreatmentTime;
            }

            public void setTreatmentTime(int TreatmentTime) {
                this.TreatmentTime = TreatmentTime;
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

        public class PlanBean implements Serializable {

            private int id;
            private String Name;
            private String KeyWord;
            private String Introduce;
            private String Description;
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            private int AttributeId;
            private int Sort;
            /**
             * A plain int: nothing in the class limits it to particular values, and nothing orders
             * entries by it or by Sort.
             */
            private int IsValid;
            private String Addtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getKeyWord() {
                return KeyWord;
            }

            public void setKeyWord(String KeyWord) {
                this.KeyWord = KeyWord;
            }

            public String getIntroduce() {
                return Introduce;
            }

            public void setIntroduce(String Introduce) {
                this.Introduce = Introduce;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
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

            public int getPassengers() {
                return Passengers;
            }

            public void setPassengers(int Passengers) {
                this.Passengers = Passengers;
            }

            public String getParts() {
                return Parts;
            }

            public void setParts(String Parts) {
                this.Parts = Parts;
            }

            public String getDepartment() {
                return Department;
            }

            public void setDepartment(String Department) {
                this.Department = Department;
            }

            public int getAttributeId() {
                return AttributeId;
            }

            public void setAttributeId(int AttributeId) {
                this.AttributeId = AttributeId;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int IsValid) {
                this.IsValid = IsValid;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }
        }

        public class PlanAcupointlistBean implements Serializable {

            private int id;
            private int PlanId;
            private String Type;
            private int AcupointId;
            private String AcupointName;
            private String AcupointPic;
            private String Video;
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

            public String getAcupointPic() {
                return AcupointPic;
            }

            /**
             * The lowercase parameter and the capitalised field differ only in case, so the bare
             * name on the left is the field. Giving the parameter the field's exact spelling would
             * make this a self-assignment and leave AcupointPic unchanged.
             */
            public void setAcupointPic(String acupointPic) {
                AcupointPic = acupointPic;
            }

            public String getVideo() {
                return Video;
            }

            /**
             * Same pattern as setAcupointPic: the field Video is the target only because the
             * parameter is spelled video.
             */
            public void setVideo(String video) {
                Video = video;
            }
        }
    }
}
