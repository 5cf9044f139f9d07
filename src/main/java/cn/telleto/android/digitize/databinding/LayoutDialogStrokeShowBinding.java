/*
 * Inflates or attaches layout_dialog_stroke_show and exposes its id-bearing parts: three
 * FloatingActionButtons, three LinearLayouts, a FrameLayout and a nested LayoutLoadingVbBinding
 * for an included layout. The static factories feed the default component into the deprecated
 * overloads, which pass this layout's id to the data binding library. The library builds the
 * concrete subclass, and that subclass hands the resolved views and the nested binding to the
 * constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_stroke_show. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogStrokeShowBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FloatingActionButton fabLeft;

  @NonNull
  public final FloatingActionButton fabRight;

  /**
   * This is a binding object, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutLoadingVbBinding layoutLlLoading;

  @NonNull
  public final LinearLayout layoutLlRetry;

  @NonNull
  public final LinearLayout llStrokeHeader;

  @NonNull
  public final LinearLayout llWriteSelf;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * Arguments arrive in field order. _localFieldCount counts the observable fields the subclass
   * tracks and goes to ViewDataBinding unchanged.
   */
  public LayoutDialogStrokeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose,
      FloatingActionButton fabLeft,
      FloatingActionButton fabRight,
      LayoutLoadingVbBinding layoutLlLoading,
      LinearLayout layoutLlRetry,
      LinearLayout llStrokeHeader,
      LinearLayout llWriteSelf,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.fabLeft = fabLeft;
    this.fabRight = fabRight;
    this.layoutLlLoading = layoutLlLoading;
    this.layoutLlRetry = layoutLlRetry;
    this.llStrokeHeader = llStrokeHeader;
    this.llWriteSelf = llWriteSelf;
    this.webviewContent = webviewContent;
  }

  /**
   * When attachToRoot is true the result is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutDialogStrokeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogStrokeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from layout_dialog_stroke_show, since binding is keyed by
   * that layout id.
   */
  public static LayoutDialogStrokeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogStrokeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogStrokeShowBinding>inflateInternal(inflater, R.layout.layout_dialog_stroke_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogStrokeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and no attachment.
    return ViewDataBinding.<LayoutDialogStrokeShowBinding>inflateInternal(inflater, R.layout.layout_dialog_stroke_show, null, false, component);
  }

  @Deprecated
  public static LayoutDialogStrokeShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id extends this class.
    return (LayoutDialogStrokeShowBinding) bind(component, view, R.layout.layout_dialog_stroke_show);
  }
}

