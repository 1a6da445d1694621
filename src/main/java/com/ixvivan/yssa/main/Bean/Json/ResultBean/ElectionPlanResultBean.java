/*
 * Holds a result with an int Code, a String Message and a list of DescBean entries. Each entry
 * pairs one PlanBean with the IsJoin and TTime flags and with two lists, PlanAcupoint and PlanAD.
 * All nested types are static, so any of them can be created on its own, as in new
 * ElectionPlanResultBean.DescBean.PlanBean(), and serializing one writes no enclosing object. Only
 * the outer Desc list starts empty; the two inner lists and plan stay null until their setters
 * run.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElectionPlanResultBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Starts empty, so getDesc returns a list before any setDesc call, and that list is handed out
     * itself rather than copied.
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
     * This class is static, unlike the inner DescBean of the disorder result, so an entry holds no
     * reference to the outer result and can be built and serialized alone.
     */
    public static class DescBean implements Serializable{

        private PlanBean plan;
        /**
         * IsJoin and TTime are raw ints with no range check, and either one left unset reads as 0.
         */
        private int IsJoin;
        private int TTime;
        /**
         * Neither list is created here, so getPlanAcupoint and getPlanAD return null until set,
         * and code that loops over them has to check for null first.
         */
        private List<PlanAcupointBean> PlanAcupoint;
        private List<PlanADBean> PlanAD;

        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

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

        public static class PlanBean implements Serializable{

            private int id;
            private String Name;
            /**
             * KeyWord is a String here, so a value set through setKeyWord needs no type check when
             * it is read back.
             */
            private String KeyWord;
            private String Introduce;
            private String Description;
            private int AttributeId;

            public String getIntroduce() {
                return Introduce;
            }

            /**
             * These setters take lowercase parameters and assign the capitalized fields without
             * this, which works only because the names differ in case. Renaming a parameter to
             * match its field would make the assignment hit the parameter instead.
             */
            public void setIntroduce(String introduce) {
                Introduce = introduce;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public int getAttributeId() {
                return AttributeId;
            }

            public void setAttributeId(int attributeId) {
                AttributeId = attributeId;
            }

            /**
             * Field declarations are spread among the accessors, but Java treats them the same
             * wherever they sit, and the int ones read as 0 until set.
             */
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private int Sort;
            private int IsValid;

            public String getParts() {
                return Parts;
            }

            public void setParts(String parts) {
                Parts = parts;
            }

            /**
             * Parts, Department and Addtime are stored as the strings given, and nothing here
             * parses Addtime.
             */
            private String Parts;

            private String Department;
            private String Addtime;

            public void setSort(int sort) {
                Sort = sort;
            }

            public int getSort() {
                return Sort;
            }

            public void setIsValid(int isValid) {
                IsValid = isValid;
            }

            public int getIsValid() {
                return IsValid;
            }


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

            public String getDepartment() {
                return Department;
            }

            public void setDepartment(String Department) {
                this.Department = Department;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }
        }

        /**
         * This static row type carries the plan and acupoint IDs and a TreatmentTime, and also
         * AcupointPic and Video strings stored as given.
         */
        public static class PlanAcupointBean implements Serializable{

            private int id;
            private String Type;
            /**
             * PlanId is not checked against the id of the entry's plan, so the two can differ.
             */
            private int PlanId;
            private int AcupointId;
            private String AcupointName;
            /**
             * This TreatmentTime belongs to one row and is kept apart from the plan's
             * TreatmentTime and the entry's TTime, with no arithmetic between them.
             */
            private int TreatmentTime;
            private String AcupointPic;
            private String Video;

            public String getAcupointPic() {
                return AcupointPic;
            }

            public void setAcupointPic(String acupointPic) {
                AcupointPic = acupointPic;
            }

            public String getVideo() {
                return Video;
            }

            public void setVideo(String video) {
                Video = video;
            }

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
         * This class is static as well, so rows are built with new
         * ElectionPlanResultBean.DescBean.PlanADBean(), and PlanId and Pid are plain ints with no
         * link checked here.
         */
        public static class PlanADBean implements Serializable{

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
