/*
 * Declares the typed views of the purchase dialog layout and static entry points that inflate or
 * bind it. The layout exposes eleven views and binds no variables. Among the views are an
 * InterceptNestedScrollView from the project's widgets package, two FrameLayouts, a LinearLayout,
 * a RelativeLayout, an ImageView and five TextViews. Each is set once in the constructor and read
 * through a public final field. Every inflate or bind overload ends in a ViewDataBinding call
 * keyed by layout_dialog_purchase.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogPurchaseBinding extends ViewDataBinding {

    /**
     * The eleven views arrive in alphabetical field order, and the concrete binding casts each
     * slot to match. Reordering or adding a view changes both lists together.
     */
    public LayoutDialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.telleto.android.digitize.widgets.InterceptNestedScrollView bottomSheet
        , android.widget.FrameLayout flCommitButtonOuter
        , android.widget.FrameLayout fragmentContainer
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout rlScrollFloat
        , android.widget.TextView tvLimitContent
        , android.widget.TextView tvLoginTip
        , android.widget.TextView tvPurchaseCommitInside
        , android.widget.TextView tvScrollFloat
        , android.widget.TextView tvTitle
        ) {
        // _localFieldCount is the number of observable fields watched; the concrete binding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.flCommitButtonOuter = flCommitButtonOuter;
        this.fragmentContainer = fragmentContainer;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.rlScrollFloat = rlScrollFloat;
        this.tvLimitContent = tvLimitContent;
        this.tvLoginTip = tvLoginTip;
        this.tvPurchaseCommitInside = tvPurchaseCommitInside;
        this.tvScrollFloat = tvScrollFloat;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final cn.telleto.android.digitize.widgets.InterceptNestedScrollView bottomSheet;
    @NonNull
    public final android.widget.FrameLayout flCommitButtonOuter;
    /**
     * A FrameLayout held like the rest; the binding attaches nothing to it.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.RelativeLayout rlScrollFloat;
    @NonNull
    public final android.widget.TextView tvLimitContent;
    @NonNull
    public final android.widget.TextView tvLoginTip;
    @NonNull
    public final android.widget.TextView tvPurchaseCommitInside;
    @NonNull
    public final android.widget.TextView tvScrollFloat;
    /**
     * The last of the five TextView fields. None is written by the binding, so any text comes from
     * the layout or from callers.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /** Inflates and binds the layout for LayoutDialogPurchaseBinding. */
    @NonNull
    public static LayoutDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component installed there applies to this
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogPurchaseBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayoutDialogPurchaseBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase, root, attachToRoot, bindingComponent);
    }

    /** Inflates and binds the layout for LayoutDialogPurchaseBinding. */
    @NonNull
    public static LayoutDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates and binds the layout for LayoutDialogPurchaseBinding. */
    @NonNull
    @Deprecated
    public static LayoutDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, matching the parentless inflate above.
        return ViewDataBinding.<LayoutDialogPurchaseBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase, null, false, bindingComponent);
    }
    /** Binds the given root view to return a LayoutDialogPurchaseBinding. */
    public static LayoutDialogPurchaseBinding bind(@NonNull View view) {
        // The view should be the root of a layout_dialog_purchase inflation, since the overload
        // below casts to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Binds the given root view to return a LayoutDialogPurchaseBinding. */
    @Deprecated
    public static LayoutDialogPurchaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding belongs to a different
        // layout.
        return (LayoutDialogPurchaseBinding) bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_dialog_purchase);
    }
}
