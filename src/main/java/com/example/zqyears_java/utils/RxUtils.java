/*
 * Applies the app's threading to Flowables: subscription work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
package com.example.zqyears_java.utils;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /** 请求在 io 线程，结果回到主线程 */
    public static <T> FlowableTransformer<T, T> rxScheduler() {
        // Operators chained after compose run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
