/*
 * Typed access to the activity_native_book layout. It exposes a DrawerLayout and two FrameLayouts
 * by id and has no variables. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_native_book. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityNativeBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layoutLeft;

  /**
   * Held as a DrawerLayout, so drawer methods can be called without a cast.
   */
  @NonNull
  public final DrawerLayout viewDrawer;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observed fields. The three views are
   * stored once and never reassigned.
   */
  public ActivityNativeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      FrameLayout layoutLeft,
      DrawerLayout viewDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutLeft = layoutLeft;
    this.viewDrawer = viewDrawer;
  }

  @NonNull
  public static ActivityNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true the tree is added to root; when it
    // is false, root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNativeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNativeBookBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_native_book and returns the matching binding.
    return ViewDataBinding.<ActivityNativeBookBinding>inflateInternal(inflater, R.layout.activity_native_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNativeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always a null parent and false.
    return ViewDataBinding.<ActivityNativeBookBinding>inflateInternal(inflater, R.layout.activity_native_book, null, false, component);
  }

  @Deprecated
  public static ActivityNativeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ActivityNativeBookBinding) bind(component, view, R.layout.activity_native_book);
  }
}

