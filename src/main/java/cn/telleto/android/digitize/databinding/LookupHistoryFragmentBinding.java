/*
 * Holds the history list's RecyclerView and the binding of the included toolbar layout for
 * lookup_history_fragment. Unlike the other fields, includeToolbarLayout is a nested binding
 * rather than a view. The short inflate and bind overloads use the default component and forward
 * to the deprecated overloads, which call inflateInternal or the base bind with the layout id.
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

/**
 * Base type for lookup_history_fragment. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LookupHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  /**
   * This is the nested binding that LookupHistoryFragmentBindingImpl links to itself as the
   * container.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding includeToolbarLayout;

  /**
   * The Impl passes 1 for _localFieldCount, which reserves a field for the included toolbar
   * binding.
   */
  public LookupHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRv,
      LayoutBindingToolbarBdBinding includeToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.includeToolbarLayout = includeToolbarLayout;
  }

  @NonNull
  public static LookupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LookupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LookupHistoryFragmentBinding bind(@NonNull View view) {
    // The view must come from lookup_history_fragment; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LookupHistoryFragmentBinding>inflateInternal(inflater, R.layout.lookup_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LookupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result matches the single-argument inflate
    // but uses the given component.
    return ViewDataBinding.<LookupHistoryFragmentBinding>inflateInternal(inflater, R.layout.lookup_history_fragment, null, false, component);
  }

  @Deprecated
  public static LookupHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for lookup_history_fragment, which is
    // the id passed with the view.
    return (LookupHistoryFragmentBinding) bind(component, view, R.layout.lookup_history_fragment);
  }
}

