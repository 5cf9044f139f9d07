/*
 * Declares the abstract binding for layout_search_keyboard_bd, which holds twelve views as final
 * fields: seven ImageViews, two Spaces, two LinearLayouts and one TextView. The constructor takes
 * them in a fixed parameter order and stores each one once, with no other state. The bind
 * overloads attach to an existing view tree, and the inflate overloads create one from
 * R.layout.layout_search_keyboard_bd. Each short overload forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes an explicit
 * component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutSearchKeyboardBdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivOcr;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llWildcard;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TextView tvMarkTitle;

  /**
   * The parameters come in alphabetical order of field name, not in layout order, so a subclass
   * must pass each view in exactly this position; a mismatched cast fails at construction.
   */
  public LayoutSearchKeyboardBdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, ImageView ivHelp, ImageView ivKeyboard,
      ImageView ivMark, ImageView ivOcr, ImageView ivStar, ImageView ivVoice, Space leftSpace,
      LinearLayout llKeyboard, LinearLayout llWildcard, Space rightSpace, TextView tvMarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivHelp = ivHelp;
    this.ivKeyboard = ivKeyboard;
    this.ivMark = ivMark;
    this.ivOcr = ivOcr;
    this.ivStar = ivStar;
    this.ivVoice = ivVoice;
    this.leftSpace = leftSpace;
    this.llKeyboard = llKeyboard;
    this.llWildcard = llWildcard;
    this.rightSpace = rightSpace;
    this.tvMarkTitle = tvMarkTitle;
  }

  /**
   * The view must be the root of this layout.
   */
  public static LayoutSearchKeyboardBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchKeyboardBdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchKeyboardBdBinding)bind(component, view, R.layout.layout_search_keyboard_bd);
  }

  @NonNull
  public static LayoutSearchKeyboardBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchKeyboardBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return (LayoutSearchKeyboardBdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_keyboard_bd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchKeyboardBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchKeyboardBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // container itself.
    return (LayoutSearchKeyboardBdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_keyboard_bd, null, false, component);
  }
}
