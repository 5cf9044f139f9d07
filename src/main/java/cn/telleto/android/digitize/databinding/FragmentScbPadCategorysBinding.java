/*
 * Declares a binding for fragment_scb_pad_categorys that exposes no view fields, only two bindable
 * variables: a CollectionEditViewModel and a CollectionClickHandler. The getters read the
 * protected fields directly, while the setters are abstract, so a concrete subclass decides how a
 * new value is stored and what rebinding it triggers. The static inflate and bind overloads add
 * DataBindingUtil's default component and pass the layout resource to ViewDataBinding, whose
 * result is cast to this type.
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
import cn.telleto.android.digitize.module.collection.vm.CollectionEditViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import welderex.hub.CollectionClickHandler;

/**
 * Base type for fragment_scb_pad_categorys. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentScbPadCategorysBinding extends ViewDataBinding {
  @Bindable
  protected CollectionEditViewModel mVm;

  /**
   * Also starts null. getClick returns whatever was last stored here.
   */
  @Bindable
  protected CollectionClickHandler mClick;

  /**
   * Takes no view arguments, so none of the layout's views are exposed as fields.
   */
  public FragmentScbPadCategorysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete class controls storing the value and any notify or rebind that
   * follows.
   */
  public abstract void setVm(@Nullable CollectionEditViewModel vm);

  @Nullable
  public CollectionEditViewModel getVm() {
    // Returns the field as is, which may be null if no view model was set.
    return mVm;
  }

  public abstract void setClick(@Nullable CollectionClickHandler click);

  @Nullable
  public CollectionClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScbPadCategorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScbPadCategorysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScbPadCategorysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScbPadCategorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScbPadCategorysBinding>inflateInternal(inflater, R.layout.fragment_scb_pad_categorys, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScbPadCategorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScbPadCategorysBinding>inflateInternal(inflater, R.layout.fragment_scb_pad_categorys, null, false, component);
  }

  @Deprecated
  public static FragmentScbPadCategorysBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through fragment_scb_pad_categorys's resource id and casts it to this
    // type.
    return (FragmentScbPadCategorysBinding) bind(component, view, R.layout.fragment_scb_pad_categorys);
  }
}

