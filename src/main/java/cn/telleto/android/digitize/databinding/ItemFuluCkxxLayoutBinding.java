/*
 * Declares the binding for an item row that shows a key, a symbol, a definition and a variant in
 * four AppCompatTextViews next to a point image. Besides the view fields, it holds two bindable
 * values, an info object and an auth flag, whose setters are abstract and whose getters return the
 * stored fields. The inflate overloads inflate R.layout.item_fulu_ckxx_layout and return its
 * binding, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.FuluCkxxInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemFuluCkxxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final AppCompatTextView tvDefine;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvVariant;

  /**
   * Stored by the subclass's setAuth and read back by getAuth; it may be null.
   */
  @Bindable
  protected Boolean mAuth;

  /**
   * Read by the subclass when binding: a null value leaves every text empty and hides the symbol,
   * definition and variant views.
   */
  @Bindable
  protected FuluCkxxInfo mInfo;

  /**
   * The subclass supplies the views already found in the inflated tree; _localFieldCount is how
   * many observable fields it tracks.
   */
  public ItemFuluCkxxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, AppCompatTextView tvDefine, AppCompatTextView tvKey,
      AppCompatTextView tvSymbol, AppCompatTextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvDefine = tvDefine;
    this.tvKey = tvKey;
    this.tvSymbol = tvSymbol;
    this.tvVariant = tvVariant;
  }

  /**
   * Implemented by the subclass, which also decides whether storing the value schedules a rebind.
   */
  public abstract void setAuth(@Nullable Boolean auth);

  @Nullable
  public Boolean getAuth() {
    return mAuth;
  }

  /**
   * Implemented by the subclass, which stores the value and decides how the views are refreshed.
   */
  public abstract void setInfo(@Nullable FuluCkxxInfo info);

  @Nullable
  public FuluCkxxInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFuluCkxxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: attachToRoot true adds the row to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuluCkxxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFuluCkxxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuluCkxxLayoutBinding>inflateInternal(inflater, R.layout.item_fulu_ckxx_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFuluCkxxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFuluCkxxLayoutBinding>inflateInternal(inflater, R.layout.item_fulu_ckxx_layout, null, false, component);
  }

  public static ItemFuluCkxxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuluCkxxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because the layout id selects
    // the binding class.
    return (ItemFuluCkxxLayoutBinding)bind(component, view, R.layout.item_fulu_ckxx_layout);
  }
}
