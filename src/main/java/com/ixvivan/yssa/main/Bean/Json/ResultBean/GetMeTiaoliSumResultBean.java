/*
 * Holds a response with an int Code, a Message and one DescBean whose only content is a list of
 * GetMeTiaoliSumBean int pairs, cishu and sumtime. None of these classes implements Serializable.
 * Desc starts null, so callers must check getDesc() before they reach the list.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class GetMeTiaoliSumResultBean {


    private int Code;
    private String Message;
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

    public class DescBean {
        private List<GetMeTiaoliSumBean> GetMeTiaoliSum;

        public List<GetMeTiaoliSumBean> getGetMeTiaoliSum() {
            return GetMeTiaoliSum;
        }

        public void setGetMeTiaoliSum(List<GetMeTiaoliSumBean> GetMeTiaoliSum) {
            this.GetMeTiaoliSum = GetMeTiaoliSum;
        }

        /**
         * Nested two levels deep as inner classes, so an instance needs a DescBean to create it,
         * as desc.new GetMeTiaoliSumBean().
         */
        public class GetMeTiaoliSumBean {

            private int cishu;
            private int sumtime;

            public int getCishu() {
                return cishu;
            }

            public void setCishu(int cishu) {
                this.cishu = cishu;
            }

            public int getSumtime() {
                return sumtime;
            }

            public void setSumtime(int sumtime) {
                this.sumtime = sumtime;
            }
        }
    }
}
