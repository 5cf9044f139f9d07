/*
 * Gives typed access to the single RecyclerView in the layout_dialog_bottom_list layout, along
 * with the static factories that create such a binding. Each factory passes this layout's resource
 * id to either the library bind call or inflateInternal. When none is given, the default binding
 * component is used. The concrete subclass finds the list and passes it to the constructor, which
 * stores it once.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogBottomListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;

    /**
     * The subclass passes in the view it has already located. The local field count goes to the
     * base class unchanged.
     */
    public LayoutDialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    /**
     * Wraps an existing root view of this layout with the default component.
     */
    public static LayoutDialogBottomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogBottomListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id resolves to a binding of this type.
        return (LayoutDialogBottomListBinding)bind(component, view, R.layout.layout_dialog_bottom_list);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogBottomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bottom_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches. The caller adds the returned root view to a
     * container.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutDialogBottomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bottom_list, null, false, component);
    }
}
