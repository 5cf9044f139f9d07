/*
 * Gives typed access to the seven views of layout_home_search that carry an id: two LinearLayouts,
 * four ImageViews and a TextView. The constructor receives them already cast and keeps each in a
 * final public field. Instances come from the static overloads. The short inflate and bind forms
 * supply DataBindingUtil.getDefaultComponent() and hand off to the deprecated forms, which call
 * ViewDataBinding with R.layout.layout_home_search.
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

/**
 * Base type for layout_home_search. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentNativeBook;

  @NonNull
  public final ImageView ivBookdetailRedpoint;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHandWrite;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llMainSearchTransBefore;

  @NonNull
  public final TextView searchText;

  /**
   * The view parameters are positional, running from contentNativeBook first to searchText last.
   * They must line up with the order in which the subclass casts its bindings array, or a field
   * would hold the wrong view.
   */
  public LayoutHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentNativeBook,
      ImageView ivBookdetailRedpoint,
      ImageView ivCategory,
      ImageView ivHandWrite,
      ImageView ivRobot,
      LinearLayout llMainSearchTransBefore,
      TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNativeBook = contentNativeBook;
    this.ivBookdetailRedpoint = ivBookdetailRedpoint;
    this.ivCategory = ivCategory;
    this.ivHandWrite = ivHandWrite;
    this.ivRobot = ivRobot;
    this.llMainSearchTransBefore = llMainSearchTransBefore;
    this.searchText = searchText;
  }

  /**
   * When attachToRoot is true, the inflated search layout is added to root. When it is false, root
   * only provides layout parameters.
   */
  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from layout_home_search rather than creating a new
    // one. Its result has no @NonNull mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchBinding>inflateInternal(inflater, R.layout.layout_home_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchBinding>inflateInternal(inflater, R.layout.layout_home_search, null, false, component);
  }

  @Deprecated
  public static LayoutHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast narrows it to the search base
    // type.
    return (LayoutHomeSearchBinding) bind(component, view, R.layout.layout_home_search);
  }
}

