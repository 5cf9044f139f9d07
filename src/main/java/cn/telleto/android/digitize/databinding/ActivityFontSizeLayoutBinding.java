/*
 * Declares the typed view references for the font-size settings layout, an included toolbar
 * binding and a RecyclerView, and the static entry points that create or attach a binding for it.
 * Each inflate and bind overload without a component forwards to its counterpart with
 * DataBindingUtil's default component, and those counterparts hand this layout's id to
 * ViewDataBinding.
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

public abstract class ActivityFontSizeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;
    @NonNull
    public final RecyclerView rcFontSizeSetting;
    /**
     * The views arrive already found by the concrete subclass; the local field count sizes its
     * observable slots.
     */
    public ActivityFontSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBdBinding includeToolbarLayout
        , RecyclerView rcFontSizeSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbarLayout = includeToolbarLayout;
        this.rcFontSizeSetting = rcFontSizeSetting;
    }
    @NonNull
    public static ActivityFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no container supplies layout params.
        return ViewDataBinding.<ActivityFontSizeLayoutBinding>inflateInternal(inflater, R.layout.activity_font_size_layout, null, false, component);
    }
    @NonNull
    public static ActivityFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root as well.
        return ViewDataBinding.<ActivityFontSizeLayoutBinding>inflateInternal(inflater, R.layout.activity_font_size_layout, root, attachToRoot, component);
    }
    public static ActivityFontSizeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFontSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_font_size_layout, since the result is cast to this
        // binding type.
        return (ActivityFontSizeLayoutBinding)bind(component, view, R.layout.activity_font_size_layout);
    }
}
