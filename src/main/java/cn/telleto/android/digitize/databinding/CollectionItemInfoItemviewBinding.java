/*
 * Gives typed access to the views with ids in the collection_item_info_itemview layout: a
 * FrameLayout, an ImageView and a RelativeLayout, which the concrete subclass fills in. All static
 * inflate and bind variants route to ViewDataBinding with R.layout.collection_item_info_itemview
 * and return the instance it builds. When the component is left out,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for collection_item_info_itemview. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class CollectionItemInfoItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout defaultImageFl;

  @NonNull
  public final ImageView redPointImage;

  @NonNull
  public final RelativeLayout rlScbTop;

  /**
   * The subclass passes the three views in slot order 1 to 3 after it has mapped the inflated
   * tree.
   */
  public CollectionItemInfoItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout defaultImageFl,
      ImageView redPointImage,
      RelativeLayout rlScbTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultImageFl = defaultImageFl;
    this.redPointImage = redPointImage;
    this.rlScbTop = rlScbTop;
  }

  @NonNull
  public static CollectionItemInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding the row yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionItemInfoItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CollectionItemInfoItemviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionItemInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionItemInfoItemviewBinding>inflateInternal(inflater, R.layout.collection_item_info_itemview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectionItemInfoItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectionItemInfoItemviewBinding>inflateInternal(inflater, R.layout.collection_item_info_itemview, null, false, component);
  }

  @Deprecated
  public static CollectionItemInfoItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, which keeps the cast consistent
    // with this layout.
    return (CollectionItemInfoItemviewBinding) bind(component, view, R.layout.collection_item_info_itemview);
  }
}

