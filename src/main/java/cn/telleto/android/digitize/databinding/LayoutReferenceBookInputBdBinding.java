/*
 * Gives typed access to the three id views of the reference book input layout: two ImageView
 * entries and one TextView. Callers use inflate or bind. The overloads without a component supply
 * DataBindingUtil's default component and delegate to deprecated overloads backed by
 * ViewDataBinding. The abstract class is completed by a subclass that passes in the views it
 * found, and the public final fields then stay fixed.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

/**
 * Base type for layout_reference_book_input_bd. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutReferenceBookInputBdBinding extends ViewDataBinding {
  /**
   * ivRobot and ivWrite are both ImageView, so only their position in the constructor tells them
   * apart.
   */
  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Arguments come in field order: ivRobot, ivWrite, then tvSearchContent.
   */
  public LayoutReferenceBookInputBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRobot,
      ImageView ivWrite,
      TextView tvSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRobot = ivRobot;
    this.ivWrite = ivWrite;
    this.tvSearchContent = tvSearchContent;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. A null root is allowed.
   */
  @NonNull
  public static LayoutReferenceBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutReferenceBookInputBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view tree already inflated from this layout.
   */
  public static LayoutReferenceBookInputBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.layout_reference_book_input_bd happens in inflateInternal, which hands
    // back the matching binding.
    return ViewDataBinding.<LayoutReferenceBookInputBdBinding>inflateInternal(inflater, R.layout.layout_reference_book_input_bd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReferenceBookInputBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must place the root view.
    return ViewDataBinding.<LayoutReferenceBookInputBdBinding>inflateInternal(inflater, R.layout.layout_reference_book_input_bd, null, false, component);
  }

  @Deprecated
  public static LayoutReferenceBookInputBdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to layout_reference_book_input_bd.
    return (LayoutReferenceBookInputBdBinding) bind(component, view, R.layout.layout_reference_book_input_bd);
  }
}

