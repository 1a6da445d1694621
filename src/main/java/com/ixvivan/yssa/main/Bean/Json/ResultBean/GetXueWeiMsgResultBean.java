/*
 * Reply shape in which Desc is one object of string fields plus a nested CollateralChannels
 * object. The Pic fields and Video are kept as plain strings, and nothing here checks them or
 * turns them into addresses.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

public class GetXueWeiMsgResultBean {
    private DescBean Desc;

    public DescBean getDesc() {
        return Desc;
    }

    public static class DescBean {
        private String Name;
        /**
         * This is a nested object, not a string, so reading its name takes
         * getCollateralChannels().getName(). A reply without it makes the first call return null.
         */
        private CollateralChannelsBean CollateralChannels;
        private String Attending;
        private String Acupoints;
        private String AcupointPic;
        private String MainPic;
        private String DeputyPic;
        private String Video;

        public String getName() {
            return Name;
        }

        public CollateralChannelsBean getCollateralChannels() {
            return CollateralChannels;
        }

        public String getAttending() {
            return Attending;
        }

        public String getAcupoints() {
            return Acupoints;
        }

        public String getAcupointPic() {
            return AcupointPic;
        }

        public String getMainPic() {
            return MainPic;
        }

        public String getDeputyPic() {
            return DeputyPic;
        }

        public String getVideo() {
            return Video;
        }

        /**
         * Holds just Name; any other keys in the nested object have no field here.
         */
        public static class CollateralChannelsBean {
            private String Name;

            public String getName() {
                return Name;
            }
        }
    }
}
