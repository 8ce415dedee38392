/*
 * Lists picture folders from the MediaStore and the picture files of one directory, both newest
 * first. getImageDirectory groups MediaStore rows by their parent folder and keeps a cover path
 * and a count for each folder. getFilesAllName reads a directory straight from the file system,
 * not from the MediaStore, and filters by file suffix.
 */
package com.example.zqyears_java.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.example.zqyears_java.view.activity.bean.ImgFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The gallery's picture folders and the pictures of one folder, newest first.
 */
public class ImageDirectoryUtils {

    /**
     * These are compared with the lower-cased text from the last dot on, so ".JPG" matches but a
     * name ending in ".tar.gz" does not.
     */
    private static final List<String> IMAGE_SUFFIXES = Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp");

    /**
     * Every folder that holds a picture known to the MediaStore, the folder of the newest picture
     * first.
     */
    public static List<ImgFolderBean> getImageDirectory(Context context) {
        // Insertion order is kept and rows arrive newest first, so a folder's place in the list
        // follows its newest picture.
        Map<String, ImgFolderBean> folders = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // String.valueOf turns a null path into "null", so the File constructor never gets
                // null. That file has no parent, so the row is skipped below.
                File file = new File(String.valueOf(path));
                File parent = file.getParentFile();
                if (path == null || parent == null || !file.exists()) {
                    continue;
                }
                ImgFolderBean folder = folders.get(parent.getPath());
                if (folder == null) {
                    // The first row seen for a folder is its newest picture, and it becomes the
                    // folder's cover path.
                    folder = new ImgFolderBean(parent.getPath(), parent.getName(), path);
                    folders.put(parent.getPath(), folder);
                }
                // Only rows whose file still exists on disk are counted.
                folder.setCount(folder.getCount() + 1);
            }
        }
        // A null cursor gives an empty list.
        return new ArrayList<>(folders.values());
    }

    /** The picture files directly in dir, the last modified first. */
    public static List<String> getFilesAllName(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and the caller
        // then gets an empty list.
        if (files == null) {
            return paths;
        }
        // Long.compare(b, a) sorts in descending order without the overflow that subtracting two
        // longs could cause.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Locale.ROOT keeps the lower-casing independent of the device language.
            String name = file.getName().toLowerCase(Locale.ROOT);
            int dot = name.lastIndexOf('.');
            // Subdirectories and names without a dot are left out.
            if (file.isFile() && dot >= 0 && IMAGE_SUFFIXES.contains(name.substring(dot))) {
                paths.add(file.getPath());
            }
        }
        return paths;
    }
}
