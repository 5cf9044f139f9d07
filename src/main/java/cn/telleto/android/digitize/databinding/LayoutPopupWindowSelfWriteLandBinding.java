/*
 * Holds typed references to the fifteen parts of the layout_popup_window_self_write_land layout:
 * plain widgets, views from the project's own widgets packages, and one nested binding for an
 * included layout. Instances come from inflating that layout or from binding a tree already
 * inflated from it; every path ends in a single library call with this layout's id. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * overload that takes one. The concrete subclass supplies the views and keeps the nested binding
 * in step with this one.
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
import cn.telleto.android.digitize.widgets.signaturepad.views.SignaturePad;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPopupWindowSelfWriteLandBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FrameLayout flAnswer;

  /**
   * SignaturePad is the project's own drawing view type; this field is the only one of that type.
   */
  @NonNull
  public final SignaturePad handCanvas;

  @NonNull
  public final ImageView ivHandWriteBg;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * This is a binding object for the included layout, not a view; the views of that include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  /**
   * A RelativeLayout field separate from getRoot(), which returns the View passed as _root; in the
   * subclass both come from slot 0 of the mapped array, so they are the same object.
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
   * Every argument is positional and several share a type (three ImageViews, two FrameLayouts, two
   * TextViews), so a swapped order in the subclass's super call would still compile but bind the
   * wrong views.
   */
  public LayoutPopupWindowSelfWriteLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartWrite, CardView cvBody,
      FloatingActionButton fabClose, FrameLayout flAnswer, SignaturePad handCanvas,
      ImageView ivHandWriteBg, ImageView ivStepLast, ImageView ivStepRefresh,
      LayoutCommonBackBdBinding layoutCommonBack, RelativeLayout root, ScratchView svPanel,
      SegmentTabLayout tabLayout, TextView tvWordAnswer, TextView tvWordHint,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWrite = btnStartWrite;
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.flAnswer = flAnswer;
    this.handCanvas = handCanvas;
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
  public static LayoutPopupWindowSelfWriteLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the popup's root detached, which suits a caller that hands
    // it to a window afterwards.
    return ViewDataBinding.<LayoutPopupWindowSelfWriteLandBinding>inflateInternal(inflater, R.layout.layout_popup_window_self_write_land, null, false, component);
  }

  @NonNull
  public static LayoutPopupWindowSelfWriteLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupWindowSelfWriteLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root during inflation, so it must not be
    // added again.
    return ViewDataBinding.<LayoutPopupWindowSelfWriteLandBinding>inflateInternal(inflater, R.layout.layout_popup_window_self_write_land, root, attachToRoot, component);
  }

  public static LayoutPopupWindowSelfWriteLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupWindowSelfWriteLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree; the cast holds because this layout's own id is passed.
    return (LayoutPopupWindowSelfWriteLandBinding)bind(component, view, R.layout.layout_popup_window_self_write_land);
  }
}
