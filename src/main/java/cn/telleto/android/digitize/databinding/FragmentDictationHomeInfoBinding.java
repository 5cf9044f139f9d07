/*
 * Gives typed access to fragment_dictation_home_info, exposing its SwipeRefreshLayout as
 * srlDictationClientRoot. It also holds two untyped bindable variables, mVm and mClick. Callers
 * create an instance with the static inflate or bind methods, which go through the data binding
 * library for this layout, and then set the variables through the abstract setters. The base class
 * only stores and returns those variables; the subclass decides what they do.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_home_info. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationHomeInfoBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never changed afterwards.
   */
  @NonNull
  public final SwipeRefreshLayout srlDictationClientRoot;

  /**
   * Typed as Object, so any value is accepted and returned without checks.
   */
  @Bindable
  protected Object mVm;

  /**
   * Returned as stored by getClick, or null until setClick runs.
   */
  @Bindable
  protected Object mClick;

  public FragmentDictationHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout srlDictationClientRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlDictationClientRoot = srlDictationClientRoot;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentDictationHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDictationHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_dictation_home_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_dictation_home_info, null, false, component);
  }

  @Deprecated
  public static FragmentDictationHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (FragmentDictationHomeInfoBinding) bind(component, view, R.layout.fragment_dictation_home_info);
  }
}

