/*
 * Declares the typed views of the payment selector dialog layout and static entry points that
 * inflate or bind it. The layout binds no variables. The binding exposes a close image and four
 * text entries, each with a matching divider view (prefixes ali, wx, hw, qr). All are public final
 * fields set once in the constructor. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by layout_dialog_pay_selector, using either an explicit binding component or
 * DataBindingUtil's default.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogPaySelectorBinding extends ViewDataBinding {

    /**
     * The nine views arrive in alphabetical field order, and the concrete binding maps each from
     * its own slot index. Adding a view changes both this parameter list and that mapping.
     */
    public LayoutDialogPaySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View aliDivider
        , android.widget.TextView aliPay
        , android.view.View hwDivider
        , android.widget.TextView hwPay
        , android.widget.ImageView ivClose
        , android.view.View qrDivider
        , android.widget.TextView qrPay
        , android.view.View wxDivider
        , android.widget.TextView wxPay
        ) {
        // _localFieldCount is the number of observable fields watched; the concrete binding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliDivider = aliDivider;
        this.aliPay = aliPay;
        this.hwDivider = hwDivider;
        this.hwPay = hwPay;
        this.ivClose = ivClose;
        this.qrDivider = qrDivider;
        this.qrPay = qrPay;
        this.wxDivider = wxDivider;
        this.wxPay = wxPay;
    }

    @NonNull
    public final android.view.View aliDivider;
    @NonNull
    public final android.widget.TextView aliPay;
    @NonNull
    public final android.view.View hwDivider;
    @NonNull
    public final android.widget.TextView hwPay;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.view.View qrDivider;
    @NonNull
    public final android.widget.TextView qrPay;
    @NonNull
    public final android.view.View wxDivider;
    @NonNull
    public final android.widget.TextView wxPay;

    /** Inflates and binds the layout for LayoutDialogPaySelectorBinding. */
    @NonNull
    public static LayoutDialogPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed there applies to this
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogPaySelectorBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayoutDialogPaySelectorBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_pay_selector, root, attachToRoot, bindingComponent);
    }

    /** Inflates and binds the layout for LayoutDialogPaySelectorBinding. */
    @NonNull
    public static LayoutDialogPaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogPaySelectorBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogPaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the parentless inflate above.
        return ViewDataBinding.<LayoutDialogPaySelectorBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_pay_selector, null, false, bindingComponent);
    }
    /** Binds the given root view to return a LayoutDialogPaySelectorBinding. */
    public static LayoutDialogPaySelectorBinding bind(@NonNull View view) {
        // The view should be the root of a layout_dialog_pay_selector inflation, since the
        // overload below casts to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the given root view to return a LayoutDialogPaySelectorBinding. */
    @Deprecated
    public static LayoutDialogPaySelectorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding belongs to a different
        // layout.
        return (LayoutDialogPaySelectorBinding) bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_pay_selector);
    }
}
