/*
 * Serializable holder, so a tool can be put whole into an Intent extra or a Bundle. Title starts
 * as an empty string, so getTitle() is not null even if setTitle was never called.
 */
package com.ixvivan.yssa.main.Blue.Bean;

import java.io.Serializable;

/**
 * 非蓝牙的艾灸工具(内置或用户自定义)，在连接界面的“其他工具”列表中显示。
 * 内置工具的Id为负数，服务器上自定义工具的Id为正数；ConnectTag为true表示当前选用。
 */
public class BlueOtherDeviceBean implements Serializable {
    private String Title = "";
    /**
     * Defaults to 0, which is in neither the negative built-in range nor the positive server
     * range, so an unset Id can be recognised.
     */
    private int Id;
    /**
     * An int that stays 0 until setBluelogo is called.
     */
    private int Bluelogo;
    private boolean ConnectTag = false;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getBluelogo() {
        return Bluelogo;
    }

    public void setBluelogo(int bluelogo) {
        Bluelogo = bluelogo;
    }

    public boolean isConnectTag() {
        return ConnectTag;
    }

    public void setConnectTag(boolean connectTag) {
        ConnectTag = connectTag;
    }
}
