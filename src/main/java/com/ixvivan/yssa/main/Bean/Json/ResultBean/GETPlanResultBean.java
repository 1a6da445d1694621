/*
 * Models the reply to a plan query as nested plain objects: Code and Message at the top, and one
 * DescBean holding a PlanBean plus two child lists. Its layout matches GETPlanMsgResultBean field
 * for field, except that PlanBean.Introduce is a String here. The two are separate types, so code
 * moving data between them must copy field by field. Every method only reads or writes a single
 * field; unset ints read 0 and unset references read null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

/*
获取方案信息
 */
public class GETPlanResultBean {

    /**
     * Stored and returned unchanged. No check ties a particular Code to whether Desc is present.
     */
    private int Code;
    private String Message;
    /**
     * Null until setDesc runs. Every nested read goes through it, so check it first.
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
     * Static nested class, so instances need no enclosing GETPlanResultBean and can be created
     * with new GETPlanResultBean.DescBean().
     */
    public static class DescBean {

        private PlanBean Plan;
        private int IsJoin;
        /**
         * url is only stored; nothing here checks that it is non-empty or a well-formed URL.
         */
        private String url;
        /**
         * planAcupointList starts lowercase while its sibling PlanADList starts uppercase. The
         * getters and setters hide this difference, but any code that works with the field names
         * directly sees two styles.
         */
        private List<PlanAcupointListBean> planAcupointList;
        /**
         * The setter keeps the caller's list object itself, so later changes the caller makes to
         * that list show up here. The field is null when never set.
         */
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
         * Plain holder for one plan's attributes. The getters return stored values as they are,
         * with no defaults beyond 0 and null.
         */
        public static class PlanBean {

            private int id;
            private String Name;
            private String Pic;
            private String KeyWord;
            /**
             * Introduce is a String here. Otherwise the fields mirror
             * GETPlanMsgResultBean.PlanBean one to one.
             */
            private String Introduce;
            private String Description;
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            /**
             * AttributeId, Sort and IsValid are ints with no limits. IsValid is not a boolean and
             * reads 0 when unset.
             */
            private int AttributeId;
            private int Sort;
            private int IsValid;
            /**
             * Addtime is only a String. No date parsing or format check happens in this class.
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
         * Declares Type second, whereas the same class in GETPlanMsgResultBean declares it last.
         * Field order has no effect on the accessors.
         */
        public static class PlanAcupointListBean {

            private int id;
            private String Type;
            private int PlanId;
            private int AcupointId;
            private String AcupointName;
            /**
             * TreatmentTime exists both per row here and on PlanBean. Nothing in this class keeps
             * the two in step or sums the rows.
             */
            private int TreatmentTime;
            private String Video;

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
         * One row of PlanADList. Pid and PlanId are independent ints that no code here links to
         * other beans.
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
