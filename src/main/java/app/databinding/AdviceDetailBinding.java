/*
 * Holds typed references to the eleven views of the activity_advice_detail layout, among them a
 * rating bar, two RecyclerViews and an emoticon text view, so callers reach them without id
 * lookups. Every inflate overload ends in ViewDataBinding.inflateInternal, which builds a new view
 * tree, and every bind overload ends in ViewDataBinding.bind, which wraps a tree that already
 * exists. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it explicitly.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.cylenex.proprietor.base.FraToolBar;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsTextView;

public abstract class AdviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final SimpleButton button;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final EmoticonsTextView contentText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView replyText;

    /**
     * The fields are final and set once here, so a binding stays tied to the views it was built
     * with; the first three arguments pass unchanged to ViewDataBinding.
     */
    public AdviceDetailBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , SimpleButton button, android.widget.LinearLayout container, MaterialRatingBar ratingBar, RecyclerView recyclerView, RecyclerView secondRecyclerView, FraToolBar toolBar, EmoticonsTextView contentText, android.widget.TextView nameText, android.widget.TextView timeText, android.widget.TextView statusText, android.widget.TextView replyText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolBar = toolBar;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.replyText = replyText;
    }

    @NonNull
    public static AdviceDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdviceDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdviceDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdviceDetailBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_advice_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdviceDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdviceDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdviceDetailBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.activity_advice_detail, null, false, bindingComponent);
    }

    @Deprecated
    public static AdviceDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AdviceDetailBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.activity_advice_detail);
    }
}
