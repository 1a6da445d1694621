/*
 * Reply shape in which Desc is an object holding an int Count, a boolean Ispass and a Users list
 * of NickName entries. Nothing here ties Count to Users.size(), and the list starts empty rather
 * than null.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class FabulousResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private int Count;
        private boolean Ispass;
        private List<UsersBean> Users = new ArrayList<UsersBean>();

        public int getCount() {
            return Count;
        }

        public boolean isIspass() {
            return Ispass;
        }

        public List<UsersBean> getUsers() {
            return Users;
        }

        public static class UsersBean {
            private String NickName;

            public String getNickName() {
                return NickName;
            }
        }
    }
}
