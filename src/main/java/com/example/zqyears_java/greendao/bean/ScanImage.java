/*
 * greenDAO entity for one scan: id stays null until the row is inserted, time is a primitive long
 * so it is never null and starts at 0, and originalPath holds the file path as text.
 */
package com.example.zqyears_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One scanned photo: when it was saved (ms) and the path of the cropped image.
 */
@Entity
public class ScanImage {
    @Id(autoincrement = true)
    private Long id;
    private long time;
    private String originalPath;

    public ScanImage(Long id, long time, String originalPath) {
        this.id = id;
        this.time = time;
        this.originalPath = originalPath;
    }

    public ScanImage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
