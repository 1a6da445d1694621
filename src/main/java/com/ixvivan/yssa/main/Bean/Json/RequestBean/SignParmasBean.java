/*
 * Collects the envelope values Method, Version, Appid, Format, TimeStamp, Nonce and Type around a
 * payload held in DataObj. Version, Appid, Format, Nonce and Type start with fixed defaults, while
 * Method, TimeStamp and DataObj are null until set.
 */
package com.ixvivan.yssa.main.Bean.Json.RequestBean;

public class SignParmasBean {
    private String Method;
    private String Version = "1.0";
    private String Appid = "YOUR_APP_ID";
    private String Format = "json";
    /**
     * TimeStamp is a String with no default and no format check; whatever text the caller sets is
     * returned unchanged.
     */
    private String TimeStamp;
    /**
     * Nonce keeps the same default on every instance unless setNonce is called, so two beans built
     * back to back carry equal nonces.
     */
    private String Nonce = "100";
    private String Type = "POST";
    /**
     * DataObj is typed Object, so any of the request beans in this package can be placed here; no
     * type check happens on set or get.
     */
    private Object DataObj;

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getAppid() {
        return Appid;
    }

    public void setAppid(String appid) {
        Appid = appid;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public String getNonce() {
        return Nonce;
    }

    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Object getDataObj() {
        return DataObj;
    }

    public void setDataObj(Object dataObj) {
        DataObj = dataObj;
    }
}
