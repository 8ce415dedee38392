package com.example.zqyears_java.interfaces;

/**
 * A screen that a presenter drives.
 */
public interface IBaseView {
}
