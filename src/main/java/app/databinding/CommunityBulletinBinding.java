/*
 * Gives final, typed access to the container, title, date and the two emoticon text views of the
 * item_community_bulletin layout. Two paths build an instance: inflate creates the views from the
 * layout, and bind attaches to views that already exist. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that accepts one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cylenex.yasinframe.view.EmoticonsTextView;

public abstract class CommunityBulletinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final EmoticonsTextView contentText;
    @NonNull
    public final EmoticonsTextView summaryText;
    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Only stores the supplied views; contentText and summaryText are EmoticonsTextView, while the
     * other text fields are plain TextView.
     */
    public CommunityBulletinBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.LinearLayout container, android.widget.TextView titleText, EmoticonsTextView contentText, EmoticonsTextView summaryText, android.widget.TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.summaryText = summaryText;
        this.dateText = dateText;
    }

    @NonNull
    public static CommunityBulletinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommunityBulletinBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityBulletinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommunityBulletinBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_community_bulletin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommunityBulletinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityBulletinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CommunityBulletinBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.item_community_bulletin, null, false, bindingComponent);
    }

    @Deprecated
    public static CommunityBulletinBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommunityBulletinBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.item_community_bulletin);
    }
}
