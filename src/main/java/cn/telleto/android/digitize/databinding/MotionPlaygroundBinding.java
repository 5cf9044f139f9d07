/*
 * Declares the two view fields of the motion_playground layout and the static methods that inflate
 * or bind it. Each path ends in a ViewDataBinding call that returns the concrete binding cast to
 * this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class MotionPlaygroundBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View button;

  @NonNull
  public final MotionLayout motionDictToolbar;

  /**
   * Stores the references a subclass passes in once it has mapped the view tree.
   */
  public MotionPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View button, MotionLayout motionDictToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.motionDictToolbar = motionDictToolbar;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static MotionPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MotionPlaygroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.motion_playground, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the new tree is added to root; the binding is returned either way.
   */
  @NonNull
  public static MotionPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MotionPlaygroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.motion_playground, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from motion_playground, using the default component.
   */
  public static MotionPlaygroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionPlaygroundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MotionPlaygroundBinding)bind(bindingComponent, view, R.layout.motion_playground);
  }
}
