/*
 * Declares typed handles to the four views of the daily-modules header layout and the static
 * factories that create a binding for it. The inflate overloads inflate the layout, optionally
 * into a parent, and the bind overloads wrap a view that already exists. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding with the header layout id. The concrete subclass locates the views and passes
 * them to the constructor, which keeps them in final fields.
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

public abstract class LayoutDailyModulesHeaderBinding extends ViewDataBinding {

    /**
     * The view arguments arrive already found and cast by the subclass. The local field count goes
     * to ViewDataBinding for tracking observable fields.
     */
    public LayoutDailyModulesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDailyHeaderAdd, ImageView ivDailyModuleIcon, TextView tvDailyHeadTitle, TextView tvDailySubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDailyHeaderAdd = ivDailyHeaderAdd;
        this.ivDailyModuleIcon = ivDailyModuleIcon;
        this.tvDailyHeadTitle = tvDailyHeadTitle;
        this.tvDailySubtitle = tvDailySubtitle;
    }

    @NonNull
    public final ImageView ivDailyHeaderAdd;

    @NonNull
    public final ImageView ivDailyModuleIcon;

    @NonNull
    public final TextView tvDailyHeadTitle;

    @NonNull
    public final TextView tvDailySubtitle;

    @NonNull
    public static LayoutDailyModulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDailyModulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDailyModulesHeaderBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_modules_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDailyModulesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDailyModulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDailyModulesHeaderBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_modules_header, null, false, component);
    }
    /**
     * Wraps a view already inflated from the header layout.
     */
    public static LayoutDailyModulesHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDailyModulesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout id.
        return (LayoutDailyModulesHeaderBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_daily_modules_header);
    }
}
