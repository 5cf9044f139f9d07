/*
 * Binds the activity_collection_edit layout to typed view references: an included toolbar binding
 * and a RecyclerView. The static inflate overloads build the view tree, and the bind overloads
 * wrap a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * inflateInternal or the base bind. The constructor only stores the references it is given, so the
 * concrete subclass decides which views fill them.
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

public abstract class ActivityCollectionEditBinding extends ViewDataBinding {
  /**
   * Child binding for the included toolbar layout; the toolbar's own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final RecyclerView substanceRv;

  public ActivityCollectionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout, RecyclerView substanceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.substanceRv = substanceRv;
  }

  @NonNull
  public static ActivityCollectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root is used only as a
    // reference parent.
    return ViewDataBinding.<ActivityCollectionEditBinding>inflateInternal(inflater, R.layout.activity_collection_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityCollectionEditBinding>inflateInternal(inflater, R.layout.activity_collection_edit, null, false, component);
  }

  public static ActivityCollectionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_collection_edit, because the lookup is keyed on that
    // layout id.
    return (ActivityCollectionEditBinding)bind(component, view, R.layout.activity_collection_edit);
  }
}
