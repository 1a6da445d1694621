/*
 * Holds entries in a dt list, each with Parts and Department Strings, an int AttributeId and an
 * int UserId. The entry matches AttributeChoiceRequestBean.DtBean plus the user id.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class ElectionPlanRequestBean {

    /**
     * Starts null until setDt supplies a list.
     */
    private List<DtBean> dt;

    public List<DtBean> getDt() {
        return dt;
    }

    public void setDt(List<DtBean> dt) {
        this.dt = dt;
    }

    public static class DtBean {
        private String Parts;
        private String Department;
        private int AttributeId;
        /**
         * Defaults to 0, so an entry built without setUserId carries user id 0.
         */
        private int UserId;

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

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }
    }
}
