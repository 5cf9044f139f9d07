/*
 * Holds typed references to the five TextViews of the fragment_use_dict_help layout, and offers
 * static factories that either wrap an already inflated root view or inflate the layout. The short
 * overloads fetch DataBindingUtil's default component and forward to the overloads that take a
 * component. Those pass this layout's id to the ViewDataBinding base, which returns the binding
 * for that layout, and the result is cast to this type. The fields are final and set once in the
 * constructor, so a binding always refers to the views it was created with.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentUseDictHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookSearch;

  @NonNull
  public final TextView tvCameraSearch;

  @NonNull
  public final TextView tvIndexSearch;

  @NonNull
  public final TextView tvInputSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells the base how many
   * observable fields to track.
   */
  public FragmentUseDictHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookSearch, TextView tvCameraSearch, TextView tvIndexSearch,
      TextView tvInputSearch, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookSearch = tvBookSearch;
    this.tvCameraSearch = tvCameraSearch;
    this.tvIndexSearch = tvIndexSearch;
    this.tvInputSearch = tvInputSearch;
    this.tvTip = tvTip;
  }

  public static FragmentUseDictHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUseDictHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUseDictHelpBinding)bind(component, view, R.layout.fragment_use_dict_help);
  }

  @NonNull
  public static FragmentUseDictHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard LayoutInflater rules apply: root, when given, supplies the layout params, and the
   * view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentUseDictHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUseDictHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUseDictHelpBinding)inflateInternal(inflater, R.layout.fragment_use_dict_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUseDictHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUseDictHelpBinding)inflateInternal(inflater, R.layout.fragment_use_dict_help, null, false, component);
  }
}
