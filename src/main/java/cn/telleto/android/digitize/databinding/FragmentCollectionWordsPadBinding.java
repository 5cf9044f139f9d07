/*
 * Exposes the six id-bearing views of fragment_collection_words_pad: a content FrameLayout, a
 * top-toolbar CardView and four ImageViews. It also carries two layout variables, vm and click.
 * The getters read the protected fields mVm and mClick, while the setters are abstract, so the
 * concrete subclass that inflate and bind return decides how a new value is stored and reaches the
 * views. The overloads without a component fall back to DataBindingUtil's default component before
 * naming R.layout.fragment_collection_words_pad to ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import welderex.hub.CollectionWordsPadHolder;
import welderex.hub.CollectionWordsPadViewModel;

/**
 * Base type for fragment_collection_words_pad. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentCollectionWordsPadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final CardView cvCollectTopToolbar;

  @NonNull
  public final ImageView imScbDel;

  @NonNull
  public final ImageView imScbSetting;

  @NonNull
  public final ImageView imScbSort;

  @NonNull
  public final ImageView imageView2;

  /**
   * Backs getVm; it is null until something assigns it.
   */
  @Bindable
  protected CollectionWordsPadViewModel mVm;

  /**
   * Backs getClick and, like mVm, stays null until assigned.
   */
  @Bindable
  protected CollectionWordsPadHolder mClick;

  /**
   * Four parameters share the ImageView type, so passing them in another order still compiles but
   * puts views in the wrong fields.
   */
  public FragmentCollectionWordsPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFl,
      CardView cvCollectTopToolbar,
      ImageView imScbDel,
      ImageView imScbSetting,
      ImageView imScbSort,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFl = contentFl;
    this.cvCollectTopToolbar = cvCollectTopToolbar;
    this.imScbDel = imScbDel;
    this.imScbSetting = imScbSetting;
    this.imScbSort = imScbSort;
    this.imageView2 = imageView2;
  }

  /**
   * Has no body here; the subclass supplies it, so a call through this type always reaches the
   * concrete implementation.
   */
  public abstract void setVm(@Nullable CollectionWordsPadViewModel vm);

  @Nullable
  public CollectionWordsPadViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CollectionWordsPadHolder click);

  @Nullable
  public CollectionWordsPadHolder getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCollectionWordsPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectionWordsPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectionWordsPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionWordsPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated root takes layout params from root
    // but is not added to it.
    return ViewDataBinding.<FragmentCollectionWordsPadBinding>inflateInternal(inflater, R.layout.fragment_collection_words_pad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionWordsPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionWordsPadBinding>inflateInternal(inflater, R.layout.fragment_collection_words_pad, null, false, component);
  }

  @Deprecated
  public static FragmentCollectionWordsPadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectionWordsPadBinding) bind(component, view, R.layout.fragment_collection_words_pad);
  }
}

