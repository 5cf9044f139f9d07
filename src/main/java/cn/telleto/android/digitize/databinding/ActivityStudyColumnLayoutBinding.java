/*
 * Typed entry point for the activity_study_column_layout layout. The inflate and bind overloads
 * hand the layout id to ViewDataBinding and cast the result to this class. The constructor keeps
 * the edit icon, the included back-bar binding, the tab strip and the view pager as final fields.
 * The back bar is held as its own LayoutCommonBackBdBinding rather than as a view, so its views
 * are reached through that object.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

/**
 * Base type for activity_study_column_layout. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityStudyColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments arrive in the order of the subclass's slot casts. _localFieldCount is 1 here,
   * which gives one observable slot that the subclass handles in onFieldChange.
   */
  public ActivityStudyColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      LayoutCommonBackBdBinding layoutCommonBack,
      SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.layoutCommonBack = layoutCommonBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the deprecated four-argument form with DataBindingUtil's default component, so all
    // the public inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStudyColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyColumnLayoutBinding>inflateInternal(inflater, R.layout.activity_study_column_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyColumnLayoutBinding>inflateInternal(inflater, R.layout.activity_study_column_layout, null, false, component);
  }

  @Deprecated
  public static ActivityStudyColumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one; the result is cast to this
    // type for the activity_study_column_layout id.
    return (ActivityStudyColumnLayoutBinding) bind(component, view, R.layout.activity_study_column_layout);
  }
}

