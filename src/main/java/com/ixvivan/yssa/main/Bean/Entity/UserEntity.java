/*
 * Holds a user's profile and sign-in values as plain fields with getters and setters. Nothing is
 * validated or derived, so each getter returns exactly what the matching setter last stored, or
 * the field's starting value.
 */
package com.ixvivan.yssa.main.Bean.Entity;

public class UserEntity {
    /**
     * The three explicit null starts match Java's default for String fields, so a fresh entity
     * reports no name, phone or password until they are set.
     */
    private String User_Name = null;
    private String User_Phone = null;
    private String User_Passwad = null;
    /**
     * A fresh entity reports 0 here until setUser_Id stores another value.
     */
    private int User_Id;
    private String User_Weixin;
    private String User_Img;
    /**
     * Starts as the string "1" rather than null, so getUser_Sex returns null only if a caller sets
     * null.
     */
    private String User_Sex = "1";
    private String AccessToken;
    private String Openid;
    private String Unionid;
    /**
     * Starts at 0, and this class gives no meaning to particular values.
     */
    private int Type = 0; //用户账号类型



    public String getUser_Name() {
        return User_Name;
    }

    public void setUser_Name(String user_Name) {
        User_Name = user_Name;
    }

    public String getUser_Phone() {
        return User_Phone;
    }

    public void setUser_Phone(String user_Phone) {
        User_Phone = user_Phone;
    }

    public String getUser_Passwad() {
        return User_Passwad;
    }

    public void setUser_Passwad(String user_Passwad) {
        User_Passwad = user_Passwad;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(int user_Id) {
        User_Id = user_Id;
    }

    public String getUser_Weixin() {
        return User_Weixin;
    }

    public void setUser_Weixin(String user_Weixin) {
        User_Weixin = user_Weixin;
    }

    public String getUser_Img() {
        return User_Img;
    }

    public void setUser_Img(String user_Img) {
        User_Img = user_Img;
    }

    public String getUser_Sex() {
        return User_Sex;
    }

    public void setUser_Sex(String user_Sex) {
        User_Sex = user_Sex;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getOpenid() {
        return Openid;
    }

    public void setOpenid(String openid) {
        Openid = openid;
    }

    public String getUnionid() {
        return Unionid;
    }

    public void setUnionid(String unionid) {
        Unionid = unionid;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
