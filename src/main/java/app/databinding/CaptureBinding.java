/*
 * Exposes the frame, surface view, toolbar and viewfinder of the capture2 layout as final fields.
 * Callers either inflate that layout fresh through the inflate overloads or wrap an existing view
 * through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants, which do the actual work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cylenex.proprietor.base.FraToolBar;
import com.cylenex.proprietor.zxing2.ViewfinderView;

public abstract class CaptureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.view.SurfaceView surface;
    @NonNull
    public final FraToolBar toolBar;
    @NonNull
    public final ViewfinderView viewfinder;

    /**
     * The view references arrive already resolved and are only stored; nothing here looks up or
     * checks the views.
     */
    public CaptureBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , android.widget.FrameLayout frame, android.view.SurfaceView surface, FraToolBar toolBar, ViewfinderView viewfinder) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.surface = surface;
        this.toolBar = toolBar;
        this.viewfinder = viewfinder;
    }

    @NonNull
    public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CaptureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CaptureBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.capture2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CaptureBinding>inflateInternal(inflater, com.syvivia.proprietor.R.layout.capture2, null, false, bindingComponent);
    }

    @Deprecated
    public static CaptureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CaptureBinding) bind(bindingComponent, view, com.syvivia.proprietor.R.layout.capture2);
    }
}
