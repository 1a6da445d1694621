/*
 * Holds selection criteria in a list named dt rather than Account. Each DtBean gives Parts and
 * Department as Strings and an int AttributeId.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.List;

public class AttributeChoiceRequestBean {

    /**
     * Starts null until setDt is called.
     */
    private List<DtBean> dt;

    public List<DtBean> getDt() {
        return dt;
    }

    public void setDt(List<DtBean> dt) {
        this.dt = dt;
    }

    /**
     * Has the same three fields as ElectionPlanRequestBean.DtBean, but no UserId.
     */
    public static class DtBean {
        private String Parts;
        private String Department;
        private int AttributeId;

        public String getParts() {
            return Parts;
        }

        public void setParts(String parts) {
            Parts = parts;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public int getAttributeId() {
            return AttributeId;
        }

        public void setAttributeId(int attributeId) {
            AttributeId = attributeId;
        }
    }
}
