/*
 * Reply shape in which Desc holds a string Count beside a Models list, and each model holds four
 * string fields. Only getters exist, so a deserialiser writes the private fields directly.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.util.ArrayList;
import java.util.List;

public class PayUserWaterInfoResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Count;
        /**
         * Starting as an empty list means getModels() on a freshly constructed bean returns an
         * empty list, not null.
         */
        private List<ModelsBean> Models = new ArrayList<ModelsBean>();

        public String getCount() {
            return Count;
        }

        public List<ModelsBean> getModels() {
            return Models;
        }

        /**
         * ActualPaymentAmount and AddTime arrive as text, so any arithmetic or date handling needs
         * parsing first.
         */
        public static class ModelsBean {
            private String Mark;
            private String AddTime;
            private String Source;
            private String ActualPaymentAmount;

            public String getMark() {
                return Mark;
            }

            public String getAddTime() {
                return AddTime;
            }

            public String getSource() {
                return Source;
            }

            public String getActualPaymentAmount() {
                return ActualPaymentAmount;
            }
        }
    }
}
