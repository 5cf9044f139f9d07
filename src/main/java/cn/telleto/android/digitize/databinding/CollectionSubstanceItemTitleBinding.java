/*
 * Binds the collection_substance_item_title layout, which exposes its single headTitle view as a
 * typed field. The inflate overloads funnel into ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads go to ViewDataBinding.bind with the same id and cast the result back
 * to this type. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers keep this abstract type; its concrete subclass fills headTitle.
 */
public abstract class CollectionSubstanceItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView headTitle;

  /**
   * The base constructor runs before headTitle is set, as Java requires.
   */
  public CollectionSubstanceItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headTitle = headTitle;
  }

  @NonNull
  public static CollectionSubstanceItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionSubstanceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater apply layout params to the new root even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and construction all happen inside inflateInternal for this layout
    // id.
    return ViewDataBinding.<CollectionSubstanceItemTitleBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CollectionSubstanceItemTitleBinding>inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_title, null, false, component);
  }

  public static CollectionSubstanceItemTitleBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so view must be this layout's root.
    return (CollectionSubstanceItemTitleBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.collection_substance_item_title);
  }
}
