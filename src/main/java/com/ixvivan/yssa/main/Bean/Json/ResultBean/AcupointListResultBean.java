/*
 * Holds a three-level tree of values. The top holds an int Code and a String Message beside a list
 * of DescBean entries, and each entry holds a CollateralChannels name and ID plus a list of
 * AcupointBean entries with an ID and a name. Accessors only read or replace fields, with no
 * checks or copies. Both nested types are inner classes, so a DescBean is created from an outer
 * instance and an AcupointBean from a DescBean, and serializing either also writes its enclosing
 * objects.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AcupointListResultBean implements Serializable {

    private int Code;
    private String Message;
    /**
     * Starts empty, so getDesc returns a list until setDesc replaces it, and that list is handed
     * out itself rather than copied.
     */
    private List<DescBean> Desc= new ArrayList<>();

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DescBean> getDesc() {
        return Desc;
    }

    public void setDesc(List<DescBean> Desc) {
        this.Desc = Desc;
    }

    public class DescBean implements Serializable {

        private String CollateralChannels;
        private int CollateralChannelsID;
        /**
         * Follows the same rule as Desc: it is empty at start and handed out uncopied.
         */
        private List<AcupointBean> Acupoint= new ArrayList<>();

        public String getCollateralChannels() {
            return CollateralChannels;
        }

        public void setCollateralChannels(String CollateralChannels) {
            this.CollateralChannels = CollateralChannels;
        }

        public int getCollateralChannelsID() {
            return CollateralChannelsID;
        }

        public void setCollateralChannelsID(int CollateralChannelsID) {
            this.CollateralChannelsID = CollateralChannelsID;
        }

        public List<AcupointBean> getAcupoint() {
            return Acupoint;
        }

        public void setAcupoint(List<AcupointBean> Acupoint) {
            this.Acupoint = Acupoint;
        }

        public class AcupointBean implements Serializable {

            private int AcupointID;
            private String AcupointName;

            public int getAcupointID() {
                return AcupointID;
            }

            public void setAcupointID(int AcupointID) {
                this.AcupointID = AcupointID;
            }

            public String getAcupointName() {
                return AcupointName;
            }

            public void setAcupointName(String AcupointName) {
                this.AcupointName = AcupointName;
            }
        }
    }
}
