/*
 * Declares the typed handle for the dictation result layout: eight views with ids, namely three
 * buttons, a collapsing toolbar layout, a bottom LinearLayout, a NestedScrollView, a RecyclerView
 * and a Toolbar, are kept as final fields set once in the constructor. One bindable variable, the
 * view model, is typed as Object and written through the subclass's setVm. The static inflate and
 * bind helpers hand the default binding component and this layout's resource id to
 * ViewDataBinding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base type for fragment_dictation_result. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDictationResultReall;

  @NonNull
  public final Button btnDictationResultRewrong;

  @NonNull
  public final Button btnDictationResultShare;

  @NonNull
  public final CollapsingToolbarLayout ctlDictationResultTopContent;

  @NonNull
  public final LinearLayout llDictationResultBottom;

  @NonNull
  public final NestedScrollView nslDictationResultScroller;

  @NonNull
  public final RecyclerView rvDictationResultDetails;

  /**
   * The appcompat Toolbar, not the platform one, so the layout must use that class at this id.
   */
  @NonNull
  public final Toolbar tlDictationResultToolbar;

  /**
   * Typed as Object, so any view model or other value can be stored; it stays null until setVm
   * runs.
   */
  @Bindable
  protected Object mVm;

  /**
   * Views come in the order of slots 1 to 8 filled by the subclass; _localFieldCount is the number
   * of observables tracked.
   */
  public FragmentDictationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDictationResultReall,
      Button btnDictationResultRewrong,
      Button btnDictationResultShare,
      CollapsingToolbarLayout ctlDictationResultTopContent,
      LinearLayout llDictationResultBottom,
      NestedScrollView nslDictationResultScroller,
      RecyclerView rvDictationResultDetails,
      Toolbar tlDictationResultToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDictationResultReall = btnDictationResultReall;
    this.btnDictationResultRewrong = btnDictationResultRewrong;
    this.btnDictationResultShare = btnDictationResultShare;
    this.ctlDictationResultTopContent = ctlDictationResultTopContent;
    this.llDictationResultBottom = llDictationResultBottom;
    this.nslDictationResultScroller = nslDictationResultScroller;
    this.rvDictationResultDetails = rvDictationResultDetails;
    this.tlDictationResultToolbar = tlDictationResultToolbar;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the view is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static FragmentDictationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout params come from a container.
   */
  @NonNull
  public static FragmentDictationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentDictationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads funnel here or to the next method, naming
    // fragment_dictation_result as the layout.
    return ViewDataBinding.<FragmentDictationResultBinding>inflateInternal(inflater, R.layout.fragment_dictation_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationResultBinding>inflateInternal(inflater, R.layout.fragment_dictation_result, null, false, component);
  }

  @Deprecated
  public static FragmentDictationResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDictationResultBinding) bind(component, view, R.layout.fragment_dictation_result);
  }
}

