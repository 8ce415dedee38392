/*
 * Static helpers for the image pipeline. decodeSampledBitmap reads the picture at a power-of-two
 * reduced size. rotateBitmapByExif only reports the EXIF rotation. rotateBitmap applies a rotation
 * and recycles its input. resizeBitmap scales down to a bound. saveBitmapToProcess writes a JPEG
 * into the cache. Failures are logged through Loger and show up as a null bitmap, 0 degrees or a
 * null path rather than as exceptions.
 */
package com.example.zqyears_java.view.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.example.zqyears_java.utils.Loger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding, EXIF rotation, resizing and saving of the images that are cropped and processed. A
 * null bitmap passes through each step as null, so a caller checks only the end result.
 */
public class CropBitmapUtils {
    private static final String TAG = "CropBitmapUtils";

    /** A decoded bitmap. */
    public static final class BitmapSampled {
        /**
         * Null when the image could not be opened.
         */
        public final Bitmap bitmap;

        BitmapSampled(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** A bitmap and the degrees its EXIF data says it must be turned by. */
    public static final class RotateBitmapResult {
        public final Bitmap bitmap;
        /**
         * One of 0, 90, 180 or 270.
         */
        public final int degrees;

        RotateBitmapResult(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }

    /**
     * Decodes the image at uri, halving its size until it fits within reqWidth x reqHeight.
     */
    public static BitmapSampled decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight and allocates
            // no pixels.
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            int sampleSize = 1;
            // Doubles sampleSize until both sides fit. A 4000×3000 image for 1080×1920 tries 1,
            // then 2 (2000 > 1080), then 4, which gives 1000×750. If the bounds pass cannot read
            // the image, the sizes are −1, the loop stops at 1, and the second decode yields null.
            while (options.outWidth / sampleSize > reqWidth || options.outHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // The second decode opens the uri again, because the first pass consumed its stream.
            return new BitmapSampled(decode(context, uri, options));
        } catch (IOException e) {
            Loger.e(TAG, "decodeSampledBitmap " + uri + ": " + e);
            return new BitmapSampled(null);
        }
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Reads the rotation from the image's EXIF orientation; 0 when there is none. */
    public static RotateBitmapResult rotateBitmapByExif(Bitmap bitmap, Context context, Uri uri) {
        // Stays 0 when the stream cannot be opened or read, so a failure means no rotation.
        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotations are recognised; mirrored orientations also give
                // 0.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (IOException e) {
            Loger.e(TAG, "rotateBitmapByExif " + uri + ": " + e);
        }
        // The bitmap is returned untouched; turning it is left to rotateBitmap with these degrees.
        return new RotateBitmapResult(bitmap, degrees);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Null, 0 and any multiple of 360, including negative ones, return the input as it is.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled only when a new bitmap came back, so the caller must use the
        // returned bitmap from now on, never the one it passed in.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /** Scales down, keeping the aspect ratio, to fit within width x height. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Example: 3000×2000 into 1500×1500 gives min(0.5, 0.75) = 0.5, so 1500×1000. Images
        // already within the bounds come back unchanged, never enlarged, and unlike rotateBitmap
        // the input is not recycled.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // Each side is kept at least 1 px, because createScaledBitmap rejects a size of 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache folder "process" for the image service;
     * returns its path, or null if it cannot be written.
     */
    public static String saveBitmapToProcess(Context context, Bitmap bitmap) {
        File folder = new File(context.getCacheDir(), "process");
        if (!folder.exists()) {
            // The result of mkdirs is not checked; if the folder is missing, FileOutputStream
            // throws and the method returns null.
            folder.mkdirs();
        }
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 95 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.e(TAG, "saveBitmapToProcess: " + e);
            return null;
        }
    }
}
