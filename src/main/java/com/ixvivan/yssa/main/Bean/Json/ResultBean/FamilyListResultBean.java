/*
 * Reply shape in which Desc is a list of entries, each holding a Name and a Relationship string.
 * The list starts empty, so getDesc() can be iterated on an unparsed bean.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyListResultBean {
    private List<DescBean> Desc = new ArrayList<DescBean>();

    public List<DescBean> getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Name;
        private String Relationship;

        public String getName() {
            return Name;
        }

        public String getRelationship() {
            return Relationship;
        }
    }
}
