/*
 * Holds typed references to the views of the activity_robot_content layout: the included toolbar
 * binding, a keyboard container, the root linear layout, a sliding tab strip and a view pager.
 * Every inflate and bind overload ends in a library call keyed by that layout id and casts the
 * result to this type. The subclass fills the final fields through the constructor.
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
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityRobotContentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final FrameLayout keyboardContainer;

  /**
   * The layout's top-level view, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in declared order; _localFieldCount is the number of observed local fields for
   * the base class.
   */
  public ActivityRobotContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, FrameLayout keyboardContainer,
      LinearLayout rootView, SlidingTabLayout stlTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.keyboardContainer = keyboardContainer;
    this.rootView = rootView;
    this.stlTab = stlTab;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRobotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRobotContentBinding)ViewDataBinding.<ActivityRobotContentBinding>inflateInternal(inflater, R.layout.activity_robot_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is left detached.
   */
  @NonNull
  @Deprecated
  public static ActivityRobotContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRobotContentBinding)ViewDataBinding.<ActivityRobotContentBinding>inflateInternal(inflater, R.layout.activity_robot_content, null, false, component);
  }

  public static ActivityRobotContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view against this layout id with the given component.
   */
  @Deprecated
  public static ActivityRobotContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRobotContentBinding)bind(component, view, R.layout.activity_robot_content);
  }
}
