package com.valnovan.farmer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Writes the bitmap as a JPEG into the app's own pictures folder (the cache folder when there
     * is no external storage) and returns the file, ready to upload. Returns null if it cannot be
     * written.
     */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
