/*
 * Builds a Flowable transformer that subscribes and unsubscribes on the RxJava io scheduler and
 * delivers items on the Android main thread. ioToMain and ioMain both return what applySchedulers
 * returns, and callers apply it with compose.
 */
package app.base;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 线程切换：在IO线程请求，在主线程回调
 */
public class RxSchedulers {

    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn moves the upstream work onto io, while observeOn only changes the
                // thread items are delivered on downstream.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> FlowableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

}
