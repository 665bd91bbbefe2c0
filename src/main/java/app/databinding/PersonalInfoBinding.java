/*
 * Holds final typed references to seven views of the activity_personal_info layout: a save button,
 * an EmoticonsEditText, an avatar image, a toolbar and three text views. Instances come from
 * inflate for a new tree or from bind for one already inflated. The public overloads supply
 * DataBindingUtil's default component and defer to deprecated WithComponent methods, which call
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvivia.proprietor.R;
import android.databinding.DataBindingUtil;
import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.widget.SimpleButton;
import com.cylenex.yasinframe.view.EmoticonsEditText;

/**
 * The class is abstract, so the casts below succeed only when ViewDataBinding returns a concrete
 * subclass for this layout.
 */
public abstract class PersonalInfoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SimpleButton saveButton;
    /**
     * Typed as EmoticonsEditText, so callers reach that class's own methods without a cast.
     */
    @NonNull
    public final EmoticonsEditText contentEdit;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView genderText;

    /**
     * Arguments are assigned in field order. nameText, phoneText and genderText are all TextView,
     * so reordering them would compile but mix up the fields.
     */
    public PersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleButton saveButton
        , EmoticonsEditText contentEdit
        , ImageView avatarImage
        , FraToolBar toolBar
        , TextView nameText
        , TextView phoneText
        , TextView genderText
        ) {
        // The base constructor runs first with bindingComponent, root and localFieldCount
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.contentEdit = contentEdit;
        this.avatarImage = avatarImage;
        this.toolBar = toolBar;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.genderText = genderText;
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This only adds DataBindingUtil.getDefaultComponent() before delegating.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalInfoBinding bind(@NonNull View view) {
        // Wraps an existing view built from activity_personal_info rather than inflating.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
        // Every inflate overload ends here. A layout id that maps to another binding class makes
        // this cast throw ClassCastException.
        return (PersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Chooses the parentless path: the two-argument inflateWithComponent passes null and
        // false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
        return (PersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
    }

    @Deprecated
    public static PersonalInfoBinding bindWithComponent(@NonNull View view, @android.support.annotation.Nullable Object component) {
        // Looks up the binding for an existing view by layout id, then casts it like the inflate
        // paths.
        return (PersonalInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_info);
    }

}
