/*
 * Exposes the three LinearLayouts of the collection footer layout as non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a binding component supplies the default component and calls its
 * deprecated counterpart. That counterpart passes the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutFooterCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCollectionBtn;

  @NonNull
  public final LinearLayout llTabSentenceHint;

  @NonNull
  public final LinearLayout llTabWordHint;

  /**
   * Parameter order, not the names, decides which view goes into which field; the concrete binding
   * passes them from its bindings array in this order.
   */
  public LayoutFooterCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCollectionBtn, LinearLayout llTabSentenceHint,
      LinearLayout llTabWordHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCollectionBtn = addCollectionBtn;
    this.llTabSentenceHint = llTabSentenceHint;
    this.llTabWordHint = llTabWordHint;
  }

  @NonNull
  public static LayoutFooterCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFooterCollectionBinding>inflateInternal(inflater, R.layout.layout_footer_collection, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutFooterCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFooterCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFooterCollectionBinding>inflateInternal(inflater, R.layout.layout_footer_collection, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from layout_footer_collection; the cast assumes the library returns
   * this binding type for that layout id.
   */
  public static LayoutFooterCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterCollectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutFooterCollectionBinding)bind(bindingComponent, view, R.layout.layout_footer_collection);
  }
}
