/*
 * Holds typed references to the views of the activity_scene_image_show layout, plus three bindable
 * values: an adapter, a click holder and a view model. The views are a zoom image view, close and
 * list icons, an included loading binding and a reload label. They come in through the constructor
 * and stay in final fields. The setters are abstract, and the getters only return what a subclass
 * has assigned to the protected fields. Inflate and bind overloads are keyed by that layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.welderex.image.zoom.ui.WelderexZoomImageView;

import welderex.hub.SceneImageAdapter;
import welderex.hub.SceneImageActivityHolder;
import welderex.hub.SceneImageShowViewModel;

public abstract class ActivitySceneImageShowBinding extends ViewDataBinding {
  @NonNull
  public final WelderexZoomImageView imageContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivList;

  /**
   * A binding for the included loading layout, not a plain view.
   */
  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  @NonNull
  public final TextView tvReload;

  @Bindable
  protected SceneImageAdapter mAdapter;

  @Bindable
  protected SceneImageActivityHolder mClick;

  @Bindable
  protected SceneImageShowViewModel mVm;

  /**
   * Views are taken in declared order; the three bindable values are not part of the constructor.
   */
  public ActivitySceneImageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WelderexZoomImageView imageContent, ImageView ivClose, ImageView ivList,
      LayoutLoadingVbBinding layoutLlLoading, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContent = imageContent;
    this.ivClose = ivClose;
    this.ivList = ivList;
    this.layoutLlLoading = layoutLlLoading;
    this.tvReload = tvReload;
  }

  /**
   * Abstract, so the concrete subclass decides how the adapter is stored and rebound.
   */
  public abstract void setAdapter(@Nullable SceneImageAdapter adapter);

  @Nullable
  public SceneImageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable SceneImageActivityHolder click);

  @Nullable
  public SceneImageActivityHolder getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SceneImageShowViewModel vm);

  @Nullable
  public SceneImageShowViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component overload; with attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySceneImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySceneImageShowBinding)ViewDataBinding.<ActivitySceneImageShowBinding>inflateInternal(inflater, R.layout.activity_scene_image_show, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivitySceneImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySceneImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySceneImageShowBinding)ViewDataBinding.<ActivitySceneImageShowBinding>inflateInternal(inflater, R.layout.activity_scene_image_show, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ActivitySceneImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySceneImageShowBinding)bind(component, view, R.layout.activity_scene_image_show);
  }
}
