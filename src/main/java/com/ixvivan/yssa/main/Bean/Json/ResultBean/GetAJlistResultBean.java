/*
 * Reply shape in which Desc is a list of entries holding an int id and four strings. Both the
 * outer bean and the entry class implement Serializable, so either can be put whole into an Intent
 * extra or a Bundle. Desc starts as an ArrayList, which is itself serialisable. Any field added
 * later must also be serialisable, or writing the object fails.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAJlistResultBean implements Serializable {
    private List<DescBean> Desc = new ArrayList<DescBean>();

    public List<DescBean> getDesc() {
        return Desc;
    }

    public static class DescBean implements Serializable {
        private int id;
        private String Title;
        private String Abstract;
        private String Author;
        private String ImagePath;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return Title;
        }

        public String getAbstract() {
            return Abstract;
        }

        public String getAuthor() {
            return Author;
        }

        public String getImagePath() {
            return ImagePath;
        }
    }
}
