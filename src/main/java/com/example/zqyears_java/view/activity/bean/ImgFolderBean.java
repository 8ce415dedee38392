/*
 * Holds one folder's data. ImageDirectoryUtils fills every field except count in the constructor,
 * then raises count once per picture.
 */
package com.example.zqyears_java.view.activity.bean;

/**
 * One picture folder of the gallery: its path, name, first (newest) picture and picture count.
 */
public class ImgFolderBean {
    private String dir;
    private String name;
    private String fistImgPath;
    /**
     * Starts at 0 and grows by one for each picture row of the folder.
     */
    private int count;

    public ImgFolderBean(String dir, String name, String fistImgPath) {
        this.dir = dir;
        this.name = name;
        this.fistImgPath = fistImgPath;
    }

    public String getDir() {
        return dir;
    }

    public String getName() {
        return name;
    }

    public String getFistImgPath() {
        return fistImgPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
