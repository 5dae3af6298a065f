/*
 * Gets bitmaps from a file path or a URL and shrinks a bitmap's JPEG encoding to a size limit.
 */
package com.cloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    public static Bitmap getLocalBitmap(String path) {
        // Null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Downloads and decodes the image. Blocks, so call it off the main thread.
     */
    public static Bitmap getimage(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            // Any network failure yields null, as does a body that decodeStream cannot decode.
            return null;
        } finally {
            // Runs after the stream is closed, on success and on failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Lowers the JPEG quality until the image is at most 32 KB (WeChat's thumbnail limit).
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90, … down to 10; at 10 the loop stops even if the result is still
        // above 32 KB, so it makes at most nine extra passes.
        while (out.size() > 32 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The result is decoded from the JPEG bytes, so it carries the quality loss and no
        // transparency.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
