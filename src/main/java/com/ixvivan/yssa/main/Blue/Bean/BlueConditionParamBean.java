/*
 * Serializable holder that gathers what a Bluetooth condition screen needs in one object: a device
 * MAC string, a BlueRuleTimeBean of rule and timer values, two result beans, and several integer
 * identifiers. Every field has one plain getter and one plain setter, with no checks between
 * fields. The nested objects are created when the bean is built, so a fresh instance never returns
 * null from those getters unless a setter has since stored null.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;

import java.io.Serializable;

public class BlueConditionParamBean implements Serializable {
    private UserPlanListResultBean userPlanListResultBean=new UserPlanListResultBean();
    private ElectionPlanResultBean electionPlanResultBean=new ElectionPlanResultBean();
    private String BlueDeviceMac="";
    /**
     * The field is typed BlueRuleTimeBean, while its getter and setter use the blueStatusBean
     * name.
     */
    private BlueRuleTimeBean blueStatusBean=new BlueRuleTimeBean();
    /**
     * ConditionType, UserId, UPlanId and PlanId all start at 0 until a setter is called.
     */
    private int ConditionType=0;
    private int UserId=0;
    private int UPlanId=0;
    private int PlanId=0;
    /**
     * Starts at -1 rather than 0, as AcupointPosition does below, so these two read -1 until they
     * are explicitly set.
     */
    private int plan_type =-1;
    private int AcupointPosition=-1;

    public UserPlanListResultBean getUserPlanListResultBean() {
        return userPlanListResultBean;
    }

    public void setUserPlanListResultBean(UserPlanListResultBean userPlanListResultBean) {
        this.userPlanListResultBean = userPlanListResultBean;
    }

    public ElectionPlanResultBean getElectionPlanResultBean() {
        return electionPlanResultBean;
    }

    public void setElectionPlanResultBean(ElectionPlanResultBean electionPlanResultBean) {
        this.electionPlanResultBean = electionPlanResultBean;
    }

    public BlueRuleTimeBean getBlueStatusBean() {
        return blueStatusBean;
    }

    public void setBlueStatusBean(BlueRuleTimeBean blueStatusBean) {
        this.blueStatusBean = blueStatusBean;
    }

    public String getBlueDeviceMac() {
        return BlueDeviceMac;
    }

    public void setBlueDeviceMac(String blueDeviceMac) {
        BlueDeviceMac = blueDeviceMac;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getUPlanId() {
        return UPlanId;
    }

    public void setUPlanId(int UPlanId) {
        this.UPlanId = UPlanId;
    }

    public int getPlanId() {
        return PlanId;
    }

    public void setPlanId(int planId) {
        PlanId = planId;
    }

    public int getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(int plan_type) {
        this.plan_type = plan_type;
    }

    public int getAcupointPosition() {
        return AcupointPosition;
    }

    public void setAcupointPosition(int acupointPosition) {
        AcupointPosition = acupointPosition;
    }

    public int getConditionType() {
        return ConditionType;
    }

    public void setConditionType(int conditionType) {
        ConditionType = conditionType;
    }
}
