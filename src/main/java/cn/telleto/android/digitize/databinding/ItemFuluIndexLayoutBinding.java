/*
 * Declares the typed binding for item_fulu_index_layout. It exposes the ten id-carrying views as
 * public final fields and holds a BianxiWordInfo and an auth flag as bindable variables. The
 * constructor only stores view references handed over by the subclass, which picks them out of the
 * mapped binding array. The abstract setters are where the subclass marks state dirty and
 * schedules a rebind. The static factories resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_fulu_index_layout, using the default component when none is passed.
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

import cn.telleto.android.digitize.pojo.BianxiWordInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class ItemFuluIndexLayoutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so it always points to the
   * view found when the layout was bound.
   */
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final AudioImageView sivExampleSound;

  @NonNull
  public final AppCompatTextView tvDefine;

  @NonNull
  public final AppCompatTextView tvExamDef;

  @NonNull
  public final AppCompatTextView tvExamPinyin;

  @NonNull
  public final AppCompatTextView tvExamSentence;

  @NonNull
  public final AppCompatTextView tvExamWord;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvParentKey;

  @NonNull
  public final AppCompatTextView tvPos;

  /**
   * Last value passed to setAuth; null is kept as null here, and the subclass unboxes it to false
   * when binding.
   */
  @Bindable
  protected Boolean mAuth;

  /**
   * Last value passed to setInfo; it may be null, in which case the subclass binds every text
   * field from null.
   */
  @Bindable
  protected BianxiWordInfo mInfo;

  /**
   * Views arrive in parameter order, which the subclass must match when it casts entries of its
   * bindings array; a mismatch would put the wrong view in a field or fail the cast.
   */
  public ItemFuluIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoint, AudioImageView sivExampleSound, AppCompatTextView tvDefine,
      AppCompatTextView tvExamDef, AppCompatTextView tvExamPinyin, AppCompatTextView tvExamSentence,
      AppCompatTextView tvExamWord, AppCompatTextView tvKey, AppCompatTextView tvParentKey,
      AppCompatTextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.sivExampleSound = sivExampleSound;
    this.tvDefine = tvDefine;
    this.tvExamDef = tvExamDef;
    this.tvExamPinyin = tvExamPinyin;
    this.tvExamSentence = tvExamSentence;
    this.tvExamWord = tvExamWord;
    this.tvKey = tvKey;
    this.tvParentKey = tvParentKey;
    this.tvPos = tvPos;
  }

  public abstract void setAuth(@Nullable Boolean auth);

  @Nullable
  public Boolean getAuth() {
    return mAuth;
  }

  public abstract void setInfo(@Nullable BianxiWordInfo info);

  @Nullable
  public BianxiWordInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemFuluIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuluIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from item_fulu_index_layout rather than creating a new one.
   */
  public static ItemFuluIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuluIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuluIndexLayoutBinding>inflateInternal(inflater, R.layout.item_fulu_index_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFuluIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemFuluIndexLayoutBinding>inflateInternal(inflater, R.layout.item_fulu_index_layout, null, false, component);
  }

  @Deprecated
  public static ItemFuluIndexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFuluIndexLayoutBinding)bind(component, view, R.layout.item_fulu_index_layout);
  }
}
