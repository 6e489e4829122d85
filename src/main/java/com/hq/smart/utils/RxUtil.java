package com.hq.smart.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {
    private RxUtil() {
    }

    /**
     * Runs the upstream on the io scheduler and delivers its items on the main thread.
     */
    public static <T> Observable<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
