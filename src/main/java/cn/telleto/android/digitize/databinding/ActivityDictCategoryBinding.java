/*
 * Exposes the views of the dict category layout as final fields and supplies static factories that
 * inflate that layout or bind an existing view tree to it. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin,
 * which hands R.layout.activity_dict_category to ViewDataBinding. The concrete subclass maps the
 * views and supplies them through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityDictCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCategoryGuide;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the subclass can run the
   * toolbar's pending bindings along with its own.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  @NonNull
  public final ImageView ivCategoryGuide;

  @NonNull
  public final SpinKitView loadingProgressBar;

  @NonNull
  public final RecyclerView wordIndexList;

  @NonNull
  public final RecyclerView wordIntroList;

  /**
   * Called by the concrete subclass after it has mapped the layout; _localFieldCount is the number
   * of observable slots that subclass tracks, passed through to ViewDataBinding unchanged.
   */
  public ActivityDictCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCategoryGuide, LayoutToolbarBdBinding includeToolbarLayout,
      ImageView ivCategoryGuide, SpinKitView loadingProgressBar, RecyclerView wordIndexList,
      RecyclerView wordIntroList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCategoryGuide = flCategoryGuide;
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivCategoryGuide = ivCategoryGuide;
    this.loadingProgressBar = loadingProgressBar;
    this.wordIndexList = wordIndexList;
    this.wordIntroList = wordIntroList;
  }

  @NonNull
  public static ActivityDictCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDictCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDictCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the caller adds the returned view itself.
    return ViewDataBinding.<ActivityDictCategoryBinding>inflateInternal(inflater, R.layout.activity_dict_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDictCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is left
    // detached.
    return ViewDataBinding.<ActivityDictCategoryBinding>inflateInternal(inflater, R.layout.activity_dict_category, null, false, component);
  }

  public static ActivityDictCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_dict_category layout; the cast relies on
    // ViewDataBinding returning this layout's binding type.
    return (ActivityDictCategoryBinding)bind(component, view, R.layout.activity_dict_category);
  }
}
