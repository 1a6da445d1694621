/*
 * Holds the parsed reply of a plan-detail request as a tree of plain objects: a top-level Code and
 * Message plus one DescBean, which carries a single PlanBean and two lists of child rows. Each
 * method only reads or writes one field, so there is no state beyond the object graph and no
 * required call order. A caller fills the tree through the setters and reads it back through the
 * getters. Unset int fields stay 0, and unset strings, objects and lists stay null, so readers
 * must check Desc, Plan and both lists before use.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

/*
 * 计划详情接口数据Bean
 */
public class GETPlanMsgResultBean {

    /**
     * Status number of the reply. It stays 0 if never set, so within this bean a stored 0 cannot
     * be told apart from a missing value.
     */
    private int Code;
    private String Message;
    /**
     * Payload object, which is null until setDesc is called. On an unfilled reply,
     * getDesc().getPlan() throws NullPointerException.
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
     * Static nested class, so it can be created on its own without an enclosing
     * GETPlanMsgResultBean instance.
     */
    public static class DescBean {

        private PlanBean Plan;
        /**
         * IsJoin is an int, not a boolean. It holds whatever number is stored and reads 0 when
         * never set.
         */
        private int IsJoin;
        private String url;
        /**
         * Both lists are kept by reference: the setters store the list they are given, and the
         * getters return that same list, so adding to the returned list changes this bean. When
         * never set, they are null, not empty lists.
         */
        private List<PlanAcupointListBean> planAcupointList;
        private List<PlanADListBean> PlanADList;

        public PlanBean getPlan() {
            return Plan;
        }

        public void setPlan(PlanBean Plan) {
            this.Plan = Plan;
        }

        public int getIsJoin() {
            return IsJoin;
        }

        public void setIsJoin(int IsJoin) {
            this.IsJoin = IsJoin;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<PlanAcupointListBean> getPlanAcupointList() {
            return planAcupointList;
        }

        public void setPlanAcupointList(List<PlanAcupointListBean> planAcupointList) {
            this.planAcupointList = planAcupointList;
        }

        public List<PlanADListBean> getPlanADList() {
            return PlanADList;
        }

        public void setPlanADList(List<PlanADListBean> PlanADList) {
            this.PlanADList = PlanADList;
        }

        /**
         * Flat record of one plan. None of its setters validate or transform the value they store.
         */
        public static class PlanBean {

            private int id;
            private String Name;
            private String Pic;
            private String KeyWord;
            /**
             * Introduce is typed Object here, unlike the String used for the same field in
             * GETPlanResultBean.PlanBean. Callers must check or cast its runtime type before
             * treating it as text.
             */
            private Object Introduce;
            private String Description;
            /**
             * TreatmentTime, MinuteOfDay and Passengers are plain ints with no range check, so
             * negative or zero values are stored as given.
             */
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            private int AttributeId;
            private int Sort;
            private int IsValid;
            /**
             * Addtime is kept as a raw String. Nothing here parses it as a date, so its format is
             * whatever the setter received.
             */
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

            public Object getIntroduce() {
                return Introduce;
            }

            public void setIntroduce(Object Introduce) {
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
         * One row of planAcupointList. PlanId is a separate int, and nothing checks that it equals
         * the id of the PlanBean in the same DescBean.
         */
        public static class PlanAcupointListBean {

            private int id;
            private int PlanId;
            private int AcupointId;
            private String AcupointName;
            private int TreatmentTime;
            private String Video;
            private String Type;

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

            public String getVideo() {
                return Video;
            }

            public void setVideo(String Video) {
                this.Video = Video;
            }
        }
        /**
         * One row of PlanADList. Besides its own id, it holds two numeric ids and a Title, all
         * stored as given without checks.
         */
        public static class PlanADListBean {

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
