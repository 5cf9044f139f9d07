/*
 * Declares the typed handle for the dictation loading layout: five views with ids are kept as
 * final fields set once by the constructor, and two bindable variables, a view model and a click
 * object, are stored for the subclass setters to apply. Callers get an instance through the static
 * inflate or bind helpers, which pass the default binding component to ViewDataBinding along with
 * this layout's resource id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_loading. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDictationLoadingClose;

  @NonNull
  public final TextView tvDictationLoadingHint;

  @NonNull
  public final TextView tvDictationLoadingTitle;

  @NonNull
  public final TextView tvDictationProgressText;

  @NonNull
  public final TextView tvReadyNow;

  /**
   * Null until setVm is called; getVm returns whatever was last stored.
   */
  @Bindable
  protected androidx.lifecycle.ViewModel mVm;

  public abstract void setVm(@Nullable androidx.lifecycle.ViewModel vm);

  @Nullable
  public androidx.lifecycle.ViewModel getVm() {
    return mVm;
  }

  /**
   * Typed as Object, so any value is accepted; the subclass only uses it when it is a click
   * listener.
   */
  @Bindable
  protected java.lang.Object mClick;

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  /**
   * _localFieldCount is how many observables the library tracks for this binding; the views come
   * in the subclass's slot order 1 to 5.
   */
  public FragmentDictationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDictationLoadingClose,
      TextView tvDictationLoadingHint,
      TextView tvDictationLoadingTitle,
      TextView tvDictationProgressText,
      TextView tvReadyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDictationLoadingClose = ivDictationLoadingClose;
    this.tvDictationLoadingHint = tvDictationLoadingHint;
    this.tvDictationLoadingTitle = tvDictationLoadingTitle;
    this.tvDictationProgressText = tvDictationProgressText;
    this.tvReadyNow = tvReadyNow;
  }

  /**
   * With attachToRoot false the new view is not added to root, which then only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDictationLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, naming fragment_dictation_loading as
    // the layout.
    return ViewDataBinding.<FragmentDictationLoadingBinding>inflateInternal(inflater, R.layout.fragment_dictation_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationLoadingBinding>inflateInternal(inflater, R.layout.fragment_dictation_loading, null, false, component);
  }

  @Deprecated
  public static FragmentDictationLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDictationLoadingBinding) bind(component, view, R.layout.fragment_dictation_loading);
  }
}

