/*
 * Reply shape with Code and Message at top level and Desc as a single object holding an int UserID
 * and an ImagePath string. A reply without Desc leaves getDesc() null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

public class AddFamilyResultBean {
    private int Code;
    private String Message;
    private DescBean Desc;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private int UserID;
        private String ImagePath;

        public int getUserID() {
            return UserID;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
