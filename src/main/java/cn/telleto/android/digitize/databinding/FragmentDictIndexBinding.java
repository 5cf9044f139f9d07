/*
 * Declares the binding for the fragment_dict_index layout, holding the root FrameLayout, the
 * RecyclerView, the QuickIndexBar with its tip text, and proxies for two ViewStubs that inflate
 * later. Every static inflate method ends in ViewDataBinding.inflateInternal with that layout id,
 * filling in DataBindingUtil's default component when none is given, while bind wraps a view that
 * is already inflated. FragmentDictIndexBindingImpl supplies the constructor arguments and the
 * binding logic.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

public abstract class FragmentDictIndexBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIndex;
    /**
     * Stubs are held through ViewStubProxy because a ViewStub is replaced once inflated; the proxy
     * keeps access to the inflated view and its binding.
     */
    @NonNull
    public final ViewStubProxy guideImageStub;
    @NonNull
    public final ViewStubProxy loadingViewStub;
    @NonNull
    public final QuickIndexBar qibIndexScroller;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final AppCompatTextView tvIndexScrollerTip;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the view
     * arguments are stored as given.
     */
    public FragmentDictIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flIndex, ViewStubProxy guideImageStub, ViewStubProxy loadingViewStub,
            QuickIndexBar qibIndexScroller, RecyclerView recycleView,
            AppCompatTextView tvIndexScrollerTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIndex = flIndex;
        this.guideImageStub = guideImageStub;
        this.loadingViewStub = loadingViewStub;
        this.qibIndexScroller = qibIndexScroller;
        this.recycleView = recycleView;
        this.tvIndexScrollerTip = tvIndexScrollerTip;
    }

    @NonNull
    public static FragmentDictIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDictIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDictIndexBinding>inflateInternal(inflater, R.layout.fragment_dict_index, null, false, component);
    }

    @NonNull
    public static FragmentDictIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDictIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDictIndexBinding>inflateInternal(inflater, R.layout.fragment_dict_index, root, attachToRoot, component);
    }

    public static FragmentDictIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for fragment_dict_index being a
        // FragmentDictIndexBinding; a view from another layout does not give one.
        return (FragmentDictIndexBinding)bind(component, view, R.layout.fragment_dict_index);
    }
}
