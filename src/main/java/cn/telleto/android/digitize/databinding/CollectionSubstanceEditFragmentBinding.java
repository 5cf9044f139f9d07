/*
 * Exposes the views of the collection_substance_edit_fragment layout: a RecyclerView, the binding
 * of an included toolbar layout, and the root LinearLayout. includeToolbarLayout is a nested
 * binding object rather than a view, so the toolbar's own views are reached through it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those call the base helpers with this layout id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class CollectionSubstanceEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  /**
   * This is the nested toolbar binding. The subclass registers it as contained, so invalidation
   * and the lifecycle owner reach it through this binding.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout llCollectionWordsRoot;

  /**
   * The subclass passes 1 for _localFieldCount, so the toolbar binding can be watched as local
   * field 0.
   */
  public CollectionSubstanceEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRv,
      LayoutToolbarBdBinding includeToolbarLayout, LinearLayout llCollectionWordsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.includeToolbarLayout = includeToolbarLayout;
    this.llCollectionWordsRoot = llCollectionWordsRoot;
  }

  public static CollectionSubstanceEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionSubstanceEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionSubstanceEditFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CollectionSubstanceEditFragmentBinding) bind(component, view, R.layout.collection_substance_edit_fragment);
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (CollectionSubstanceEditFragmentBinding) inflateInternal(inflater, R.layout.collection_substance_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionSubstanceEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionSubstanceEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return (CollectionSubstanceEditFragmentBinding) inflateInternal(inflater, R.layout.collection_substance_edit_fragment, null, false, component);
  }
}
