/*
 * The minimum a view offers a presenter: showing a message and supplying a Context.
 */
package app.base.ui;

import android.content.Context;

/**
 * mvp-view基类
 */
public abstract interface ViewContract {
    void showMessage(String message);

    Context getContext();
}
