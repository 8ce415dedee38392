/*
 * Gson target for the image service's reply. Each field of data is null when the reply lacks it.
 * Images and video are Base64 strings. The scores are boxed Doubles, so a missing score stays null
 * instead of 0.0.
 */
package com.example.zqyears_java.network.huoshanpicutre.bean;

/**
 * The image service's reply: code 0 success, 1 no handler for the type, 4 no face found.
 */
public class HuoShanResultBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    /**
     * The only setter; every other field has no setter in this class and is filled by Gson.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /** Images and video are Base64; the scores (ImageScore) run from 0 to 1. */
    public static class Data {
        private String returnImg;
        private String imgData;
        private String foregroundImage;
        private String video;
        /**
         * Unboxing a null score to double throws a NullPointerException, so callers must check for
         * null first.
         */
        private Double score;
        private Double faceScore;
        private Double meaninglessScore;
        private Double qualityScore;
        private Double sharpnessScore;

        public String getReturnImg() {
            return returnImg;
        }

        public String getImgData() {
            return imgData;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public String getVideo() {
            return video;
        }

        public Double getScore() {
            return score;
        }

        public Double getFaceScore() {
            return faceScore;
        }

        public Double getMeaninglessScore() {
            return meaninglessScore;
        }

        public Double getQualityScore() {
            return qualityScore;
        }

        public Double getSharpnessScore() {
            return sharpnessScore;
        }
    }
}
