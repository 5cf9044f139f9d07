/*
 * Holds the four views of the book detail header layout (battery image, header container, clock
 * text and title text) for its data binding implementation to fill in. Every inflate and bind
 * factory ends in a ViewDataBinding call given the layout_book_detail_header_bd id, and the
 * non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBookDetailHeaderBdBinding extends ViewDataBinding {

  @NonNull
  public final ImageView batteryProgress;
  @NonNull
  public final RelativeLayout llHeader;
  @NonNull
  public final TextView textClock;
  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass in views already located in the inflated hierarchy; _localFieldCount is the
   * number of observable slots that the subclass watches.
   */
  public LayoutBookDetailHeaderBdBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageView batteryProgress, RelativeLayout llHeader,
                                            TextView textClock, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryProgress = batteryProgress;
    this.llHeader = llHeader;
    this.textClock = textClock;
    this.textTitle = textTitle;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the header is not added
   * to it.
   */
  @NonNull
  public static LayoutBookDetailHeaderBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutBookDetailHeaderBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutBookDetailHeaderBdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_book_detail_header_bd, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the header gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutBookDetailHeaderBdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutBookDetailHeaderBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutBookDetailHeaderBdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_book_detail_header_bd, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated; the view must come from layout_book_detail_header_bd
   * for the cast to succeed.
   */
  public static LayoutBookDetailHeaderBdBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutBookDetailHeaderBdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (LayoutBookDetailHeaderBdBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_book_detail_header_bd);
  }
}
