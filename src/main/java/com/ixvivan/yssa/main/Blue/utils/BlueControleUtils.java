/*
 * Lazily creates one shared instance under a class lock, so two concurrent first calls do not both
 * create one.
 */
package com.ixvivan.yssa.main.Blue.utils;

public class BlueControleUtils {

    public static BlueControleUtils blueControleUtils;

    public static BlueControleUtils getInstance(){
        synchronized (BlueControleUtils.class){
            if (blueControleUtils==null) blueControleUtils=new BlueControleUtils();
        }
        return blueControleUtils;
    }
}
