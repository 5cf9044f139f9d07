/*
 * Exposes the share icon and the recycler list of the fragment_word_show_fallibility layout as
 * typed fields. The static factories either inflate that layout or wrap a view already inflated
 * from it. Either way the data binding library returns the concrete subclass, whose constructor
 * passes the found views to this one.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentWordShowFallibilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only assigns the two views; the subclass, not this class, holds the root layout.
   */
  public FragmentWordShowFallibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShare, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.recycleView = recycleView;
  }

  /**
   * Passing attachToRoot false leaves the view detached, while root still supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWordShowFallibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout parameters set on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentWordShowFallibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordShowFallibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordShowFallibilityBinding>inflateInternal(inflater, R.layout.fragment_word_show_fallibility, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordShowFallibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordShowFallibilityBinding>inflateInternal(inflater, R.layout.fragment_word_show_fallibility, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view should come from
   * fragment_word_show_fallibility, the layout id the lookup uses.
   */
  public static FragmentWordShowFallibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordShowFallibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWordShowFallibilityBinding)bind(component, view, R.layout.fragment_word_show_fallibility);
  }
}
