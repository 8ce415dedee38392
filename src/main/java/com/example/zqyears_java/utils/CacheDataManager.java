package com.example.zqyears_java.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folders: the internal cache and, when mounted, the external one.
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.getSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += FileSizeUtil.getSize(context.getExternalCacheDir());
        }
        return FileSizeUtil.formatFileSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
