/*
 * Reply shape in which Desc is a list of entries, each an int Type, an int id and a Title string.
 * The list starts empty, so getDesc() is not null before parsing.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class GetSearchLisResultBean {
    private List<DescBean> Desc = new ArrayList<DescBean>();

    public List<DescBean> getDesc() {
        return Desc;
    }

    public static class DescBean {
        private int Type;
        private int id;
        private String Title;

        public int getType() {
            return Type;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return Title;
        }
    }
}
