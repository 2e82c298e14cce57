package com.lanrorel.genie.network;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its result or error to the main thread.
 */
public class NetworkRequest {

    public static <T> Subscription performAsyncRequest(Observable<T> observable, Action1<? super T> onAction,
                                                       Action1<Throwable> onError) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onAction, onError);
    }
}
