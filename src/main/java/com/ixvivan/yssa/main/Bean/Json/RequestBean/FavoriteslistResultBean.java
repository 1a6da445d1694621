/*
 * Models a result made of an int Code, a Message, and a DescBean that groups three lists: plans,
 * plan acupoints and moxibustion lore entries. DescBean and its three entry classes are non-static
 * inner classes, so each instance holds a hidden reference to the object that encloses it. A new
 * instance must be made through that object, as in desc.new PlanBean(). Every class here
 * implements Serializable, so Java serialization of any single entry also writes its DescBean and
 * the outer result through those hidden references.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization computes this class's stream identifier from its shape, so adding, removing
 * or retyping a field makes streams written before the change unreadable with
 * InvalidClassException.
 */
public class FavoriteslistResultBean implements Serializable {

    /**
     * An int that starts at 0, and this class does not interpret its values.
     */
    private int Code;
    private String Message;
    /**
     * Not initialized, so getDesc returns null until setDesc runs, and code reading its lists must
     * check for that.
     */
    private DescBean Desc;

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

    public DescBean getDesc() {
        return Desc;
    }

    public void setDesc(DescBean Desc) {
        this.Desc = Desc;
    }

    /**
     * Being an inner class, a DescBean can only be created through an existing
     * FavoriteslistResultBean, as in result.new DescBean(), so code holding no outer instance
     * cannot construct one.
     */
    public class DescBean implements Serializable {
        /**
         * The three lists start as empty ArrayLists, so a fresh DescBean returns empty lists
         * rather than null from its getters.
         */
        private List<PlanBean> plan = new ArrayList<>();
        private List<PlanAcupointBean> PlanAcupoint = new ArrayList<>();
        private List<MoxibustionLoreBean> MoxibustionLore = new ArrayList<>();

        public List<PlanBean> getPlan() {
            return plan;
        }

        /**
         * Stores the given list itself in place of the starting empty one, so passing null makes
         * getPlan return null afterwards.
         */
        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Returns the live list, so adding to it changes this DescBean's contents directly.
         */
        public List<PlanAcupointBean> getPlanAcupoint() {
            return PlanAcupoint;
        }

        /**
         * Like setPlan, this keeps the caller's list object, so later changes through either
         * reference show in both.
         */
        public void setPlanAcupoint(List<PlanAcupointBean> PlanAcupoint) {
            this.PlanAcupoint = PlanAcupoint;
        }

        public List<MoxibustionLoreBean> getMoxibustionLore() {
            return MoxibustionLore;
        }

        public void setMoxibustionLore(List<MoxibustionLoreBean> MoxibustionLore) {
            this.MoxibustionLore = MoxibustionLore;
        }

        /**
         * One plan entry made of text fields for name, picture, keywords and descriptions, int
         * timing and count fields, and several id and time fields, and the class only stores them.
         */
        public class PlanBean implements Serializable {
            /**
             * id and Id1 are separate int fields with separate accessors, and getId never reads
             * Id1, so the two can hold different values.
             */
            private int id;
            private String Name;
            private String Pic;
            private String KeyWord;
            private String Introduce;
            private String Description;
            /**
             * TreatmentTime and MinuteOfDay are plain ints with no unit or range enforced, and
             * both start at 0.
             */
            private int TreatmentTime;
            private int MinuteOfDay;
            private int Passengers;
            private String Parts;
            private String Department;
            private int AttributeId;
            /**
             * Sort is only stored, and nothing in DescBean orders its lists by it.
             */
            private int Sort;
            /**
             * IsValid is an int, not a boolean, so any number can be stored, and the class does
             * not restrict it to 0 and 1.
             */
            private int IsValid;
            /**
             * Addtime and AddTime1 are two distinct String fields reached through getAddtime and
             * getAddTime1, and neither is parsed or compared here.
             */
            private String Addtime;
            private String Abs;
            private int Id1;
            private int ExternalID;
            /**
             * An int that starts at 0, and this class maps no values to meanings.
             */
            private int Type;
            private String AddTime1;
            private int UserId;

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

            public String getPic() {
                return Pic;
            }

            public void setPic(String Pic) {
                this.Pic = Pic;
            }

            public String getKeyWord() {
                return KeyWord;
            }

            public void setKeyWord(String KeyWord) {
                this.KeyWord = KeyWord;
            }

            public String getIntroduce() {
                return Introduce;
            }

            public void setIntroduce(String Introduce) {
                this.Introduce = Introduce;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getTreatmentTime() {
                return TreatmentTime;
            }

            public void setTreatmentTime(int TreatmentTime) {
                this.TreatmentTime = TreatmentTime;
            }

            public int getMinuteOfDay() {
                return MinuteOfDay;
            }

            public void setMinuteOfDay(int MinuteOfDay) {
                this.MinuteOfDay = MinuteOfDay;
            }

            public int getPassengers() {
                return Passengers;
            }

            public void setPassengers(int Passengers) {
                this.Passengers = Passengers;
            }

            public String getParts() {
                return Parts;
            }

            public void setParts(String Parts) {
                this.Parts = Parts;
            }

            public String getDepartment() {
                return Department;
            }

            public void setDepartment(String Department) {
                this.Department = Department;
            }

            public int getAttributeId() {
                return AttributeId;
            }

            public void setAttributeId(int AttributeId) {
                this.AttributeId = AttributeId;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsValid() {
                return IsValid;
            }

            public void setIsValid(int IsValid) {
                this.IsValid = IsValid;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }

            public String getAbs() {
                return Abs;
            }

            public void setAbs(String Abs) {
                this.Abs = Abs;
            }

            public int getId1() {
                return Id1;
            }

            public void setId1(int Id1) {
                this.Id1 = Id1;
            }

            public int getExternalID() {
                return ExternalID;
            }

            public void setExternalID(int ExternalID) {
                this.ExternalID = ExternalID;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getAddTime1() {
                return AddTime1;
            }

            public void setAddTime1(String AddTime1) {
                this.AddTime1 = AddTime1;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }
        }

        /**
         * One acupoint entry holding name, title, first letter, position and other text fields,
         * picture and video strings, plus the same id, type, time and user fields that PlanBean
         * carries.
         */
        public class PlanAcupointBean implements Serializable {
            /**
             * As in PlanBean, id and Id1 are stored separately, and getId returns only id.
             */
            private int id;
            private String Name;
            private String Title;
            /**
             * A String, not a char, so it can hold text of any length, and nothing trims or checks
             * it.
             */
            private String FirstLetter;
            /**
             * An int that starts at 0, and this class gives its numbers no meaning.
             */
            private int CollateralChannels;
            private String Position;
            private String Attending;
            private String Acupoints;
            /**
             * MainPic, DeputyPic and Video are kept as Strings exactly as set, and nothing here
             * loads or checks what they refer to.
             */
            private String MainPic;
            private String DeputyPic;
            private String Video;
            private int Sort;
            private int Id1;
            private int ExternalID;
            private int Type;
            /**
             * Unlike PlanBean, this entry has a single AddTime field rather than both Addtime and
             * AddTime1.
             */
            private String AddTime;
            private int UserId;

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

            public int getId1() {
                return Id1;
            }

            public void setId1(int Id1) {
                this.Id1 = Id1;
            }

            public int getExternalID() {
                return ExternalID;
            }

            public void setExternalID(int ExternalID) {
                this.ExternalID = ExternalID;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }
        }

        /**
         * One lore entry with author, title, content, abstract and image strings, plus the shared
         * id, type, time and user fields.
         */
        public class MoxibustionLoreBean implements Serializable {
            private int id;
            private String Author;
            private String Title;
            private String Content;
            /**
             * AddTime1 and Addtime are both kept here, as in PlanBean, each with its own getter.
             */
            private String AddTime1;
            private String Addtime;
            private String ImagePath;
            /**
             * The capitalised name Abstract is not the Java keyword abstract, so the field and
             * getAbstract are ordinary members.
             */
            private String Abstract;
            private int Id1;
            private int UserId;
            private int ExternalID;
            /**
             * Type and ExternalID start at 0 and are stored unchanged, with no value checked.
             */
            private int Type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAuthor() {
                return Author;
            }

            public void setAuthor(String Author) {
                this.Author = Author;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getAddtime() {
                return Addtime;
            }

            public void setAddtime(String Addtime) {
                this.Addtime = Addtime;
            }

            public String getImagePath() {
                return ImagePath;
            }

            public void setImagePath(String ImagePath) {
                this.ImagePath = ImagePath;
            }

            public String getAbstract() {
                return Abstract;
            }

            public void setAbstract(String Abstract) {
                this.Abstract = Abstract;
            }

            public int getId1() {
                return Id1;
            }

            public void setId1(int Id1) {
                this.Id1 = Id1;
            }

            public int getExternalID() {
                return ExternalID;
            }

            public void setExternalID(int ExternalID) {
                this.ExternalID = ExternalID;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getAddTime1() {
                return AddTime1;
            }

            public void setAddTime1(String AddTime1) {
                this.AddTime1 = AddTime1;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }
        }
    }
}
