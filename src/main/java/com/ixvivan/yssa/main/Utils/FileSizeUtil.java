/*
 * Reports a file's length in bytes, found from its path through java.io.File.
 */
package com.ixvivan.yssa.main.Utils;

import java.io.File;

/**
 * 本地文件大小工具
 */
public class FileSizeUtil {

    /**
     * 文件的字节数，文件不存在时为0
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
