/*
 * Holds public handles to the views of the self-write word dialog layout, including the nested
 * binding of its included back bar. Instances come from the static inflate and bind methods, which
 * hand the layout id to the data binding library. The library then builds the concrete subclass,
 * and that subclass passes each view into the constructor here. The parameterless-component
 * overloads fall back to DataBindingUtil's default component.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Each public field is final and is assigned once in the constructor, so the view references stay
 * fixed for the life of the binding.
 */
public abstract class LayoutDialogWordSelfWriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final SignaturePad handCanvas;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * A nested binding for the included back-bar layout rather than a plain view; the concrete
   * subclass watches it as local field 0.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  @NonNull
  public final RelativeLayout rlSelfWriteBtns;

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
   * Arguments arrive in the fixed order the concrete subclass casts them from its bindings array,
   * so adding or moving a parameter means changing that subclass's casts as well.
   */
  public LayoutDialogWordSelfWriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStartWrite, CardView cvBody, FloatingActionButton fabClose,
      FrameLayout frameLayout2, SignaturePad handCanvas, ImageView ivStepLast,
      ImageView ivStepRefresh, LayoutCommonBackBdBinding layoutCommonBack,
      RelativeLayout rlSelfWriteBtns, ScratchView svPanel, SegmentTabLayout tabLayout,
      TextView tvWordAnswer, TextView tvWordHint, FrameLayout webviewContent) {
    // The local field count tells the base class how many observable fields this binding may
    // watch; the concrete subclass passes 1 for the included back-bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWrite = btnStartWrite;
    this.cvBody = cvBody;
    this.fabClose = fabClose;
    this.frameLayout2 = frameLayout2;
    this.handCanvas = handCanvas;
    this.ivStepLast = ivStepLast;
    this.ivStepRefresh = ivStepRefresh;
    this.layoutCommonBack = layoutCommonBack;
    this.rlSelfWriteBtns = rlSelfWriteBtns;
    this.svPanel = svPanel;
    this.tabLayout = tabLayout;
    this.tvWordAnswer = tvWordAnswer;
    this.tvWordHint = tvWordHint;
    this.webviewContent = webviewContent;
  }

  @NonNull
  public static LayoutDialogWordSelfWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordSelfWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, using the layout resource id to create the matching binding
    // subclass.
    return ViewDataBinding.<LayoutDialogWordSelfWriteBinding>inflateInternal(inflater, R.layout.layout_dialog_word_self_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutDialogWordSelfWriteBinding>inflateInternal(inflater, R.layout.layout_dialog_word_self_write, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static LayoutDialogWordSelfWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWordSelfWriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout; the cast assumes the library returns a binding
    // for this layout id.
    return (LayoutDialogWordSelfWriteBinding)bind(component, view, R.layout.layout_dialog_word_self_write);
  }
}
