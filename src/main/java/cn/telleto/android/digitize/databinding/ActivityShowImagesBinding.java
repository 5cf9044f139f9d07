/*
 * Gives typed access to the activity_show_images layout. Every static inflate and bind overload
 * funnels into ViewDataBinding with that one layout resource id and returns the result cast to
 * this type. The constructor then keeps the text view, the image view and the recycler view as
 * final fields. The overloads without a component pass DataBindingUtil's default component, which
 * is null unless one was set app-wide.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_show_images. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityShowImagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The views arrive from the subclass after the layout tree has been scanned. _localFieldCount
   * tells the base class how many observable slots to reserve, and the subclass passes zero here.
   */
  public ActivityShowImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indicator,
      ImageView ivClose,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityShowImagesBinding>inflateInternal(inflater, R.layout.activity_show_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and comes
    // back detached.
    return ViewDataBinding.<ActivityShowImagesBinding>inflateInternal(inflater, R.layout.activity_show_images, null, false, component);
  }

  @Deprecated
  public static ActivityShowImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one, and casts the result using
    // the activity_show_images id named here.
    return (ActivityShowImagesBinding) bind(component, view, R.layout.activity_show_images);
  }
}

