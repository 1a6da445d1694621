/*
 * Supplies ViewPager pages from a BlueConditionParamBean, one SelectedHoleFragment per acupoint of
 * the chosen plan. getCount reads the page count from the bean on every call, and
 * setBlueConditionParamBean notifies the pager so it re-reads that count. getItem passes the same
 * bean and the page index to SelectedHoleFragment.newInstance.
 */
package com.ixvivan.yssa.main.Blue.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueConditionParamBean;
import com.ixvivan.yssa.main.Blue.fragment.SelectedHoleFragment;

public class SelectedHoleFragmetAdapter  extends FragmentPagerAdapter {
    private int SelectPosition=-1;
    private BlueConditionParamBean blueConditionParamBean;

    public BlueConditionParamBean getBlueConditionParamBean() {
        return blueConditionParamBean;
    }

    public SelectedHoleFragmetAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getSelectPosition() {
        return SelectPosition;
    }

    /**
     * Stores the index and passes it to setSettingPosition on whatever fragment getItem returns
     * for that index.
     */
    public void setSelectPosition(int selectPosition) {
        SelectPosition = selectPosition;
        SelectedHoleFragment selectedHoleFragment= ((SelectedHoleFragment)getItem(selectPosition));
        selectedHoleFragment.setSettingPosition(selectPosition);
    }

    public  void setBlueConditionParamBean(BlueConditionParamBean blueConditionParamBean)
    {
        this.blueConditionParamBean=blueConditionParamBean;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return SelectedHoleFragment.newInstance(blueConditionParamBean,position);
    }
    @Override
    public int getCount() {
        // No bean means no pages. Condition types 1 and 2 use the plan at getAcupointPosition():
        // plan_type 0 counts that user plan's acupoints, and plan_type 1 counts that election
        // plan's. For example, plan_type 1 with 4 acupoints gives 4 pages, and any other
        // combination gives 0.
        if(blueConditionParamBean==null)return 0;
         if(blueConditionParamBean.getConditionType()==1
                 ||blueConditionParamBean.getConditionType()==2)
         {
           if( blueConditionParamBean.getPlan_type()==0)
           {
               int PlanPosition= blueConditionParamBean.getAcupointPosition();
               UserPlanListResultBean userPlanListResultBean=blueConditionParamBean.getUserPlanListResultBean();
               UserPlanListResultBean.DescBean planDescBean= (UserPlanListResultBean.DescBean)userPlanListResultBean.getDesc().get(PlanPosition);
               return planDescBean.getPlanAcupointlist().size();
           }
           else if( blueConditionParamBean.getPlan_type()==1)
           {
               int PlanPosition=blueConditionParamBean.getAcupointPosition();
               ElectionPlanResultBean electionPlanResultBean=blueConditionParamBean.getElectionPlanResultBean();
                ElectionPlanResultBean.DescBean planDescBean= (ElectionPlanResultBean.DescBean)(electionPlanResultBean.getDesc().get(PlanPosition));
               return  planDescBean.getPlanAcupoint().size();
           }
         }
         return 0;
    }
}
