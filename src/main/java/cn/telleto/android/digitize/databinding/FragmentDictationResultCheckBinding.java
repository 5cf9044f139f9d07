/*
 * Declares the typed handle for the dictation result check layout: a RecyclerView and the binding
 * of an included toolbar layout are kept as final fields, and two bindable variables, a
 * BaseToolbarConfig and a DictationViewModel, are stored for the subclass setters. The static
 * inflate and bind helpers give the default binding component and this layout's resource id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel;
import cn.telleto.android.digitize.pojo.BaseToolbarConfig;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_result_check. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationResultCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDictationResultList;

  /**
   * A nested binding object rather than a view; the subclass forwards the toolbar config,
   * lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding toolBar;

  /**
   * Stays null until setToolbarConfig runs; the subclass passes it to toolBar on the next pass.
   */
  @Bindable
  protected BaseToolbarConfig mToolbarConfig;

  /**
   * Typed as the concrete DictationViewModel because the subclass reads its dictationResult
   * LiveData.
   */
  @Bindable
  protected DictationViewModel mVm;

  /**
   * _localFieldCount is the number of observables tracked; the subclass passes 2.
   */
  public FragmentDictationResultCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDictationResultList,
      LayoutBindingToolbarBdBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDictationResultList = rvDictationResultList;
    this.toolBar = toolBar;
  }

  public abstract void setToolbarConfig(@Nullable BaseToolbarConfig toolbarConfig);

  @Nullable
  public BaseToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public abstract void setVm(@Nullable DictationViewModel vm);

  @Nullable
  public DictationViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static FragmentDictationResultCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationResultCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentDictationResultCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationResultCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationResultCheckBinding>inflateInternal(inflater, R.layout.fragment_dictation_result_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationResultCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationResultCheckBinding>inflateInternal(inflater, R.layout.fragment_dictation_result_check, null, false, component);
  }

  @Deprecated
  public static FragmentDictationResultCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDictationResultCheckBinding) bind(component, view, R.layout.fragment_dictation_result_check);
  }
}

