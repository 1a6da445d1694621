/*
 * Reply shape in which Desc is a single object of four strings. Addtime is kept as raw text, so
 * callers format or parse it themselves. A reply without Desc leaves getDesc() null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

public class GetMtMsgResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Author;
        private String Title;
        private String Content;
        private String Addtime;

        public String getAuthor() {
            return Author;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getAddtime() {
            return Addtime;
        }
    }
}
