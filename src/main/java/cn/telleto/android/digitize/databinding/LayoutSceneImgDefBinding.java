/*
 * Binds the layout_scene_img_def view tree to one nullable SceneImageRectInfo.WordSubItem and
 * exposes its single id-bearing ImageView. Callers get an instance through inflate or bind. The
 * short overloads forward to the component-taking ones using DataBindingUtil's default component,
 * and those pass R.layout.layout_scene_img_def to ViewDataBinding. setData is abstract, so a
 * subclass decides how the item reaches the views, while getData only reads the protected mData
 * field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.pojo.SceneImageRectInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_scene_img_def. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutSceneImgDefBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageSerach;

  @Bindable
  protected SceneImageRectInfo.WordSubItem mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The ImageView comes from the caller, which
   * looked it up in the inflated tree.
   */
  public LayoutSceneImgDefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageSerach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSerach = ivImageSerach;
  }

  public abstract void setData(@Nullable SceneImageRectInfo.WordSubItem data);

  @Nullable
  public SceneImageRectInfo.WordSubItem getData() {
    return mData;
  }

  @NonNull
  public static LayoutSceneImgDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached tree. A non-null root still supplies
    // layout parameters when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSceneImgDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSceneImgDefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSceneImgDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this type ends here with the same layout id, so changing the resource
    // here changes all of them.
    return ViewDataBinding.<LayoutSceneImgDefBinding>inflateInternal(inflater, R.layout.layout_scene_img_def, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSceneImgDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSceneImgDefBinding>inflateInternal(inflater, R.layout.layout_scene_img_def, null, false, component);
  }

  @Deprecated
  public static LayoutSceneImgDefBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view passed in must be the root of a
    // layout_scene_img_def tree.
    return (LayoutSceneImgDefBinding) bind(component, view, R.layout.layout_scene_img_def);
  }
}

