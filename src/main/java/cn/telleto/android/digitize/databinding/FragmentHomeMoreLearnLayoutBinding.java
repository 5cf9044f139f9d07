/*
 * Exposes the views of the "more learn" home layout as final fields and creates bindings for it,
 * either from an existing view or by inflating R.layout.fragment_home_more_learn_layout. Overloads
 * without a component delegate with DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.bind or inflateInternal, and the result is cast to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentHomeMoreLearnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout moreLearnLl;

  @NonNull
  public final RelativeLayout rlAddMoreColumn;

  /**
   * FragmentHomeMoreLearnLayoutBindingImpl passes the root view as moreLearnLl, so that field is
   * the whole layout rather than a child of it.
   */
  public FragmentHomeMoreLearnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon, TextView addText, LinearLayout llAdd,
      LinearLayout moreLearnLl, RelativeLayout rlAddMoreColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addText = addText;
    this.llAdd = llAdd;
    this.moreLearnLl = moreLearnLl;
    this.rlAddMoreColumn = rlAddMoreColumn;
  }

  public static FragmentHomeMoreLearnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMoreLearnLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (FragmentHomeMoreLearnLayoutBinding)bind(component, view, R.layout.fragment_home_more_learn_layout);
  }

  @NonNull
  public static FragmentHomeMoreLearnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMoreLearnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoreLearnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through data binding, so every view field is already set on the returned binding.
    return (FragmentHomeMoreLearnLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_more_learn_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMoreLearnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return (FragmentHomeMoreLearnLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_more_learn_layout, null, false, component);
  }
}
