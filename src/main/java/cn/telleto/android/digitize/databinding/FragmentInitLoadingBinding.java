/*
 * Gives typed access to the two views of the fragment_init_loading layout, a LinearLayout and a
 * TextView. It creates a binding either from a view already inflated from that layout or by
 * inflating the layout. The short bind and inflate overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.fragment_init_loading to
 * the ViewDataBinding helpers.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentInitLoadingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout startLoadingView;

    @NonNull
    public final TextView tvLoading;

    /**
     * Stores the views handed in by the subclass; _localFieldCount tells ViewDataBinding how many
     * observable local fields to track, and FragmentInitLoadingBindingImpl passes 0.
     */
    public FragmentInitLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout startLoadingView, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startLoadingView = startLoadingView;
        this.tvLoading = tvLoading;
    }

    public static FragmentInitLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry the binding tag of fragment_init_loading so the library's lookup
        // yields this binding type, which the cast assumes.
        return (FragmentInitLoadingBinding) bind(component, view, R.layout.fragment_init_loading);
    }

    @NonNull
    public static FragmentInitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and the caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_init_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInitLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_init_loading, null, false, component);
    }
}
