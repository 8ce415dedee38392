package com.example.zqyears_java.interfaces;

/**
 * A screen that a presenter drives.
 */
public interface IBaseView {
    /** Tells the user that a request of the presenter failed. */
    void showErrMsg(String msg);
}
