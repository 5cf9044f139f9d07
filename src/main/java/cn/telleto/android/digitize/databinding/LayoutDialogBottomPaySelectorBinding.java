/*
 * Gives typed access to four views of the layout_dialog_bottom_pay_selector layout: the close
 * image and three text views named alipay, qrpay and wxpay. It also provides the static factories
 * that create such a binding. Each factory passes this layout's resource id to either the library
 * bind call or inflateInternal. When no component is given, the default one is supplied. A
 * concrete subclass locates the views and passes them to the constructor, which stores them once
 * in final fields.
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

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogBottomPaySelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView alipay;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView qrpay;

    @NonNull
    public final TextView wxpay;

    /**
     * Parameters arrive in field order from a subclass that has already found the views. The local
     * field count is passed to the base class unchanged.
     */
    public LayoutDialogBottomPaySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alipay, ImageView ivClose, TextView qrpay, TextView wxpay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipay = alipay;
        this.ivClose = ivClose;
        this.qrpay = qrpay;
        this.wxpay = wxpay;
    }

    /**
     * Binds an existing root view of this layout with the default component.
     */
    public static LayoutDialogBottomPaySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under root and adds the result to root only when attachToRoot is true.
     */
    @NonNull
    public static LayoutDialogBottomPaySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDialogBottomPaySelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library resolving this layout id to a binding of this type.
        return (LayoutDialogBottomPaySelectorBinding)bind(component, view,
                R.layout.layout_dialog_bottom_pay_selector);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogBottomPaySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogBottomPaySelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bottom_pay_selector, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogBottomPaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the root element's layout attributes have no
     * parent to apply to. The caller must add the root view to its container.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBottomPaySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutDialogBottomPaySelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_bottom_pay_selector, null, false, component);
    }
}
