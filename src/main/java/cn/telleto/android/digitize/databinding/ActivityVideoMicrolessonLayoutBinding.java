/*
 * Holds the views of the activity_video_microlesson_layout layout, an included toolbar binding and
 * a RecyclerView, and offers static ways to inflate it or bind an existing tree. Overloads without
 * a component fill in DataBindingUtil's default one. All of them then reach inflateInternal or the
 * base bind with this layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityVideoMicrolessonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final RecyclerView rvVideoMicrolesson;

  /**
   * _localFieldCount sizes the table of observed fields that the base binding keeps.
   */
  public ActivityVideoMicrolessonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBdBinding includeToolbarLayout,
      RecyclerView rvVideoMicrolesson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.rvVideoMicrolesson = rvVideoMicrolesson;
  }

  @NonNull
  public static ActivityVideoMicrolessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoMicrolessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMicrolessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMicrolessonLayoutBinding>inflateInternal(inflater, R.layout.activity_video_microlesson_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMicrolessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<ActivityVideoMicrolessonLayoutBinding>inflateInternal(inflater, R.layout.activity_video_microlesson_layout, null, false, component);
  }

  public static ActivityVideoMicrolessonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMicrolessonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the base bind result is cast to this type.
    return (ActivityVideoMicrolessonLayoutBinding)bind(component, view, R.layout.activity_video_microlesson_layout);
  }
}
