/*
 * Declares the views of the activity_module_calligraphy layout as public final fields, plus static
 * entry points that produce a binding for it. The constructor sets each field once, so subclasses
 * pass the mapped views up and callers read them directly. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.bind or inflateInternal with the layout id and cast the
 * result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityModuleCalligraphyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calligraphyDetailRoot;

  @NonNull
  public final FrameLayout flIntro;

  @NonNull
  public final FrameLayout flPaymentContent;

  /**
   * The included toolbar is kept as its own binding object, not as a view.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbIntro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks;
   * ActivityModuleCalligraphyBindingImpl passes 1, for the toolbar binding.
   */
  public ActivityModuleCalligraphyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calligraphyDetailRoot, FrameLayout flIntro, FrameLayout flPaymentContent,
      LayoutToolbarBdBinding includeToolbarLayout, ImageView ivBanner, RadioButton rbIndex,
      RadioButton rbIntro, RecyclerView recyclerView, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calligraphyDetailRoot = calligraphyDetailRoot;
    this.flIntro = flIntro;
    this.flPaymentContent = flPaymentContent;
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivBanner = ivBanner;
    this.rbIndex = rbIndex;
    this.rbIntro = rbIntro;
    this.recyclerView = recyclerView;
    this.rgTab = rgTab;
  }

  /**
   * view must be the root of an inflated activity_module_calligraphy layout, because the result is
   * cast to this type.
   */
  public static ActivityModuleCalligraphyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleCalligraphyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for view under this layout id; the cast holds only when that
    // binding is of this type.
    return (ActivityModuleCalligraphyBinding)bind(component, view, R.layout.activity_module_calligraphy);
  }

  @Deprecated
  @NonNull
  public static ActivityModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityModuleCalligraphyBinding)inflateInternal(inflater, R.layout.activity_module_calligraphy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModuleCalligraphyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the three-argument inflate called with no parent.
    return (ActivityModuleCalligraphyBinding)inflateInternal(inflater, R.layout.activity_module_calligraphy, null, false, component);
  }
}
