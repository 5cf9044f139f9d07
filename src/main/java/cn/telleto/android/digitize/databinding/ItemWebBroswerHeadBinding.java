/*
 * Binds the item_web_broswer_head layout to a holder that exposes one TextView, memoKeyView. Views
 * come either from inflating the layout through the inflate overloads or from bind on a view
 * already inflated from it. The short overloads add the default binding component, and every path
 * passes this layout id to ViewDataBinding, which builds the subclass that fills the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ItemWebBroswerHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView memoKeyView;

  /**
   * The text view is final, so each binding refers to the same view for its whole life.
   */
  public ItemWebBroswerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memoKeyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoKeyView = memoKeyView;
  }

  @NonNull
  public static ItemWebBroswerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebBroswerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebBroswerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebBroswerHeadBinding>inflateInternal(inflater, R.layout.item_web_broswer_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWebBroswerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWebBroswerHeadBinding>inflateInternal(inflater, R.layout.item_web_broswer_head, null, false, component);
  }

  public static ItemWebBroswerHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast relies on ViewDataBinding.bind building a binding for this layout
   * id.
   */
  @Deprecated
  public static ItemWebBroswerHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWebBroswerHeadBinding)bind(component, view, R.layout.item_web_broswer_head);
  }
}
