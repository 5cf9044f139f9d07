/*
 * Holds typed references to the fifteen parts of the layout_popup_window_self_write_land_honor
 * layout: plain widgets, views from the project's own widget packages, an HnHandWritingView from
 * an imported pen engine package, and one nested binding for an included layout. Instances come
 * from inflating that layout or from binding a tree already inflated from it, and every path ends
 * in a single library call with this layout's id. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate. The field set matches
 * LayoutPopupWindowSelfWriteLandBinding, except that hwHandWritingView takes the place of the
 * SignaturePad field.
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
import com.hihonor.android.magicx.app.penengine.view.HnHandWritingView;

public abstract class LayoutPopupWindowSelfWriteLandHonorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FrameLayout flAnswer;

  /**
   * Only this field differs in type from the other self-write popup binding; code that draws or
   * reads strokes has to use this view's own API.
   */
  @NonNull
  public final HnHandWritingView hwHandWritingView;

  @NonNull
  public final ImageView ivHandWriteBg;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * A binding object for the included back layout rather than a view; the views inside that
   * include are reached through its fields.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  /**
   * Distinct from getRoot(), which returns the View passed as _root; the two differ in declared
   * type, so code needing RelativeLayout methods uses this field.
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
   * The arguments are positional and several share a type (three ImageViews, two FrameLayouts, two
   * TextViews), so the subclass must pass them in exactly this order or the fields point at the
   * wrong views without any compile error.
   */
  public LayoutPopupWindowSelfWriteLandHonorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartWrite, CardView cvBody,
      FloatingActionButton fabClose, FrameLayout flAnswer, HnHandWritingView hwHandWritingView,
      ImageView ivHandWriteBg, ImageView ivStepLast, ImageView ivStepRefresh,
      LayoutCommonBackBdBinding layoutCommonBack, RelativeLayout root, ScratchView svPanel,
      SegmentTabLayout tabLayout, TextView tvWordAnswer, TextView tvWordHint,
      FrameLayout webviewContent) {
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
  public static LayoutPopupWindowSelfWriteLandHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root that the caller must place in a window or
    // container.
    return ViewDataBinding.<LayoutPopupWindowSelfWriteLandHonorBinding>inflateInternal(inflater, R.layout.layout_popup_window_self_write_land_honor, null, false, component);
  }

  @NonNull
  public static LayoutPopupWindowSelfWriteLandHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root during this call and must not be added a
    // second time.
    return ViewDataBinding.<LayoutPopupWindowSelfWriteLandHonorBinding>inflateInternal(inflater, R.layout.layout_popup_window_self_write_land_honor, root, attachToRoot, component);
  }

  public static LayoutPopupWindowSelfWriteLandHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupWindowSelfWriteLandHonorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (LayoutPopupWindowSelfWriteLandHonorBinding)bind(component, view, R.layout.layout_popup_window_self_write_land_honor);
  }
}
