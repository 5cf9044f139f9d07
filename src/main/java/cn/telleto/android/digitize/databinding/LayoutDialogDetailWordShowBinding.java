/*
 * Exposes the header card, content frame, close button and triangle image of the
 * layout_dialog_detail_word_show layout. It creates the binding by inflating that layout or by
 * attaching to an inflated copy. Overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to ViewDataBinding. All
 * four fields are final and filled by the subclass constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutDialogDetailWordShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final FrameLayout flContent;

  /**
   * ivClose is typed as FloatingActionButton despite its iv prefix. ImageView methods still work
   * on it, since FloatingActionButton extends ImageView.
   */
  @NonNull
  public final FloatingActionButton ivClose;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The views are received in
   * alphabetical order of the field names.
   */
  public LayoutDialogDetailWordShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHeader, FrameLayout flContent, FloatingActionButton ivClose,
      ImageView ivTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTriangle = ivTriangle;
  }

  @NonNull
  public static LayoutDialogDetailWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDetailWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource inflateInternal reads and which binding class it returns.
    return ViewDataBinding.<LayoutDialogDetailWordShowBinding>inflateInternal(inflater, R.layout.layout_dialog_detail_word_show, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogDetailWordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogDetailWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout parameters on the layout's top view are dropped at inflation,
    // and the caller must attach the returned root.
    return ViewDataBinding.<LayoutDialogDetailWordShowBinding>inflateInternal(inflater, R.layout.layout_dialog_detail_word_show, null, false, component);
  }

  /**
   * The view must be the top view of an inflated layout_dialog_detail_word_show; the result is
   * cast from ViewDataBinding.
   */
  public static LayoutDialogDetailWordShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDetailWordShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogDetailWordShowBinding)bind(component, view, R.layout.layout_dialog_detail_word_show);
  }
}
