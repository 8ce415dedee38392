/*
 * greenDAO entity for one history entry; the constructor with every field serves reads, the empty
 * one plus setters serves writes. The day is stored as text, and in yyyy-MM-dd form the text sorts
 * in the same order as the dates.
 */
package com.example.zqyears_java.greendao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One processed photo in the history: the original path, the day it was made (yyyy-MM-dd), the
 * process type and the result paths. resultPathTwo marks a single purchase for this photo.
 */
@Entity
public class User {
    /**
     * Null until insert; the accessors keep the underscore, as get_id and set_id.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String path;
    private String time;
    /**
     * A primitive, so a new entry starts with a count of 0.
     */
    private int treatmentCount;
    /**
     * The process type number, the same number Constant turns into a display name and a quota
     * code.
     */
    private int type;
    /**
     * Each result path is separate text and may be null; nothing here ties how many are filled to
     * the type.
     */
    private String resultPath;
    private String resultPath1;
    private String resultPath2;
    private String resultPath3;
    private String resultPathTwo;

    public User(Long _id, String path, String time, int treatmentCount, int type, String resultPath,
            String resultPath1, String resultPath2, String resultPath3, String resultPathTwo) {
        this._id = _id;
        this.path = path;
        this.time = time;
        this.treatmentCount = treatmentCount;
        this.type = type;
        this.resultPath = resultPath;
        this.resultPath1 = resultPath1;
        this.resultPath2 = resultPath2;
        this.resultPath3 = resultPath3;
        this.resultPathTwo = resultPathTwo;
    }

    public User() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTreatmentCount() {
        return this.treatmentCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResultPath() {
        return this.resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public String getResultPath1() {
        return this.resultPath1;
    }

    public void setResultPath1(String resultPath1) {
        this.resultPath1 = resultPath1;
    }

    public String getResultPath2() {
        return this.resultPath2;
    }

    public void setResultPath2(String resultPath2) {
        this.resultPath2 = resultPath2;
    }

    public String getResultPath3() {
        return this.resultPath3;
    }

    public void setResultPath3(String resultPath3) {
        this.resultPath3 = resultPath3;
    }

    public String getResultPathTwo() {
        return this.resultPathTwo;
    }

    public void setResultPathTwo(String resultPathTwo) {
        this.resultPathTwo = resultPathTwo;
    }
}
