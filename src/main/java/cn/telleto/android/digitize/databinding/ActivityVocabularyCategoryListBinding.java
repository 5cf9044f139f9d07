/*
 * Typed access to activity_vocabulary_category_list. The static overloads pass that layout id
 * through ViewDataBinding's inflate and bind helpers and cast the result. The constructor stores
 * the included toolbar binding plus six category image views. The fields are final and set once,
 * so they keep pointing at the views of the tree this binding was made from.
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
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for activity_vocabulary_category_list. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityVocabularyCategoryListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout_toolbar_bd, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBdBinding includeToolbarLayout;

  /**
   * The six image views below share one type and differ only by id. Because of that, the
   * constructor's argument order has to match the subclass's slot order, or icons get swapped with
   * no cast error.
   */
  @NonNull
  public final ImageView ivCategoryChengyu;

  @NonNull
  public final ImageView ivCategoryFangyan;

  @NonNull
  public final ImageView ivCategoryFeituijian;

  @NonNull
  public final ImageView ivCategoryKouyu;

  @NonNull
  public final ImageView ivCategoryLiheci;

  @NonNull
  public final ImageView ivCategoryTuijian;

  public ActivityVocabularyCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBdBinding includeToolbarLayout,
      ImageView ivCategoryChengyu,
      ImageView ivCategoryFangyan,
      ImageView ivCategoryFeituijian,
      ImageView ivCategoryKouyu,
      ImageView ivCategoryLiheci,
      ImageView ivCategoryTuijian) {
    // The count passed on is the number of observable slots the subclass handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarLayout = includeToolbarLayout;
    this.ivCategoryChengyu = ivCategoryChengyu;
    this.ivCategoryFangyan = ivCategoryFangyan;
    this.ivCategoryFeituijian = ivCategoryFeituijian;
    this.ivCategoryKouyu = ivCategoryKouyu;
    this.ivCategoryLiheci = ivCategoryLiheci;
    this.ivCategoryTuijian = ivCategoryTuijian;
  }

  @NonNull
  public static ActivityVocabularyCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes through the deprecated overload, which carries the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVocabularyCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVocabularyCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocabularyCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVocabularyCategoryListBinding>inflateInternal(inflater, R.layout.activity_vocabulary_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVocabularyCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no layout parameters from a parent, and the caller adds it
    // where needed.
    return ViewDataBinding.<ActivityVocabularyCategoryListBinding>inflateInternal(inflater, R.layout.activity_vocabulary_category_list, null, false, component);
  }

  @Deprecated
  public static ActivityVocabularyCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVocabularyCategoryListBinding) bind(component, view, R.layout.activity_vocabulary_category_list);
  }
}

