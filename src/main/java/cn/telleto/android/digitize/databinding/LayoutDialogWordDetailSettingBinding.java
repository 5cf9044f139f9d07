/*
 * Declares the typed handles for the word-detail settings dialog layout. They cover a close
 * button, a font-size radio group with six radio buttons, three switches, two lists, and several
 * containers. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass
 * R.layout.layout_dialog_word_detail_setting to ViewDataBinding.inflateInternal or bind. The
 * concrete subclass built by the library supplies all seventeen views through the constructor, and
 * each is stored in a final field.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_word_detail_setting. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogWordDetailSettingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout llDictSort;

  @NonNull
  public final LinearLayout llShowNativeBook;

  /**
   * This field is typed RelativeLayout, unlike the LinearLayout fields next to it, so code using
   * it sees a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llShowPhoneticLetters;

  /**
   * This is the group holding the six RadioButton fields below. Their checked state can be read
   * from the group or from each button.
   */
  @NonNull
  public final RadioGroup radioGroupFont;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final RadioButton rbXlarge;

  @NonNull
  public final RadioButton rbXllarge;

  /**
   * A RecyclerView declared in this layout alongside the ScrollView field.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The three SwitchCompat fields share one type, so the compiler cannot stop one from being used
   * in place of another.
   */
  @NonNull
  public final SwitchCompat switchLingjian;

  @NonNull
  public final SwitchCompat switchShiyi;

  @NonNull
  public final SwitchCompat switchZhuyin;

  @NonNull
  public final TextView tvDictSort;

  /**
   * Parameters arrive in alphabetical order by field name. Several share a type: two
   * LinearLayouts, six RadioButtons and three SwitchCompats. Swapping two of the same type would
   * still compile but bind the wrong view.
   */
  public LayoutDialogWordDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose,
      LinearLayout llDictSort,
      LinearLayout llShowNativeBook,
      RelativeLayout llShowPhoneticLetters,
      RadioGroup radioGroupFont,
      RadioButton rbLarge,
      RadioButton rbMiddle,
      RadioButton rbSmall,
      RadioButton rbStandard,
      RadioButton rbXlarge,
      RadioButton rbXllarge,
      RecyclerView recycleView,
      ScrollView scrollView,
      SwitchCompat switchLingjian,
      SwitchCompat switchShiyi,
      SwitchCompat switchZhuyin,
      TextView tvDictSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.llDictSort = llDictSort;
    this.llShowNativeBook = llShowNativeBook;
    this.llShowPhoneticLetters = llShowPhoneticLetters;
    this.radioGroupFont = radioGroupFont;
    this.rbLarge = rbLarge;
    this.rbMiddle = rbMiddle;
    this.rbSmall = rbSmall;
    this.rbStandard = rbStandard;
    this.rbXlarge = rbXlarge;
    this.rbXllarge = rbXllarge;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.switchLingjian = switchLingjian;
    this.switchShiyi = switchShiyi;
    this.switchZhuyin = switchZhuyin;
    this.tvDictSort = tvDictSort;
  }

  @NonNull
  public static LayoutDialogWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogWordDetailSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id picks the binding class that inflateInternal
    // builds.
    return ViewDataBinding.<LayoutDialogWordDetailSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_word_detail_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWordDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWordDetailSettingBinding>inflateInternal(inflater, R.layout.layout_dialog_word_detail_setting, null, false, component);
  }

  @Deprecated
  public static LayoutDialogWordDetailSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from layout_dialog_word_detail_setting.
    return (LayoutDialogWordDetailSettingBinding) bind(component, view, R.layout.layout_dialog_word_detail_setting);
  }
}

