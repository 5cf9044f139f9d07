/*
 * Declares typed view fields and a click-handler variable for the layout_dialog_scan_word_show
 * layout. The view fields cover a header card, a content frame, a close button, sound, write and
 * fallibility icons with their triangle markers and containers, previous and next arrows and
 * texts, a pinyin area and a key text. The handler lives in mClick. The subclass's setClick is the
 * only code that writes it, and getClick reads it back. Every inflate and bind factory ends in the
 * data-binding lookup for this layout id, so callers receive the concrete subclass cast to this
 * type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import welderex.hub.ScanWordClickHandler;

public abstract class LayoutDialogScanWordShowBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifying its property id reaches change listeners. Protected so the
   * subclass setter can assign it directly.
   */
  @Bindable
  protected ScanWordClickHandler mClick;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FloatingActionButton ivClose;

  @NonNull
  public final ImageView ivFallibility;

  @NonNull
  public final ImageView ivFallibilityTriangle;

  @NonNull
  public final ImageView ivNextWord;

  @NonNull
  public final ImageView ivPlaySound;

  @NonNull
  public final ImageView ivPreWord;

  @NonNull
  public final ImageView ivSoundTriangle;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final ImageView ivWriteTriangle;

  @NonNull
  public final LinearLayout llFallibility;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearLayout llWrite;

  @NonNull
  public final RelativeLayout rlPinyin;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNextWord;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvPreWord;

  /**
   * Views arrive in this parameter order, which differs from their slot order in the subclass's
   * bindings array. The subclass picks each view from its own slot.
   */
  public LayoutDialogScanWordShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHeader, FrameLayout flContent,
      FloatingActionButton ivClose, ImageView ivFallibility, ImageView ivFallibilityTriangle,
      ImageView ivNextWord, ImageView ivPlaySound, ImageView ivPreWord, ImageView ivSoundTriangle,
      ImageView ivWrite, ImageView ivWriteTriangle, LinearLayout llFallibility,
      LinearLayout llSound, LinearLayout llWrite, RelativeLayout rlPinyin, TextView tvKey,
      TextView tvNextWord, TextView tvPinyin, TextView tvPreWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivFallibility = ivFallibility;
    this.ivFallibilityTriangle = ivFallibilityTriangle;
    this.ivNextWord = ivNextWord;
    this.ivPlaySound = ivPlaySound;
    this.ivPreWord = ivPreWord;
    this.ivSoundTriangle = ivSoundTriangle;
    this.ivWrite = ivWrite;
    this.ivWriteTriangle = ivWriteTriangle;
    this.llFallibility = llFallibility;
    this.llSound = llSound;
    this.llWrite = llWrite;
    this.rlPinyin = rlPinyin;
    this.tvKey = tvKey;
    this.tvNextWord = tvNextWord;
    this.tvPinyin = tvPinyin;
    this.tvPreWord = tvPreWord;
  }

  /**
   * Abstract because the implementation must also mark a dirty flag, notify the property and
   * request a rebind whenever the handler changes.
   */
  public abstract void setClick(@Nullable ScanWordClickHandler Click);

  @Nullable
  public ScanWordClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutDialogScanWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogScanWordShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogScanWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<LayoutDialogScanWordShowBinding>inflateInternal(inflater, R.layout.layout_dialog_scan_word_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogScanWordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutDialogScanWordShowBinding>inflateInternal(inflater, R.layout.layout_dialog_scan_word_show, null, false, component);
  }

  public static LayoutDialogScanWordShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogScanWordShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout by its layout id and casts the result to this
    // type.
    return (LayoutDialogScanWordShowBinding)bind(component, view, R.layout.layout_dialog_scan_word_show);
  }
}
