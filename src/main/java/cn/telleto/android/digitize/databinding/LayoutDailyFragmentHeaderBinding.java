/*
 * Exposes the settings icon and module name views of layout_daily_fragment_header, along with two
 * bindable values: a nullable Boolean setting and a title string. The static inflate and bind
 * methods all end at R.layout.layout_daily_fragment_header, and the ones without a component pass
 * DataBindingUtil's default. The subclass implements both setters and turns the values into view
 * state, while the getters here just return the shared fields.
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

public abstract class LayoutDailyFragmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModuleSetting;

  @NonNull
  public final TextView tvModuleName;

  /**
   * Boxed so it can be null; the subclass reads null as false when it applies the value.
   */
  @Bindable
  protected Boolean mSetting;

  @Bindable
  protected String mTitle;

  public LayoutDailyFragmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivModuleSetting, TextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleSetting = ivModuleSetting;
    this.tvModuleName = tvModuleName;
  }

  /**
   * Implemented by the subclass, which marks the setting dirty and schedules a rebind rather than
   * touching the icon at once.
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

  @NonNull
  public static LayoutDailyFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyFragmentHeaderBinding>inflateInternal(inflater, R.layout.layout_daily_fragment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyFragmentHeaderBinding>inflateInternal(inflater, R.layout.layout_daily_fragment_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast, so the view must be the root of the header layout.
    return (LayoutDailyFragmentHeaderBinding)bind(component, view, R.layout.layout_daily_fragment_header);
  }
}
