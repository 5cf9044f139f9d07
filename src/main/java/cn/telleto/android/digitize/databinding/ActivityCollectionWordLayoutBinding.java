/*
 * Binding for activity_collection_word_layout that exposes no view fields and no variables, so it
 * only gives typed entry points to that layout. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal with
 * the layout id. The bind overloads wrap a view that is already inflated, and that view must be
 * the root of the same layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityCollectionWordLayoutBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the local field count is passed unchanged to ViewDataBinding.
   */
  public ActivityCollectionWordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCollectionWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false root serves only
    // as a reference parent.
    return ViewDataBinding.<ActivityCollectionWordLayoutBinding>inflateInternal(inflater, R.layout.activity_collection_word_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view is attached nowhere.
    return ViewDataBinding.<ActivityCollectionWordLayoutBinding>inflateInternal(inflater, R.layout.activity_collection_word_layout, null, false, component);
  }

  public static ActivityCollectionWordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionWordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class lookup for this layout id to the concrete binding type.
    return (ActivityCollectionWordLayoutBinding)bind(component, view, R.layout.activity_collection_word_layout);
  }
}
