/*
 * Bitmap helpers for the graffiti editor. They turn a Drawable into a Bitmap, decode an image file
 * shrunk to about twice the screen size and turned upright by its EXIF orientation, rotate a
 * bitmap, and register a saved JPEG file in the system media store. createBitmapFromPath is the
 * only method that calls the others (readPictureDegree, then rotate).
 */
package com.drasato.dfub.common.graffiti.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * 涂鸦用的图片工具
 */
public class ImageUtils {

    /**
     * Drawable 转 Bitmap
     */
    public static Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable hands back its own bitmap instance rather than a copy, so the caller
        // shares it with the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is rendered into a new ARGB bitmap at its intrinsic size. A drawable
        // with no intrinsic size reports -1, and that is raised to 1 so createBitmap gets a valid
        // size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 从文件读取图片，按屏幕大小缩小采样，并按 EXIF 方向转正；失败返回 null
     */
    public static Bitmap createBitmapFromPath(String path, Context context) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Decoding is capped at twice the screen size in each direction.
        int maxWidth = Math.max(metrics.widthPixels, 1) * 2;
        int maxHeight = Math.max(metrics.heightPixels, 1) * 2;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while half of the current scaled size still reaches the cap. For
        // example, with a 1080x1920 screen (cap 2160x3840) and a 9000x6000 image: 9000/2 >= 2160
        // gives 2, 9000/4 = 2250 >= 2160 gives 4, then 9000/8 = 1125 stops the loop, so the image
        // decodes at about 2250x1500.
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The rotation is applied after decoding, and rotate recycles the decoded bitmap when it
        // makes a new one.
        int degree = readPictureDegree(path);
        if (degree != 0) {
            bitmap = rotate(bitmap, degree);
        }
        return bitmap;
    }

    /**
     * 读取图片 EXIF 中的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // Any failure reading EXIF counts as no rotation, so the image is used as decoded.
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the same instance when the matrix changes nothing, so the input
        // is recycled only when a new bitmap came back. Either way, callers must use only the
        // returned bitmap afterwards.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 把图片文件登记到系统媒体库
     */
    public static Uri addImage(ContentResolver resolver, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always JPEG whatever the file holds, and the date taken is the moment
        // of registration, not the file's own time.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // From Android 10 the media store keeps the path itself and refuses a written _data.
            values.put(MediaStore.Images.Media.DATA, path);
        }
        values.put(MediaStore.Images.Media.SIZE, file.length());
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
