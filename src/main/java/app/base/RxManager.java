package app.base;

import java.util.HashMap;
import java.util.Map;

import l.g_2;
import l.o;

/**
 * 使用CompositeSubscription统一管理Subscription，释放时一并取消
 */
public class RxManager {

    public ScreenInfo presenter = ScreenInfo.getInstance();

    public Map<String, g_2<?>> subscriptions = new HashMap<>();

    public l.a0.b_2 compositeSubscription = new l.a0.b_2();

    /**
     * Gets the stream for the tag and records it so unsubscribeAll can release it. Errors are only
     * printed, so a failing stream does not crash the subscriber.
     */
    public void subscribe(String tag, l.s.b_2<Object> next) {
        g_2 observable = presenter.get(tag);
        // A second subscribe with the same tag replaces the stored stream, so only the last one is
        // released.
        subscriptions.put(tag, observable);
        o subscription = observable.a(l.p.e.a_2.b())
                .b(next, new l.s.b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        compositeSubscription.a(subscription);
    }

    public void addSubscription(o subscription) {
        compositeSubscription.a(subscription);
    }

    /**
     * Cancels all subscriptions first, then releases each tagged stream. The map is not cleared,
     * so a repeated call releases the same entries again.
     */
    public void unsubscribeAll() {
        compositeSubscription.unsubscribe();
        for (Map.Entry<String, g_2<?>> entry : subscriptions.entrySet()) {
            presenter.release(entry.getKey(), entry.getValue());
        }
    }

    public void bindPresenter(Object tag, Object presenter) {
        this.presenter.bind(tag, presenter);
    }

}
