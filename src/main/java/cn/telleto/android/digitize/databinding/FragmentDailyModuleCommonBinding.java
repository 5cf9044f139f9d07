/*
 * Declares the binding for fragment_daily_module_common, with its container FrameLayout, the
 * included header binding, and bindable title and setting values whose storing and rebinding are
 * left to subclasses. The static inflate and bind overloads create or attach a binding for that
 * layout, and the shorter ones use the default binding component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentDailyModuleCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDailyContainer;

  @NonNull
  public final LayoutDailyFragmentHeaderBinding includeDailyHeader;

  @Bindable
  protected Boolean mSetting;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * and header references are final for the life of the binding.
   */
  public FragmentDailyModuleCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDailyContainer,
      LayoutDailyFragmentHeaderBinding includeDailyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDailyContainer = flDailyContainer;
    this.includeDailyHeader = includeDailyHeader;
  }

  /**
   * The getter only returns the last stored value, so a subclass setter must store the value and
   * schedule the rebind itself.
   */
  public abstract void setSetting(@Nullable Boolean setting);

  @Nullable
  public Boolean getSetting() {
    return mSetting;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentDailyModuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentDailyModuleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyModuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyModuleCommonBinding>inflateInternal(inflater, R.layout.fragment_daily_module_common, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailyModuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyModuleCommonBinding>inflateInternal(inflater, R.layout.fragment_daily_module_common, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static FragmentDailyModuleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyModuleCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDailyModuleCommonBinding)bind(component, view, R.layout.fragment_daily_module_common);
  }
}
