/*
 * Holds public handles to the views of the Honor variant of the self-write word dialog, whose
 * handwriting surface is an HnHandWritingView from the Honor pen engine. That view takes the place
 * of the SignaturePad in the other self-write binding, and this variant has no public handles for
 * a button row or for the include's container frame. Instances come from the static inflate and
 * bind methods, which pass layout_dialog_word_self_write_honor to the data binding library. The
 * library creates the concrete subclass, which supplies every view through the constructor.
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
import com.hihonor.android.magicx.app.penengine.view.HnHandWritingView;

/**
 * Fields are final and set only in the constructor; none of them change after binding.
 */
public abstract class LayoutDialogWordSelfWriteHonorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartWrite;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * The handwriting input surface for this layout variant, taken from slot 6 of the mapped views.
   */
  @NonNull
  public final HnHandWritingView hwHandWritingView;

  @NonNull
  public final ImageView ivStepLast;

  @NonNull
  public final ImageView ivStepRefresh;

  /**
   * A nested binding for the included back-bar layout; the concrete subclass watches it as local
   * field 0.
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
   * The parameter order must match the order in which the concrete subclass casts its mapped
   * slots.
   */
  public LayoutDialogWordSelfWriteHonorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStartWrite, CardView cvBody, FloatingActionButton fabClose,
      HnHandWritingView hwHandWritingView, ImageView ivStepLast, ImageView ivStepRefresh,
      LayoutCommonBackBdBinding layoutCommonBack, ScratchView svPanel, SegmentTabLayout tabLayout,
      TextView tvWordAnswer, TextView tvWordHint, FrameLayout webviewContent) {
    // The concrete subclass passes 1 here, reserving one observable field for the included
    // binding.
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

  @NonNull
  public static LayoutDialogWordSelfWriteHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordSelfWriteHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWriteHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides which binding subclass is created.
    return ViewDataBinding.<LayoutDialogWordSelfWriteHonorBinding>inflateInternal(inflater, R.layout.layout_dialog_word_self_write_honor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWordSelfWriteHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as above with a null parent and no attaching.
    return ViewDataBinding.<LayoutDialogWordSelfWriteHonorBinding>inflateInternal(inflater, R.layout.layout_dialog_word_self_write_honor, null, false, component);
  }

  public static LayoutDialogWordSelfWriteHonorBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWordSelfWriteHonorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of the Honor self-write layout.
    return (LayoutDialogWordSelfWriteHonorBinding)bind(component, view, R.layout.layout_dialog_word_self_write_honor);
  }
}
