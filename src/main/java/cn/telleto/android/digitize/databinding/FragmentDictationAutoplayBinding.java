/*
 * Gives typed access to fragment_dictation_autoplay, with two untyped bindable variables, mVm and
 * mClick, and no views exposed by id. The static inflate and bind methods load or wrap the layout
 * through the data binding library. The abstract setters leave storing and rebinding to the
 * subclass.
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
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for fragment_dictation_autoplay. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationAutoplayBinding extends ViewDataBinding {
  /**
   * Typed as Object, so setVm accepts any value and getVm returns it with no type check.
   */
  @Bindable
  protected Object mVm;

  /**
   * Stored like mVm, with its own setter and getter.
   */
  @Bindable
  protected Object mClick;

  public FragmentDictationAutoplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static FragmentDictationAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, so both paths load the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDictationAutoplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationAutoplayBinding>inflateInternal(inflater, R.layout.fragment_dictation_autoplay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationAutoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationAutoplayBinding>inflateInternal(inflater, R.layout.fragment_dictation_autoplay, null, false, component);
  }

  @Deprecated
  public static FragmentDictationAutoplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentDictationAutoplayBinding) bind(component, view, R.layout.fragment_dictation_autoplay);
  }
}

