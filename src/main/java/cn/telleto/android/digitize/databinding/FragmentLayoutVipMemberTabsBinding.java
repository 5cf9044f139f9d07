/*
 * Abstract binding for the VIP tabs layout. It holds the bindable vm and final references to seven
 * views: a guideline, four background images and two tab labels. Subclasses supply setVm. The
 * static inflate and bind factories resolve the layout id through ViewDataBinding and cast the
 * result to this type. Overloads without a component use DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * fragment_layout_vip_member_tabs
 */
@SuppressWarnings({"ConstantConditions", "unused", "RedundantSuppression"})
public abstract class FragmentLayoutVipMemberTabsBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel mVm;

    // methods
    public abstract void setVm(@Nullable cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel Vm);
    // Returns whatever setVm last stored. The value is null until a vm is set.
    public @Nullable cn.telleto.android.digitize.module.purchase.vm.UserVipViewModel getVm() {
        return mVm;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideMiddle;
    @NonNull
    public final android.widget.ImageView ivBgButtonDict;
    @NonNull
    public final android.widget.ImageView ivBgButtonMulti;
    @NonNull
    public final android.widget.ImageView ivBgContentDict;
    @NonNull
    public final android.widget.ImageView ivBgContentMulti;
    @NonNull
    public final android.widget.TextView tvVipTab1;
    @NonNull
    public final android.widget.TextView tvVipTab2;

    // Stores the view references that a subclass casts out of its slot array. The parameter order
    // must match the arguments the subclass passes.
    public FragmentLayoutVipMemberTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideMiddle
        , android.widget.ImageView ivBgButtonDict
        , android.widget.ImageView ivBgButtonMulti
        , android.widget.ImageView ivBgContentDict
        , android.widget.ImageView ivBgContentMulti
        , android.widget.TextView tvVipTab1
        , android.widget.TextView tvVipTab2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideMiddle = guideMiddle;
        this.ivBgButtonDict = ivBgButtonDict;
        this.ivBgButtonMulti = ivBgButtonMulti;
        this.ivBgContentDict = ivBgContentDict;
        this.ivBgContentMulti = ivBgContentMulti;
        this.tvVipTab1 = tvVipTab1;
        this.tvVipTab2 = tvVipTab2;
    }
    // Inflates under the given parent and attaches to it only when attachToRoot is true.
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Takes an explicit component. The cast holds only while the layout's binding class is this
    // type or a subclass of it.
    @Deprecated
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_layout_vip_member_tabs, root, attachToRoot, component);
    }
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for parent and attach. The caller is responsible for adding the
        // returned root view.
        return (cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_layout_vip_member_tabs, null, false, component);
    }
    // Binds a view that was already inflated. The view must be the root of
    // fragment_layout_vip_member_tabs.
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding can be looked up for this view and this layout.
        return (cn.telleto.android.digitize.databinding.FragmentLayoutVipMemberTabsBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.fragment_layout_vip_member_tabs);
    }
}
