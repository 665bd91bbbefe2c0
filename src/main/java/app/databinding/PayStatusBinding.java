/*
 * Typed access to the activity_paystatus layout: a RecyclerView, a status ImageView, the app's
 * FraToolBar and two TextViews, each stored once by the constructor. New trees come from the
 * inflate overloads through inflateInternal, and existing ones are wrapped by the bind overloads
 * through the inherited bind, both using R.layout.activity_paystatus. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.FraToolBar;
import android.databinding.DataBindingUtil;

public abstract class PayStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * titleText and messageText are both TextViews next to each other, so passing them in swapped
     * order compiles but crosses the labels.
     */
    public PayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView statusImage, FraToolBar toolBar, TextView titleText, TextView messageText) {
        // Must run first; the three leading values go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusImage = statusImage;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static PayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PayStatusBinding bind(@NonNull View view) {
        // Wraps a tree that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This single call decides which XML the five fields point into.
        return inflateInternal(inflater, R.layout.activity_paystatus, root, attachToRoot, component);
    }

    @Deprecated
    public static PayStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Component first selects ViewDataBinding's three-argument bind. The cast throws
        // ClassCastException if another binding class comes back.
        return (PayStatusBinding) bind(component, view, com.syvivia.proprietor.R.layout.activity_paystatus);
    }

    @NonNull
    public static PayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout_ attributes are applied only when a
        // container sets params.
        return inflateInternal(inflater, R.layout.activity_paystatus, null, false, component);
    }

}
