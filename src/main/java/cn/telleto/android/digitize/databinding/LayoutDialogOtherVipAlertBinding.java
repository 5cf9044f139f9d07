/*
 * Declares the typed views and the one variable of the other-VIP alert dialog layout, plus static
 * entry points that inflate or bind it. The constructor stores the four views passed in by the
 * concrete binding, which resolves them from the view tree. Callers then reach those views through
 * public final fields. The bindable content value lives in mContent and is read back by
 * getContent. Writes go through the abstract setContent, so the subclass can flag the change and
 * schedule a rebind. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * layout_dialog_other_vip_alert.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogOtherVipAlertBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical field order, not slot order, and the subclass casts each slot
     * to match this order. Adding a view changes both this list and that mapping.
     */
    public LayoutDialogOtherVipAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnKeepVersion
        , androidx.cardview.widget.CardView cvContent
        , android.widget.ImageView fabClose
        , android.widget.TextView tvUpgradeVersion
        ) {
        // _localFieldCount is the number of observable fields this binding watches; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKeepVersion = btnKeepVersion;
        this.cvContent = cvContent;
        this.fabClose = fabClose;
        this.tvUpgradeVersion = tvUpgradeVersion;
    }

    // variables
    @Bindable
    protected String mContent;

    // getters
    @Nullable
    public String getContent() {
        // Returns the last value given to setContent, or null before any call.
        return mContent;
    }

    /**
     * The concrete binding stores the value, sets its content dirty bit, notifies property
     * observers and requests a rebind.
     */
    public abstract void setContent(@Nullable String content);

    @NonNull
    public final com.google.android.material.button.MaterialButton btnKeepVersion;
    @NonNull
    public final androidx.cardview.widget.CardView cvContent;
    @NonNull
    public final android.widget.ImageView fabClose;
    @NonNull
    public final android.widget.TextView tvUpgradeVersion;

    /** Inflates and binds the layout for LayoutDialogOtherVipAlertBinding. */
    @NonNull
    public static LayoutDialogOtherVipAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed there applies to this
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogOtherVipAlertBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogOtherVipAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayoutDialogOtherVipAlertBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_other_vip_alert, root, attachToRoot, bindingComponent);
    }

    /** Inflates and binds the layout for LayoutDialogOtherVipAlertBinding. */
    @NonNull
    public static LayoutDialogOtherVipAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogOtherVipAlertBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogOtherVipAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the parentless inflate above.
        return ViewDataBinding.<LayoutDialogOtherVipAlertBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_other_vip_alert, null, false, bindingComponent);
    }
    /** Binds the given root view to return a LayoutDialogOtherVipAlertBinding. */
    public static LayoutDialogOtherVipAlertBinding bind(@NonNull View view) {
        // The view should be the root of a layout_dialog_other_vip_alert inflation, since the cast
        // in the overload below assumes that binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the given root view to return a LayoutDialogOtherVipAlertBinding. */
    @Deprecated
    public static LayoutDialogOtherVipAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding belongs to a different
        // layout.
        return (LayoutDialogOtherVipAlertBinding) bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_other_vip_alert);
    }
}
