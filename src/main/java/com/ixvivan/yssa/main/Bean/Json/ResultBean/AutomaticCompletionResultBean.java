/*
 * Reply shape in which Desc is a list of Word/Type entries. Unlike the other reply entries, these
 * also have setters, so code can build or edit entries locally. The list starts empty, so
 * getDesc() returns a list even before parsing.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.ArrayList;
import java.util.List;

public class AutomaticCompletionResultBean {
    private List<DescBean> Desc = new ArrayList<DescBean>();

    public List<DescBean> getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Word;
        private int Type;

        public String getWord() {
            return Word;
        }

        public void setWord(String Word) {
            this.Word = Word;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
