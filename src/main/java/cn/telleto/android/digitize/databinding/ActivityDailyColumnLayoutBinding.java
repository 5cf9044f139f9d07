/*
 * Binds the activity_daily_column_layout layout to typed references. These are two FrameLayout
 * containers, a root LinearLayout and an included back-button binding. The static inflate
 * overloads build the view tree, and the bind overloads wrap an existing root view of this layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. The constructor only stores what it is given, so the concrete
 * subclass decides from its mapped slots which view fills each field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityDailyColumnLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 3 of the mapped views.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  /**
   * The subclass fills this from slot 4 of the mapped views.
   */
  @NonNull
  public final FrameLayout flRecommendContainer;

  /**
   * Child binding for the included back layout; its own views are reached through it.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout llStudyColumn;

  /**
   * Parameter order must match the order in which the subclass passes its slots.
   */
  public ActivityDailyColumnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMyContainer, FrameLayout flRecommendContainer,
      LayoutCommonBackBdBinding layoutCommonBack, LinearLayout llStudyColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyContainer = flMyContainer;
    this.flRecommendContainer = flRecommendContainer;
    this.layoutCommonBack = layoutCommonBack;
    this.llStudyColumn = llStudyColumn;
  }

  @NonNull
  public static ActivityDailyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root is only a reference parent.
    return ViewDataBinding.<ActivityDailyColumnLayoutBinding>inflateInternal(inflater, R.layout.activity_daily_column_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDailyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view stays unattached.
    return ViewDataBinding.<ActivityDailyColumnLayoutBinding>inflateInternal(inflater, R.layout.activity_daily_column_layout, null, false, component);
  }

  public static ActivityDailyColumnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyColumnLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_daily_column_layout, because the lookup is keyed on
    // that layout id.
    return (ActivityDailyColumnLayoutBinding)bind(component, view, R.layout.activity_daily_column_layout);
  }
}
