/*
 * Exposes four parts of the English word book sort dialog as typed final fields: the close button,
 * an included back-bar binding, a title hint row and a RecyclerView. Static factories inflate
 * R.layout.layout_dialog_english_word_book_sort or bind to a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * those that take one, which call into ViewDataBinding. Unlike the other fields, layoutCommonBack
 * is itself a binding, so callers reach the included views through it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_dialog_english_word_book_sort. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutDialogEnglishWordBookSortBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Holds a nested binding for the included layout_common_back_bd layout, not a View; the subclass
   * registers it as a contained binding, so invalidation, pending checks, rebinds and the
   * lifecycle owner all reach it.
   */
  @NonNull
  public final LayoutCommonBackBdBinding layoutCommonBack;

  @NonNull
  public final LinearLayout llDetailSettingTitleHint;

  @NonNull
  public final RecyclerView recycleViewZi;

  /**
   * The subclass passes a local field count of 1 here, which gives ViewDataBinding one slot for an
   * observed field.
   */
  public LayoutDialogEnglishWordBookSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabClose,
      LayoutCommonBackBdBinding layoutCommonBack,
      LinearLayout llDetailSettingTitleHint,
      RecyclerView recycleViewZi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabClose = fabClose;
    this.layoutCommonBack = layoutCommonBack;
    this.llDetailSettingTitleHint = llDetailSettingTitleHint;
    this.recycleViewZi = recycleViewZi;
  }

  @NonNull
  public static LayoutDialogEnglishWordBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root lends its layout params and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogEnglishWordBookSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogEnglishWordBookSortBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogEnglishWordBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed to this
    // class by the explicit type argument.
    return ViewDataBinding.<LayoutDialogEnglishWordBookSortBinding>inflateInternal(inflater, R.layout.layout_dialog_english_word_book_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogEnglishWordBookSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogEnglishWordBookSortBinding>inflateInternal(inflater, R.layout.layout_dialog_english_word_book_sort, null, false, component);
  }

  @Deprecated
  public static LayoutDialogEnglishWordBookSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general type; the layout id
    // selects which binding the library builds.
    return (LayoutDialogEnglishWordBookSortBinding) bind(component, view, R.layout.layout_dialog_english_word_book_sort);
  }
}

