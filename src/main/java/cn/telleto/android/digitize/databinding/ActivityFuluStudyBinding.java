/*
 * Typed access to the activity_fulu_study layout. It holds the root LinearLayout, the tab strip,
 * the pager and an included search layout, together with a FuluStudyViewModel variable. The
 * inflate and bind overloads without a component use DataBindingUtil's default and end in
 * ViewDataBinding with this layout id. setVm is abstract, so only the concrete object returned by
 * those calls can store a model.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type for activity_fulu_study. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityFuluStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFuluRoot;

  /**
   * This is the binding of an included layout, so its inner views are reached through it rather
   * than directly.
   */
  @NonNull
  public final LayoutWordDiscriminationSearchBdBinding searchInputLayout;

  @NonNull
  public final TabLayout tabFulu;

  @NonNull
  public final ViewPager2 vpFuluPager;

  /**
   * Null until setVm runs; getVm only reads it back.
   */
  @Bindable
  protected FuluStudyViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields. The four views are kept
   * as final references.
   */
  public ActivityFuluStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFuluRoot,
      LayoutWordDiscriminationSearchBdBinding searchInputLayout,
      TabLayout tabFulu,
      ViewPager2 vpFuluPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFuluRoot = llFuluRoot;
    this.searchInputLayout = searchInputLayout;
    this.tabFulu = tabFulu;
    this.vpFuluPager = vpFuluPager;
  }

  /**
   * An implementation decides how storing the model schedules a rebind.
   */
  public abstract void setVm(@Nullable FuluStudyViewModel vm);

  @Nullable
  public FuluStudyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFuluStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the tree to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFuluStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFuluStudyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFuluStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fulu_study and builds the matching binding.
    return ViewDataBinding.<ActivityFuluStudyBinding>inflateInternal(inflater, R.layout.activity_fulu_study, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFuluStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFuluStudyBinding>inflateInternal(inflater, R.layout.activity_fulu_study, null, false, component);
  }

  @Deprecated
  public static ActivityFuluStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns ViewDataBinding.
    return (ActivityFuluStudyBinding) bind(component, view, R.layout.activity_fulu_study);
  }
}

