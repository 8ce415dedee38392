/*
 * Gson fills these private fields by reflection, and callers only read them through getters.
 * getResult is null when the reply has no result. residueNum is 0 when the reply omits it.
 */
package com.example.zqyears_java.model.bean;

/**
 * Today's remaining uses of one process type.
 */
public class RiskManageBean {
    private int code;
    private String message;
    private Result result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private int residueNum;

        public int getResidueNum() {
            return residueNum;
        }
    }
}
