/*
 * Declares the binding for fragment_demo_detail, which exposes its content and title text views
 * and a bindable StateViewModel whose setter is left to subclasses. The static inflate and bind
 * overloads create or attach the binding, and the shorter ones use the default binding component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.StateViewModel;

public abstract class FragmentDemoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailTitle;

  @Bindable
  protected StateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers with the base class.
   */
  public FragmentDemoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDetailTitle = tvDetailTitle;
  }

  public abstract void setViewModel(@Nullable StateViewModel viewModel);

  /**
   * Returns whatever the subclass setter last stored, which may be null.
   */
  @Nullable
  public StateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentDemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static FragmentDemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentDemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoDetailBinding>inflateInternal(inflater, R.layout.fragment_demo_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoDetailBinding>inflateInternal(inflater, R.layout.fragment_demo_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_demo_detail.
   */
  public static FragmentDemoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDemoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDemoDetailBinding)bind(component, view, R.layout.fragment_demo_detail);
  }
}
