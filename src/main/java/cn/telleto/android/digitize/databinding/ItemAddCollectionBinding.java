/*
 * Declares the binding for the add-collection list item layout: a LinearLayout row, two image
 * views and two text views, exposed as final fields that the constructor sets once. The inflate
 * overloads inflate R.layout.item_add_collection and return its binding, and the bind overloads
 * wrap a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemAddCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionItem;

  @NonNull
  public final ImageView ivDefaultFid;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordNum;

  /**
   * A subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public ItemAddCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectionItem, ImageView ivDefaultFid, ImageView ivSelected, TextView tvTitle,
      TextView tvWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionItem = collectionItem;
    this.ivDefaultFid = ivDefaultFid;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
    this.tvWordNum = tvWordNum;
  }

  @NonNull
  public static ItemAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCollectionBinding>inflateInternal(inflater, R.layout.item_add_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddCollectionBinding>inflateInternal(inflater, R.layout.item_add_collection, null, false, component);
  }

  public static ItemAddCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout, because the layout id chooses which
    // binding class the library builds.
    return (ItemAddCollectionBinding)bind(component, view, R.layout.item_add_collection);
  }
}
