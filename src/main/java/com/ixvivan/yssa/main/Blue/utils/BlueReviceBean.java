/*
 * Splits a received message string into seven fixed two-character fields in order: head, length,
 * version, command, type, data and tail. Four of them have getters and setters, and a null message
 * keeps the defaults.
 */
package com.ixvivan.yssa.main.Blue.utils;

/**
 * 蓝牙读取数据
 */
public class BlueReviceBean {
    private String Head = "fe";
    private String Length = "";
    private String Version = "01";//版本号
    private String Cmd = "01";//指令
    private String Type = "";//类型
    private String Data = "";
    private String Tail = "ef";

    /**
     * The message needs at least 14 characters or substring throws
     * StringIndexOutOfBoundsException; characters after the 14th are ignored, so parsed data is
     * exactly two characters.
     */
    public BlueReviceBean(String Msg) {
        if (Msg != null) {
            this.Head = Msg.substring(0, 2);
            this.Length = Msg.substring(2, 4);
            this.Version = Msg.substring(4, 6);
            this.Cmd = Msg.substring(6, 8);
            this.Type = Msg.substring(8, 10);
            this.Data = Msg.substring(10, 12);
            this.Tail = Msg.substring(12, 14);
        }
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getCmd() {
        return Cmd;
    }

    public void setCmd(String Cmd) {
        this.Cmd = Cmd;
    }
}
