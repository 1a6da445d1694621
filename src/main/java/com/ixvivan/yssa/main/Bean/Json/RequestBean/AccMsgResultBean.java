/*
 * Reply shape for an account query in which Desc is one object of string fields. Only getters
 * exist, so a deserialiser fills the private fields directly. A reply without Desc leaves
 * getDesc() returning null, so callers check it before reading any field.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

public class AccMsgResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String mingzi;
        private String shouji;
        private String xingbie;
        private String openid;
        private String touxiang;

        public String getMingzi() {
            return mingzi;
        }

        public String getShouji() {
            return shouji;
        }

        public String getXingbie() {
            return xingbie;
        }

        public String getOpenid() {
            return openid;
        }

        public String getTouxiang() {
            return touxiang;
        }
    }
}
