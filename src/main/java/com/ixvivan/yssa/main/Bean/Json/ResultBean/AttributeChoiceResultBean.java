/*
 * Holds an int Code, a String Message and a list of DescBean records, each a flat set of named
 * values with plain get and set pairs and no logic between them. Unlike the serializable result
 * classes beside it, neither class here implements Serializable, and DescBean is static, so a
 * record can be built without an outer instance.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class AttributeChoiceResultBean {

    private int Code;
    private String Message;
    /**
     * Not initialized, so getDesc returns null until setDesc is called, and code that loops over
     * it has to check for null first.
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

    public static class DescBean {
        private int id;
        private String Name;
        /**
         * KeyWord and introduce are typed Object, so whatever value is set comes back unconverted
         * and a caller must check its runtime type before treating it as text or a number.
         */
        private Object KeyWord;
        private Object introduce;
        /**
         * Int fields that are never set read as 0, which a caller cannot tell apart from a real 0.
         */
        private int TreatmentTime;
        private int Passengers;
        private String Parts;
        private String Department;
        private String Attribute;
        private int Sort;
        private int IsValid;
        private String Addtime;
        /**
         * Acupoint and AD are plain Strings here, not lists of objects as in the plan result
         * classes, and this class does no splitting or parsing of them.
         */
        private String Acupoint;
        private String AD;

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

        /**
         * The accessors are named Introduce while the field is lowercase introduce, so code that
         * maps values by field name rather than by accessor sees the lowercase name.
         */
        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public int getTreatmentTime() {
            return TreatmentTime;
        }

        public void setTreatmentTime(int TreatmentTime) {
            this.TreatmentTime = TreatmentTime;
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

        public String getAttribute() {
            return Attribute;
        }

        public void setAttribute(String Attribute) {
            this.Attribute = Attribute;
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

        public String getAcupoint() {
            return Acupoint;
        }

        public void setAcupoint(String Acupoint) {
            this.Acupoint = Acupoint;
        }

        public String getAD() {
            return AD;
        }

        public void setAD(String AD) {
            this.AD = AD;
        }
    }
}
