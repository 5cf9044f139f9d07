/*
 * Declares typed handles for the fifteen views and the include of
 * layout_popup_window_self_write_land_penkit, plus the static factories that create or attach a
 * binding for it. Every handle is final and is set once by the constructor from views a subclass
 * resolves, so each one refers to a single view for the life of the binding. The inflate overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent() and then go through
 * ViewDataBinding.inflateInternal with the layout resource. The bind overloads do the same for a
 * view that is already inflated.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.ScratchView;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.stylus.penengine.view.HwHandWritingView;

public abstract class LayoutPopupWindowSelfWriteLandPenkitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FrameLayout flAnswer;

  /**
   * A pen handwriting surface, typed as HwHandWritingView, so that class must be on the classpath
   * for the cast during binding.
   */
  @NonNull
  public final HwHandWritingView hwHandWritingView;

  @NonNull
  public final ImageView ivHandWriteBg;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * This is the binding of the included back-button layout, not a view; the included views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  /**
   * A typed handle on the layout's top RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScratchView svPanel;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvWordAnswer;

  @NonNull
  public final TextView tvWordHint;

  @NonNull
  public final FrameLayout webviewContent;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored exactly as given.
   */
  public LayoutPopupWindowSelfWriteLandPenkitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartWrite, CardView cvBody, FloatingActionButton fabClose,
      FrameLayout flAnswer, HwHandWritingView hwHandWritingView, ImageView ivHandWriteBg,
      ImageView ivStepLast, ImageView ivStepRefresh, LayoutCommonBackBdBinding layoutCommonBack,
      RelativeLayout root, ScratchView svPanel, SegmentTabLayout tabLayout, TextView tvWordAnswer,
      TextView tvWordHint, FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWrite = btnStartWrite;
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.flAnswer = flAnswer;
    this.hwHandWritingView = hwHandWritingView;
    this.ivHandWriteBg = ivHandWriteBg;
    this.ivStepLast = ivStepLast;
    this.ivStepRefresh = ivStepRefresh;
    this.layoutCommonBack = layoutCommonBack;
    this.root = root;
    this.svPanel = svPanel;
    this.tabLayout = tabLayout;
    this.tvWordAnswer = tvWordAnswer;
    this.tvWordHint = tvWordHint;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static LayoutPopupWindowSelfWriteLandPenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandPenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params but the view is not added to
    // it; the cast holds because the binding is looked up by this layout resource.
    return (LayoutPopupWindowSelfWriteLandPenkitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_popup_window_self_write_land_penkit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupWindowSelfWriteLandPenkitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandPenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (LayoutPopupWindowSelfWriteLandPenkitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_popup_window_self_write_land_penkit, null, false, component);
  }

  public static LayoutPopupWindowSelfWriteLandPenkitBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupWindowSelfWriteLandPenkitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout resource, typed as this
    // class.
    return (LayoutPopupWindowSelfWriteLandPenkitBinding)bind(component, view, R.layout.layout_popup_window_self_write_land_penkit);
  }
}
