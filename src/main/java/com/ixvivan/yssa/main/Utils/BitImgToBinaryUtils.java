/*
 * Turns an image into Base64 text. A given Bitmap is compressed at quality 100 into an in-memory
 * buffer. Otherwise the file at imgPath is copied into that buffer in 8 KB chunks. The bytes are
 * encoded with NO_WRAP, so the result is one line with no breaks.
 */
package com.ixvivan.yssa.main.Utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片转为Base64文本（上传头像用）
 */
public class BitImgToBinaryUtils {

    /**
     * 有bitmap时按imgFormat（"png"，其余为jpg）压缩它，否则直接读取imgPath文件；读取失败返回""
     */
    public static String imgToBase64(String imgPath, Bitmap bitmap, String imgFormat) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (bitmap != null) {
                // Any format text other than "png" (in any letter case), including null, selects
                // JPEG.
                bitmap.compress("png".equalsIgnoreCase(imgFormat) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                FileInputStream in = new FileInputStream(new File(imgPath));
                byte[] buffer = new byte[8192];
                for (int len; (len = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, len);
                }
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
