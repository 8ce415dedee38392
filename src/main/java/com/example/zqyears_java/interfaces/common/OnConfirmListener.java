/*
 * A callback with a single method that takes no arguments and returns nothing.
 */
package com.example.zqyears_java.interfaces.common;

public interface OnConfirmListener {
    void onConfirm();
}
