/*
 * Declares view handles for an add-to-collection dialog layout, which has a title TextView, a
 * close ImageView and a RecyclerView, plus static factories that inflate or bind that layout.
 * Inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal with the dialog layout id. The bind overloads
 * wrap a view already inflated from that layout. The concrete subclass finds the views and passes
 * them to the constructor, which stores them in final fields.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutDialogAddCollectionBinding extends ViewDataBinding {

    /**
     * The parameter order does not follow the subclass's lookup table, so the subclass picks the
     * matching slot for each argument.
     */
    public LayoutDialogAddCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dialogRecycleView, ImageView ivDialogClose, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRecycleView = dialogRecycleView;
        this.ivDialogClose = ivDialogClose;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public final RecyclerView dialogRecycleView;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public static LayoutDialogAddCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDialogAddCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutDialogAddCollectionBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_add_collection, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDialogAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDialogAddCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container layout parameters until
        // it is added to one.
        return ViewDataBinding.<LayoutDialogAddCollectionBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_add_collection, null, false, component);
    }
    public static LayoutDialogAddCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDialogAddCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the dialog layout.
        return (LayoutDialogAddCollectionBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_add_collection);
    }
}
