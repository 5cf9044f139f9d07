/*
 * Gives typed access to four views of the layout_view_english_word_show layout: two ImageViews, a
 * RecyclerView and a RelativeLayout. It has no bindable variables. A caller gets an instance by
 * inflating the layout through an inflate overload, or by wrapping a view that is already inflated
 * through bind. The short overloads fill in the default binding component and delegate to the long
 * ones, which pass the layout id to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutViewEnglishWordShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icHomeName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlLogo;

  /**
   * Each view argument goes into the public final field of the same name, so a subclass must pass
   * them positionally as icHomeName, ivClose, recycleView, rlLogo.
   */
  public LayoutViewEnglishWordShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icHomeName, ImageView ivClose, RecyclerView recycleView,
      RelativeLayout rlLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icHomeName = icHomeName;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.rlLogo = rlLogo;
  }

  @NonNull
  public static LayoutViewEnglishWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root; root is only used for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewEnglishWordShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewEnglishWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewEnglishWordShowBinding>inflateInternal(inflater, R.layout.layout_view_english_word_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutViewEnglishWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewEnglishWordShowBinding>inflateInternal(inflater, R.layout.layout_view_english_word_show, null, false, component);
  }

  public static LayoutViewEnglishWordShowBinding bind(@NonNull View view) {
    // The view must have been inflated from layout_view_english_word_show, the layout id the
    // overload below hands to ViewDataBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewEnglishWordShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewEnglishWordShowBinding)bind(component, view, R.layout.layout_view_english_word_show);
  }
}
