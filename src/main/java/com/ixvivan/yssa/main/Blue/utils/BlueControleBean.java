package com.ixvivan.yssa.main.Blue.utils;

/**
 * 蓝牙发送数据：头fe | 长度 | 版本号 | 指令 | 类型 | 数据 | 尾ef，每段两位16进制字符，共7个字节。
 * 与BlueReviceBean的字段一一对应。
 */
public class BlueControleBean {
    private String Head = "fe";
    private String Length = "07";//7个字节
    private String Version = "01";//版本号
    private String Cmd = "01";//指令
    private String Type = "";//类型
    private String Data = "";
    private String Tail = "ef";

    public BlueControleBean(String Type, String Data) {
        this.Type = Type;
        this.Data = Data;
    }

    @Override
    public String toString() {
        return Head + Length + Version + Cmd + Type + Data + Tail;
    }
}
