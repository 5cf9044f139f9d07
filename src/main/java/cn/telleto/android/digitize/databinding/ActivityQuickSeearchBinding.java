/*
 * Declares a view holder for the activity_quick_seearch layout. Its public final fields give typed
 * access to a text view, an image view, a banner LinearLayout, a TabLayout with two TabItems, a
 * spacer View and two bindings for included input layouts. The static inflate and bind methods
 * hand this layout id to ViewDataBinding, which builds the concrete subclass and fills the fields
 * through the constructor. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the longer ones, so every path ends in inflateInternal or bind with the same layout
 * id.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so a binding can only be created through the static factories, which return the
 * concrete subclass chosen by ViewDataBinding.
 */
public abstract class ActivityQuickSeearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView icHomeName;

  /**
   * A nested binding rather than a view, with its own fields and rebinding cycle, which the
   * subclass keeps in step with this one.
   */
  @NonNull
  public final LayoutReferenceBookInputBdBinding includeInputCn;

  @NonNull
  public final LayoutReferenceEnglishBookInputBdBinding includeInputEn;

  @NonNull
  public final ImageView ivBookName;

  @NonNull
  public final LinearLayout llBannerContent;

  @NonNull
  public final TabItem tabQuickCn;

  @NonNull
  public final TabItem tabQuickEn;

  @NonNull
  public final TabLayout tlQuickTab;

  @NonNull
  public final View viewBlank;

  /**
   * Runs only from a subclass that has already located every view. _localFieldCount is the number
   * of observed fields the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  public ActivityQuickSeearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icHomeName, LayoutReferenceBookInputBdBinding includeInputCn,
      LayoutReferenceEnglishBookInputBdBinding includeInputEn, ImageView ivBookName,
      LinearLayout llBannerContent, TabItem tabQuickCn, TabItem tabQuickEn, TabLayout tlQuickTab,
      View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icHomeName = icHomeName;
    this.includeInputCn = includeInputCn;
    this.includeInputEn = includeInputEn;
    this.ivBookName = ivBookName;
    this.llBannerContent = llBannerContent;
    this.tabQuickCn = tabQuickCn;
    this.tabQuickEn = tabQuickEn;
    this.tlQuickTab = tlQuickTab;
    this.viewBlank = viewBlank;
  }

  /**
   * Inflates a fresh view tree under root. When attachToRoot is false, root only supplies layout
   * params and the returned root view is not yet added to it.
   */
  @NonNull
  public static ActivityQuickSeearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets its layout params only when
   * it is added somewhere later.
   */
  @NonNull
  public static ActivityQuickSeearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, the same as the single-argument overload but with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityQuickSeearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickSeearchBinding>inflateInternal(inflater, R.layout.activity_quick_seearch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickSeearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickSeearchBinding>inflateInternal(inflater, R.layout.activity_quick_seearch, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityQuickSeearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_quick_seearch. Passing a view from
   * another layout gives a binding of another type, and the cast then fails.
   */
  @Deprecated
  public static ActivityQuickSeearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickSeearchBinding)bind(component, view, R.layout.activity_quick_seearch);
  }
}
