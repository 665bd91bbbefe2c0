/*
 * Holds the model and view of an MVP screen between attach and detach. attach runs init only when
 * both are non-null. detach cancels all Rx subscriptions and clears both references.
 */
package app.base.ui;

import app.base.RxManager;

/**
 * MVP模式，Presenter的基类
 */
public abstract class BasePresenter<M, T> {

    public M model;

    public T view;

    public RxManager rxManager = new RxManager();

    public void attach(T view, M model) {
        if (view == null || model == null) return;
        this.view = view;
        this.model = model;
        init();
    }

    public void detach() {
        rxManager.unsubscribeAll();
        this.view = null;
        this.model = null;
    }

    public abstract void init();

}
