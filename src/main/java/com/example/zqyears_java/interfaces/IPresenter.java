package com.example.zqyears_java.interfaces;

/**
 * A presenter for the view type V.
 */
public interface IPresenter<V> {
    /** Gives the presenter the view it reports to; the base screens call it on creation. */
    void attachView(V view);
}
