/*
 * Holds a few user values with getters and setters and no other logic. Ids and type default to 0
 * and the two name fields to empty strings. FamilyHead and Jurisdiction start null, so callers
 * reading those two must handle null until they are set.
 */
package com.ixvivan.yssa.main.Application;

public class UserParams {

    private int UserId = 0;


    private String UserName = "";


    private String Family_RelateName = "";

    private String FamilyHead;

    private String Jurisdiction;

    /**
     * Defaults to 0 like UserId; the setter checks no range.
     */
    private int UserType = 0;


    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getFamily_RelateName() {
        return Family_RelateName;
    }

    public void setFamily_RelateName(String family_RelateName) {
        Family_RelateName = family_RelateName;
    }

    public String getFamilyHead() {
        return FamilyHead;
    }

    public void setFamilyHead(String familyHead) {
        FamilyHead = familyHead;
    }

    public String getJurisdiction() {
        return Jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        Jurisdiction = jurisdiction;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }
}
