/*
 * Gives typed access to the activity_word_viewpage layout: the binding of its included toolbar, a
 * LinearLayout guide and a ViewPager2. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_word_viewpage. That call returns
 * the concrete subclass, which is what fills these fields. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers usually need only an inflater or
 * a view that is already inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_word_viewpage. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityWordViewpageBinding extends ViewDataBinding {
  /**
   * This field is a nested binding for the included toolbar layout, not a View; the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final LinearLayout llWordPageGuide;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  public ActivityWordViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBdBinding includeToolbarLayout,
      LinearLayout llWordPageGuide,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.llWordPageGuide = llWordPageGuide;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWordViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the new tree is added
    // under root, but this method still returns the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the root gets no layout params from a parent
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordViewpageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_word_viewpage instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, which is why the result can be typed as
    // this class.
    return ViewDataBinding.<ActivityWordViewpageBinding>inflateInternal(inflater, R.layout.activity_word_viewpage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWordViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordViewpageBinding>inflateInternal(inflater, R.layout.activity_word_viewpage, null, false, component);
  }

  @Deprecated
  public static ActivityWordViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordViewpageBinding) bind(component, view, R.layout.activity_word_viewpage);
  }
}

