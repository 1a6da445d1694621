/*
 * Holds the reply to a request about one user's plan: Code and Message, plus a DescBean that
 * groups the plan, a sign flag, the user's own plan record and two lists of plan rows. Every
 * nested class here is an inner (non-static) class, so each instance is tied to an enclosing
 * instance. Where no enclosing instance is in scope, one must be created as outer.new Inner(). The
 * DescBean field names start lowercase, unlike the other plan result beans. Accessors only read or
 * write one field; ints default to 0 and references to null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class GETUserPlanResultBean {

    /**
     * Stored as given, and 0 when never set.
     */
    private int Code;
    private String Message;
    /**
     * Null until setDesc is called, so chains such as getDesc().getUserPlan() need a null check
     * first.
     */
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

    /**
     * Non-static inner class: each DescBean keeps a hidden reference to the GETUserPlanResultBean
     * it was created from. Creating one requires such an outer object, for example reply.new
     * DescBean().
     */
    public class DescBean {

        private PlanBean plan;
        /**
         * isSign is an int, so any number can be stored. It reads 0 when never set.
         */
        private int isSign;
        /**
         * userPlan is separate from plan, and no method copies values between them. The PlanId in
         * userPlan and the id in plan can therefore disagree.
         */
        private UserPlanBean userPlan;
        /**
         * Lists are stored and returned by reference without copying. Both are null, not empty,
         * until their setters run.
         */
        private List<PlanAcupointBean> planAcupoint;
        private List<PlanADListBean> planADList;

        public UserPlanBean getUserPlan() {
            return userPlan;
        }

        public void setUserPlan(UserPlanBean userPlan) {
            this.userPlan = userPlan;
        }

        public PlanBean getPlan() {
            return plan;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public List<PlanAcupointBean> getPlanAcupoint() {
            return planAcupoint;
        }

        public void setPlanAcupoint(List<PlanAcupointBean> planAcupoint) {
            this.planAcupoint = planAcupoint;
        }

        public List<PlanADListBean> getPlanADList() {
            return planADList;
        }

        public void setPlanADList(List<PlanADListBean> planADList) {
            this.planADList = planADList;
        }

        /**
         * Inner class of DescBean, so creating a PlanBean needs a DescBean instance, for example
         * desc.new PlanBean(). Its fields match the PlanBean of GETPlanResultBean.
         */
        public class PlanBean {

            private int id;
            private String Name;
            private String Pic;
            private String KeyWord;
            /**
             * Introduce is a String here, as in GETPlanResultBean, and unlike the Object used in
             * GETPlanMsgResultBean.
             */
            private String Introduce;
            private String Description;
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            private int AttributeId;
            private int Sort;
            private int IsValid;
            private String Addtime;
            private String Abs;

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

            public String getPic() {
                return Pic;
            }

            public void setPic(String Pic) {
                this.Pic = Pic;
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

            public String getAbs() {
                return Abs;
            }

            public void setAbs(String Abs) {
                this.Abs = Abs;
            }
        }

        /**
         * Per-user plan record. Some of its fields overlap PlanBean, such as TreatmentTime and
         * MinuteOfDay, but they are stored independently, so the two copies can hold different
         * numbers.
         */
        public class UserPlanBean {

            private int id;
            private int UserId;
            private int PlanId;
            private String PlanName;
            /**
             * Needdays and MinuteNumber are plain ints with no range check, and nothing here
             * derives one from another or from MinuteOfDay.
             */
            private int Needdays;
            private int TreatmentTime;
            private int MinuteOfDay;
            private int MinuteNumber;
            /**
             * Signtime and Addtime are raw Strings. No parsing or format check is done on them.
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
         * Row type for planAcupoint. It has the same fields as PlanAcupointListBean in the other
         * plan beans, plus AcupointPic.
         */
        public class PlanAcupointBean {

            private int id;
            private String Type;
            private int PlanId;
            private int AcupointId;
            private String AcupointName;
            private int TreatmentTime;
            private String Video;
            private String AcupointPic;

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

            public void setAcupointPic(String AcupointPic) {
                this.AcupointPic = AcupointPic;
            }

            public String getVideo() {
                return Video;
            }

            /**
             * The parameter is lowercase video, so the bare assignment writes the Video field. The
             * names differ in case, so no this. prefix is needed.
             */
            public void setVideo(String video) {
                Video = video;
            }
        }

        /**
         * Inner-class counterpart of PlanADListBean with the same four fields. It is a distinct
         * type from the static nested PlanADListBean of the other beans, so a list of one cannot
         * be passed where the other is expected.
         */
        public class PlanADListBean {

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
