package com.example.zqyears_java.interfaces;

/**
 * A presenter for the view type V.
 */
public interface IPresenter<V> {
}
