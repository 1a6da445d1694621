/*
 * Reply shape in which Desc holds a string Count and a Models list of entries with four string
 * fields. It has the same layout as PayUserWaterInfoResultBean but different entry fields.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.ArrayList;
import java.util.List;

public class hongbaoResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Count;
        /**
         * An empty list from the start means getModels() is never null on a bean built without
         * parsing.
         */
        private List<ModelsBean> Models = new ArrayList<ModelsBean>();

        public String getCount() {
            return Count;
        }

        public List<ModelsBean> getModels() {
            return Models;
        }

        public static class ModelsBean {
            /**
             * RedMoney and EndTime come as strings, so callers parse them before any arithmetic or
             * comparison.
             */
            private String RedMoney;
            private String Type;
            private String Introduce;
            private String EndTime;

            public String getRedMoney() {
                return RedMoney;
            }

            public String getType() {
                return Type;
            }

            public String getIntroduce() {
                return Introduce;
            }

            public String getEndTime() {
                return EndTime;
            }
        }
    }
}
