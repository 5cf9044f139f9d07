/*
 * Declares the network settings screen's binding, which holds only the included toolbar binding
 * and offers static factories for the activity_setting_network layout. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate or
 * bind through ViewDataBinding with that layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingNetworkBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;
    /**
     * Stores the toolbar binding that a subclass located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ActivitySettingNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbarLayout = includeToolbarLayout;
    }

    @NonNull
    public static ActivitySettingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingNetworkBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting_network, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return the root detached, without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySettingNetworkBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting_network, null, false, component);
    }
    public static ActivitySettingNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the activity_setting_network layout id.
        return (ActivitySettingNetworkBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_setting_network);
    }
}
