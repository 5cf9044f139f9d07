/*
 * Gives typed access to the views of the layout_dialog_word_self_write_penkit layout. Those views
 * are a CardView, a SegmentTabLayout, a FrameLayout, an HwHandWritingView, a ScratchView, text and
 * image views, a floating close button and one included layout binding. Every static bind and
 * inflate method resolves the layout through ViewDataBinding. ViewDataBinding builds the concrete
 * binding and fills the final fields once, through the constructor. Callers reach the views only
 * through those fields, after one of these factories returns.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class LayoutDialogWordSelfWritePenkitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final HwHandWritingView hwHandWritingView;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * This is the binding of the included common back layout, not a plain view, so the inner views
   * of that layout are reached through this object.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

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
   * Takes views already found in the inflated tree. _localFieldCount tells the base class how many
   * observable slots to track; the concrete subclass passes 1, for the included back layout.
   */
  public LayoutDialogWordSelfWritePenkitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStartWrite, CardView cvBody,
      FloatingActionButton fabClose, HwHandWritingView hwHandWritingView, ImageView ivStepLast,
      ImageView ivStepRefresh, LayoutCommonBackBdBinding layoutCommonBack, ScratchView svPanel,
      SegmentTabLayout tabLayout, TextView tvWordAnswer, TextView tvWordHint,
      FrameLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWrite = btnStartWrite;
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.hwHandWritingView = hwHandWritingView;
    this.ivStepLast = ivStepLast;
    this.ivStepRefresh = ivStepRefresh;
    this.layoutCommonBack = layoutCommonBack;
    this.svPanel = svPanel;
    this.tabLayout = tabLayout;
    this.tvWordAnswer = tvWordAnswer;
    this.tvWordHint = tvWordHint;
    this.webviewContent = webviewContent;
  }

  public static LayoutDialogWordSelfWritePenkitBinding bind(@NonNull View view) {
    // Uses whatever component was registered as the default, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWordSelfWritePenkitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout, and the cast assumes the
    // view was inflated from it.
    return (LayoutDialogWordSelfWritePenkitBinding)bind(component, view, R.layout.layout_dialog_word_self_write_penkit);
  }

  @NonNull
  public static LayoutDialogWordSelfWritePenkitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component variant, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordSelfWritePenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. The inflated view is also added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWritePenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDialogWordSelfWritePenkitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_self_write_penkit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWritePenkitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (LayoutDialogWordSelfWritePenkitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_word_self_write_penkit, null, false, component);
  }
}
