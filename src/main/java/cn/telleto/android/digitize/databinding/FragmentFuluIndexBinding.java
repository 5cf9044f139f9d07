/*
 * Declares the binding for the fulu index layout. The views are two ViewStubProxy holders, a
 * QuickIndexBar, a RecyclerView and a tip text view, and the bindable variables are a
 * FuluIndexViewModel and a RecyclerView.Adapter. Every view field is final and set once by the
 * constructor, in parameter order. setVm and setAdapter are abstract, while getVm and getAdapter
 * only read mVm and mAdapter, so a subclass's setters must write those fields. The inflate and
 * bind overloads reach fragment_fulu_index through ViewDataBinding, with the short ones supplying
 * DataBindingUtil's default component.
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
import cn.telleto.android.digitize.module.fulu.vm.FuluIndexViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.QuickIndexBar;

/**
 * Base type for fragment_fulu_index. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentFuluIndexBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy holds the ViewStub until it is inflated; the inflated view is then read
   * through the proxy, not through a field here.
   */
  @NonNull
  public final ViewStubProxy guideImageStub;

  /**
   * Same proxy pattern as guideImageStub: nothing in this class inflates the stub.
   */
  @NonNull
  public final ViewStubProxy loadingViewStub;

  @NonNull
  public final QuickIndexBar qibIndexScroller;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvIndexScrollerTip;

  /**
   * Holds whatever the subclass's setVm stored; null before that.
   */
  @Bindable
  protected FuluIndexViewModel mVm;

  /**
   * Raw Adapter type, so any adapter can be set, and getAdapter gives it back unchecked.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * The caller passes the views in this parameter order, and each one is assigned to its matching
   * final field.
   */
  public FragmentFuluIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy guideImageStub,
      ViewStubProxy loadingViewStub,
      QuickIndexBar qibIndexScroller,
      RecyclerView recycleView,
      AppCompatTextView tvIndexScrollerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImageStub = guideImageStub;
    this.loadingViewStub = loadingViewStub;
    this.qibIndexScroller = qibIndexScroller;
    this.recycleView = recycleView;
    this.tvIndexScrollerTip = tvIndexScrollerTip;
  }

  /**
   * Implementations should store into mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable FuluIndexViewModel vm);

  @Nullable
  public FuluIndexViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations should store into mAdapter, because getAdapter reads only that field.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentFuluIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuluIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFuluIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuluIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentFuluIndexBinding>inflateInternal(inflater, R.layout.fragment_fulu_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFuluIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentFuluIndexBinding>inflateInternal(inflater, R.layout.fragment_fulu_index, null, false, component);
  }

  @Deprecated
  public static FragmentFuluIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentFuluIndexBinding) bind(component, view, R.layout.fragment_fulu_index);
  }
}

