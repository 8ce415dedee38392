/*
 * Only code is fixed at construction; the other fields start at zero or null and are filled
 * through setters, so an event whose status was never set reports 0, which matches none of the
 * listed statuses.
 */
package com.example.zqyears_java.eventbus;

/**
 * The end of an image process (code 1002): status 2001 success, 2002 failure, 2003 no face; id
 * is the history row.
 */
public class ProcessImageEvent {
    private final int code;
    private String processId;
    private long id;
    private int type;
    private int subType;
    private int status;

    public ProcessImageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // processId, type and subType have setters but no getters, so toString is the only place
        // their values are read back.
        return "ProcessImageEvent{code=" + code + ", processId=" + processId + ", id=" + id
                + ", type=" + type + ", subType=" + subType + ", status=" + status + "}";
    }
}
