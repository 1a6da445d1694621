/*
 * Stand-in for com.jph.takephoto.app.TakePhoto (TakePhoto 2.0.x), written from this app's callers:
 *   getTakePhoto().onEnableCompress(compressConfig, true).onPickFrom{Gallery|Capture|Documents}WithCrop(outUri, cropOptions)
 * The picture comes from the system: the gallery (ACTION_PICK), the camera (ACTION_IMAGE_CAPTURE,
 * which writes to a file given as EXTRA_OUTPUT) or the document picker (ACTION_GET_CONTENT), each
 * started for a result. The chosen picture is cropped to the asked aspect by the system's crop
 * screen (com.android.camera.action.CROP, writing to outUri). The result in outUri is then
 * compressed to the CompressConfig limits and handed to takeSuccess(path); a cancelled step gives
 * takeCancel(), a picture that cannot be read gives takeFail(message).
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhoto {

    private static final int REQUEST_PICK = 0x3a01;
    private static final int REQUEST_CAPTURE = 0x3a02;
    private static final int REQUEST_CROP = 0x3a03;

    private final TakePhotoActivity activity;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    /** Where the cropped and compressed picture goes. */
    private File outFile;
    /** Where the camera writes its photo. */
    private File captureFile;

    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    /** The boolean (a progress display while compressing) has no use here: compressing is quick. */
    public TakePhoto onEnableCompress(CompressConfig config, boolean showProgress) {
        compressConfig = config;
        return this;
    }

    public void onPickFromGalleryWithCrop(Uri outUri, CropOptions options) {
        prepare(outUri, options);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public void onPickFromCaptureWithCrop(Uri outUri, CropOptions options) {
        prepare(outUri, options);
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        captureFile = new File(dir, "takephoto_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public void onPickFromDocumentsWithCrop(Uri outUri, CropOptions options) {
        prepare(outUri, options);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void prepare(Uri outUri, CropOptions options) {
        outFile = new File(outUri.getPath());
        cropOptions = options;
        captureFile = null;
    }

    /** Called by TakePhotoActivity with every activity result; other request codes are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return;
        }
        try {
            if (requestCode == REQUEST_PICK) {
                if (data == null || data.getData() == null) {
                    activity.takeFail("没有获取到图片");
                    return;
                }
                crop(data.getData());
            } else if (requestCode == REQUEST_CAPTURE) {
                crop(Uri.fromFile(captureFile));
            } else {
                finish();
            }
        } catch (IOException e) {
            activity.takeFail("图片处理失败：" + e.getMessage());
        }
    }

    private void crop(Uri source) {
        File dir = outFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // An old file at the output would look like the crop screen's answer.
        outFile.delete();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropOptions.getAspectX());
        intent.putExtra("aspectY", cropOptions.getAspectY());
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** Compresses outFile to the CompressConfig limits and hands its path to the activity. */
    private void finish() throws IOException {
        if (compressConfig != null) {
            Bitmap bitmap = decode(Uri.fromFile(outFile));
            int maxPixel = compressConfig.getMaxPixel();
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (maxPixel > 0 && longer > maxPixel) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * maxPixel / longer),
                        Math.max(1, bitmap.getHeight() * maxPixel / longer), true);
            }
            // Lower the JPEG quality step by step until the file fits into maxSize bytes.
            int quality = 90;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (compressConfig.getMaxSize() > 0 && bytes.size() > compressConfig.getMaxSize() && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            OutputStream out = new FileOutputStream(outFile);
            try {
                bytes.writeTo(out);
            } finally {
                out.close();
            }
        }
        activity.takeSuccess(outFile.getPath());
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private Bitmap decode(Uri uri) throws IOException {
        InputStream in = open(uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
