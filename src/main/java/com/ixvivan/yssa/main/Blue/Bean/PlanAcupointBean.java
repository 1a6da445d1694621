/*
 * Serializable record of one acupoint entry in a plan, holding row, plan and acupoint ids, a name,
 * a treatment time and picture, video and type strings. Each field has only a plain getter and
 * setter. The integers start at 0 and the strings at null until they are set.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import java.io.Serializable;

public class PlanAcupointBean implements Serializable {

    /**
     * id, PlanId and AcupointId are stored side by side; the bean does not check or link them in
     * any way.
     */
    private int id;
    private int PlanId;
    private int AcupointId;
    private String AcupointName;
    private int TreatmentTime;
    private String AcupointPic;
    private String Video;
    /**
     * Type is held as a String, unlike the integer codes used elsewhere in these beans.
     */
    private String Type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }


    public int getPlanId() {
        return PlanId;
    }

    public void setPlanId(int PlanId) {
        this.PlanId = PlanId;
    }

    public int getAcupointId() {
        return AcupointId;
    }

    public void setAcupointId(int AcupointId) {
        this.AcupointId = AcupointId;
    }

    public String getAcupointName() {
        return AcupointName;
    }

    public void setAcupointName(String AcupointName) {
        this.AcupointName = AcupointName;
    }

    public int getTreatmentTime() {
        return TreatmentTime;
    }

    public void setTreatmentTime(int TreatmentTime) {
        this.TreatmentTime = TreatmentTime;
    }


    public String getAcupointPic() {
        return AcupointPic;
    }

    public void setAcupointPic(String acupointPic) {
        AcupointPic = acupointPic;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }
}
