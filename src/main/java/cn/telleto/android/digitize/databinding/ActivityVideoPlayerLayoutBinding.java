/*
 * Holds the view of the activity_video_player_layout layout, a single FrameLayout exposed as
 * fragmentContainer, and offers static inflate and bind entry points. Overloads that take no
 * component fill in DataBindingUtil's default component. All of them reach inflateInternal or the
 * base bind with this layout id.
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

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityVideoPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount sizes the base binding's table of observed fields; the FrameLayout is stored
   * as given.
   */
  public ActivityVideoPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_video_player_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.activity_video_player_layout, null, false, component);
  }

  public static ActivityVideoPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base result is cast to this type.
    return (ActivityVideoPlayerLayoutBinding)bind(component, view, R.layout.activity_video_player_layout);
  }
}
