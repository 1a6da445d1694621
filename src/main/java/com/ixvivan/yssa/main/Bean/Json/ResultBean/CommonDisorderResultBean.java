/*
 * Holds a result tree of an int Code, a String Message and a list of DescBean entries. Each entry
 * pairs one PlanBean with the flags IsJoin and TTime and with two lists, PlanAcupoint and PlanAD.
 * Every nested type is a non-static inner class of the one around it, so a PlanBean,
 * PlanAcupointBean or PlanADBean is created from a DescBean, which is itself created from an outer
 * instance. Accessors read or replace fields with no checks, the lists start empty and plan starts
 * null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonDisorderResultBean implements Serializable{

    private int Code;
    private String Message;
    /**
     * Starts as an empty ArrayList, so getDesc returns a list even if setDesc is never called;
     * calling setDesc(null) undoes that.
     */
    private List<DescBean> Desc= new ArrayList<>();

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
     * As an inner class, each DescBean keeps a hidden reference to the enclosing result, and Java
     * serialization writes that result along with it. This works only because the outer class is
     * Serializable too.
     */
    public class DescBean implements Serializable{

        private int IsJoin;
        private int TTime;
        /**
         * Both lists start empty, so a caller can add to them straight away. The getters return
         * these lists themselves, so such additions change this entry.
         */
        private List<PlanAcupointBean> PlanAcupoint= new ArrayList<>();
        private List<PlanADBean> PlanAD= new ArrayList<>();

        /**
         * The plan field is declared after these accessors, which Java allows. It stays null until
         * setPlan is called, so getPlan can return null even when the lists are filled.
         */
        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        private PlanBean plan;

        public int getIsJoin() {
            return IsJoin;
        }

        public void setIsJoin(int IsJoin) {
            this.IsJoin = IsJoin;
        }

        public int getTTime() {
            return TTime;
        }

        public void setTTime(int TTime) {
            this.TTime = TTime;
        }

        public List<PlanAcupointBean> getPlanAcupoint() {
            return PlanAcupoint;
        }

        public void setPlanAcupoint(List<PlanAcupointBean> PlanAcupoint) {
            this.PlanAcupoint = PlanAcupoint;
        }

        public List<PlanADBean> getPlanAD() {
            return PlanAD;
        }

        public void setPlanAD(List<PlanADBean> PlanAD) {
            this.PlanAD = PlanAD;
        }

        /**
         * This is an inner class of DescBean, so creating one needs a DescBean, as in desc.new
         * PlanBean(), and serializing it also writes that DescBean and its outer result.
         */
        public class PlanBean implements Serializable{

            private int id;
            private String Name;
            /**
             * KeyWord is typed Object while Introduce and Description are Strings, so KeyWord
             * comes back as whatever was stored and needs a type check before use.
             */
            private Object KeyWord;
            private String Introduce;
            private String Description;
            private int TreatmentTime;
            /**
             * TreatmentTime, MinuteOfDay and Passengers are raw ints with no range check, and any
             * one left unset reads as 0.
             */
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            private int AttributeId;
            private int Sort;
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

            public Object getKeyWord() {
                return KeyWord;
            }

            public void setKeyWord(Object KeyWord) {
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

        /**
         * Each row carries its own PlanId and AcupointId, but nothing here ties PlanId to the id
         * of the entry's plan, so the two can differ.
         */
        public class PlanAcupointBean implements Serializable {

            private int id;
            private String Type;
            private int PlanId;
            private int AcupointId;
            private String AcupointName;
            /**
             * This TreatmentTime belongs to one row and is separate from the plan's TreatmentTime
             * and the entry's TTime; nothing here adds or compares them.
             */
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

        /**
         * Like PlanAcupointBean, this needs a DescBean instance to be created, and its PlanId and
         * Pid are plain ints with no link checked here.
         */
        public class PlanADBean implements Serializable {

            private int id;
            private int PlanId;
            private String Title;
            private int Pid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPlanId() {
                return PlanId;
            }

            public void setPlanId(int PlanId) {
                this.PlanId = PlanId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getPid() {
                return Pid;
            }

            public void setPid(int Pid) {
                this.Pid = Pid;
            }
        }
    }
}
