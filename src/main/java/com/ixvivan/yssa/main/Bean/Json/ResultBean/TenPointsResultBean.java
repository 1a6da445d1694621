/*
 * Holds a response with an int Code, a Message and a list of DescBean records. Each record is a
 * flat set of strings and ints: names, a first letter, position text, picture and video strings,
 * and a Sort number. The class only stores and returns values; nothing here sorts by Sort or
 * checks that FirstLetter agrees with Name. Neither class is Serializable.
 */
package com.ixvivan.yssa.main.Bean.Json.ResultBean;

import java.util.List;

public class TenPointsResultBean {


    private int Code;
    private String Message;
    /**
     * Starts null, so getDesc() returns null until setDesc runs, and callers must check before
     * they iterate.
     */
    private List<DescBean> Desc;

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

    /**
     * Declared static, so an entry can be built without an outer instance, as new
     * TenPointsResultBean.DescBean(), and it holds no reference back to the response.
     */
    public static class DescBean {

        private int id;
        private String Name;
        private String Title;
        private String FirstLetter;
        /**
         * An int that is left at 0 when it is never set; a 0 here cannot be told apart from an
         * explicit 0.
         */
        private int CollateralChannels;
        private String Position;
        private String Attending;
        private String Acupoints;
        private String MainPic;
        private String DeputyPic;
        private String Video;
        /**
         * Only stored. The Desc list keeps the order it was set with, whatever these values are.
         */
        private int Sort;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getFirstLetter() {
            return FirstLetter;
        }

        public void setFirstLetter(String FirstLetter) {
            this.FirstLetter = FirstLetter;
        }

        public int getCollateralChannels() {
            return CollateralChannels;
        }

        public void setCollateralChannels(int CollateralChannels) {
            this.CollateralChannels = CollateralChannels;
        }

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getAttending() {
            return Attending;
        }

        public void setAttending(String Attending) {
            this.Attending = Attending;
        }

        public String getAcupoints() {
            return Acupoints;
        }

        public void setAcupoints(String Acupoints) {
            this.Acupoints = Acupoints;
        }

        public String getMainPic() {
            return MainPic;
        }

        public void setMainPic(String MainPic) {
            this.MainPic = MainPic;
        }

        public String getDeputyPic() {
            return DeputyPic;
        }

        public void setDeputyPic(String DeputyPic) {
            this.DeputyPic = DeputyPic;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }
    }
}
