/*
 * Gives typed access to the views of the image-share dialog layout: a close image, two linear
 * layouts, a bottom frame and two nested bindings for included layouts. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_dialog_image_share, and the bind
 * overloads wrap a view that was already inflated. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references it is given,
 * so LayoutDialogImageShareBindingImpl decides which inflated view lands in which field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutDialogImageShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShareBottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutShareChanelBdBinding layoutLlShare;

  @NonNull
  public final LayoutShareBottomBinding layoutRlShareBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShareTo;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields the
   * subclass tracks; the Impl passes 2, one for each nested binding.
   */
  public LayoutDialogImageShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShareBottom, ImageView ivClose, LayoutShareChanelBdBinding layoutLlShare,
      LayoutShareBottomBinding layoutRlShareBottom, LinearLayout llContent,
      LinearLayout llShareTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShareBottom = flShareBottom;
    this.ivClose = ivClose;
    this.layoutLlShare = layoutLlShare;
    this.layoutRlShareBottom = layoutRlShareBottom;
    this.llContent = llContent;
    this.llShareTo = llShareTo;
  }

  @NonNull
  public static LayoutDialogImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that do the work; the overloads without a component
    // parameter route through them.
    return ViewDataBinding.<LayoutDialogImageShareBinding>inflateInternal(inflater, R.layout.layout_dialog_image_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout params are not resolved
    // against any container.
    return ViewDataBinding.<LayoutDialogImageShareBinding>inflateInternal(inflater, R.layout.layout_dialog_image_share, null, false, component);
  }

  public static LayoutDialogImageShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogImageShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_dialog_image_share, the layout
    // id handed to bind.
    return (LayoutDialogImageShareBinding)bind(component, view, R.layout.layout_dialog_image_share);
  }
}
