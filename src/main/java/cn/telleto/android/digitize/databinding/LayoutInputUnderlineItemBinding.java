/*
 * Exposes the three views of an underline-style input cell: a backspace image, a text view and an
 * underline view. It also holds five bindable inputs that decide what the cell shows and what a
 * tap reports. Getters return the stored fields directly. Setters are abstract, so the
 * implementing class can mark its dirty flags and request a rebind as well as store the value.
 * Static inflate and bind methods create the binding from the layout_input_underline_item layout.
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

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.InputItemClickHandler;

/**
 *                 字符下划线item
 */
public abstract class LayoutInputUnderlineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInputBackspace;

  @NonNull
  public final AppCompatTextView tvInputText;

  /**
   * This field is typed as a plain View, so only generic properties such as visibility can be
   * changed through it.
   */
  @NonNull
  public final View tvInputUnderline;

  /**
   * The implementation reads this handler only when an item is tapped, not while binding views.
   */
  @Bindable
  protected InputItemClickHandler mClick;

  /**
   * A null value acts like false during binding, because the implementation unboxes it with
   * safeUnbox.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * A null position is not replaced with a default. It reaches the keyboard's input callback
   * unchanged when the text is tapped.
   */
  @Bindable
  protected Integer mPos;

  /**
   * This flag takes effect only on a cell that is not last. On the last cell the underline stays
   * hidden whatever is set here.
   */
  @Bindable
  protected Boolean mUnderLine;

  @Bindable
  protected String mWord;

  public LayoutInputUnderlineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInputBackspace, AppCompatTextView tvInputText,
      View tvInputUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInputBackspace = ivInputBackspace;
    this.tvInputText = tvInputText;
    this.tvInputUnderline = tvInputUnderline;
  }

  public abstract void setClick(@Nullable InputItemClickHandler click);

  @Nullable
  public InputItemClickHandler getClick() {
    return mClick;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setUnderLine(@Nullable Boolean underLine);

  @Nullable
  public Boolean getUnderLine() {
    return mUnderLine;
  }

  public abstract void setWord(@Nullable String word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  @NonNull
  public static LayoutInputUnderlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component. Passing attachToRoot true adds the cell
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputUnderlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputUnderlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<LayoutInputUnderlineItemBinding>inflateInternal(inflater, R.layout.layout_input_underline_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInputUnderlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInputUnderlineItemBinding>inflateInternal(inflater, R.layout.layout_input_underline_item, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from layout_input_underline_item.
   */
  public static LayoutInputUnderlineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputUnderlineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInputUnderlineItemBinding)bind(component, view, R.layout.layout_input_underline_item);
  }
}
