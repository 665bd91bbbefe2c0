/*
 * Subscribes to tagged Observables taken from the ScreenInfo singleton, delivers their items on
 * the Android main thread, and cancels them all together. Each subscribe records its tag and
 * Observable. unsubscribeAll cancels the CompositeSubscription first, then hands every recorded
 * pair back through release.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 使用CompositeSubscription统一管理Subscription，释放时一并取消
 */
public class RxManager {

    public ScreenInfo presenter = ScreenInfo.getInstance();

    public Map<String, Observable<?>> subscriptions = new HashMap<>();

    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void subscribe(String tag, Action1<Object> next) {
        Observable observable = presenter.get(tag);
        // A repeated tag replaces the earlier Observable in the map. Only the latest one is then
        // passed to release, while both subscriptions stay in the composite.
        subscriptions.put(tag, observable);
        Subscription subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    public void unsubscribeAll() {
        // An RxJava 1 CompositeSubscription stays unsubscribed after this, so any subscription
        // added to it later is cancelled at once.
        compositeSubscription.unsubscribe();
        for (Map.Entry<String, Observable<?>> entry : subscriptions.entrySet()) {
            presenter.release(entry.getKey(), entry.getValue());
        }
    }

    public void bindPresenter(Object tag, Object presenter) {
        this.presenter.bind(tag, presenter);
    }

}
