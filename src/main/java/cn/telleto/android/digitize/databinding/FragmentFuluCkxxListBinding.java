/*
 * Declares the typed view holder for the fragment_fulu_ckxx_list layout. It holds two
 * ViewStubProxy placeholders, a QuickIndexBar, a RecyclerView and a tip text view, plus two
 * bindable variables: a FuluCkxxViewModel and a RecyclerView adapter. The setters for these
 * variables are abstract and left to the concrete binding, while the getters just return the
 * protected fields. All inflate overloads reach inflateInternal with the layout id, and bind casts
 * the binding found for an existing view.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.module.fulu.vm.FuluCkxxViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

public abstract class FragmentFuluCkxxListBinding extends ViewDataBinding {

    /**
     * ViewStubProxy wraps a ViewStub so the binding can still reach the view that replaces the
     * stub once it is inflated.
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
     * Subclasses write mVm and mAdapter in their setters; until a setter runs, the getters return
     * null.
     */
    @Bindable
    protected FuluCkxxViewModel mVm;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    public FragmentFuluCkxxListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy guideImageStub, ViewStubProxy loadingViewStub, QuickIndexBar qibIndexScroller
        , RecyclerView recycleView, AppCompatTextView tvIndexScrollerTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideImageStub = guideImageStub;
        this.loadingViewStub = loadingViewStub;
        this.qibIndexScroller = qibIndexScroller;
        this.recycleView = recycleView;
        this.tvIndexScrollerTip = tvIndexScrollerTip;
    }

    public abstract void setVm(@Nullable FuluCkxxViewModel vm);

    @Nullable
    public FuluCkxxViewModel getVm() {
        return mVm;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentFuluCkxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFuluCkxxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFuluCkxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<FragmentFuluCkxxListBinding>inflateInternal(inflater, R.layout.fragment_fulu_ckxx_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFuluCkxxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFuluCkxxListBinding>inflateInternal(inflater, R.layout.fragment_fulu_ckxx_list, root, attachToRoot, component);
    }

    public static FragmentFuluCkxxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFuluCkxxListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of this layout.
        return (FragmentFuluCkxxListBinding)bind(component, view, R.layout.fragment_fulu_ckxx_list);
    }
}
