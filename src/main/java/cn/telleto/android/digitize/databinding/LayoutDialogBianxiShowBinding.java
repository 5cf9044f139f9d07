/*
 * Gives typed access to the close button and the content frame of the layout_dialog_bianxi_show
 * layout, and provides the static factories that create such a binding. Each factory passes this
 * layout's resource id to either the library bind call or inflateInternal. When no binding
 * component is given, the default one is used. The concrete subclass locates the two views and
 * passes them to the constructor, which stores them in final fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogBianxiShowBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabClose;

    @NonNull
    public final FrameLayout webviewContent;

    /**
     * Receives views the subclass has already found by slot. The local field count goes to the
     * base class unchanged.
     */
    public LayoutDialogBianxiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fabClose, FrameLayout webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabClose = fabClose;
        this.webviewContent = webviewContent;
    }

    /**
     * Binds an existing view, which should be this layout's root, with the default component.
     */
    public static LayoutDialogBianxiShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDialogBianxiShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogBianxiShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves this layout id to a binding of this type.
        return (LayoutDialogBianxiShowBinding)bind(component, view, R.layout.layout_dialog_bianxi_show);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogBianxiShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogBianxiShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bianxi_show, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogBianxiShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches. The caller must place the returned root view,
     * for example inside a dialog, itself.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBianxiShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutDialogBianxiShowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bianxi_show, null, false, component);
    }
}
