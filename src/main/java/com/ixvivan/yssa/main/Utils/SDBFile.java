/*
 * Holds a single path, built once when the class loads from the external storage root plus
 * "/yssa".
 */
package com.ixvivan.yssa.main.Utils;

import android.os.Environment;

/**
 * 应用在外部存储上的文件夹：头像、缓存视频（DB_DIR + "/upload/..."）和数据库（DB_DIR + "/db"）都放在这里。
 */
public class SDBFile {
    public static final String DB_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yssa";
}
