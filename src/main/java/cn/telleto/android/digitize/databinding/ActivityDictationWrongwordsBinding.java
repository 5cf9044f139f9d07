/*
 * Typed access to the activity_dictation_wrongwords layout. It keeps the views that have an id in
 * final fields, holds the DictationWrongWordsViewModel variable, and offers static factories. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component,
 * then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * object those calls return must implement setVm, because this class only declares it.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base type for activity_dictation_wrongwords. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class ActivityDictationWrongwordsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDictationWrongStartSelect;

  @NonNull
  public final LinearLayout llDictationWrongEmpty;

  @NonNull
  public final SpinKitView loadingStateProgressBar;

  @NonNull
  public final RelativeLayout rlDictationSelectStartContent;

  @NonNull
  public final RelativeLayout rlDictationWrongBottomContent;

  @NonNull
  public final RecyclerView rvDictationWrongMainList;

  /**
   * This is the binding of an included layout, not a plain view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBindingToolbarBdBinding toolBar;

  @NonNull
  public final TextView tvDictationWrongSelectCount;

  @NonNull
  public final TextView tvDictationWrongStartBtn;

  /**
   * Only an implementation of setVm writes this field. It stays null until setVm is called, and
   * getVm returns whatever is here.
   */
  @Bindable
  protected DictationWrongWordsViewModel mVm;

  /**
   * ViewDataBinding uses _localFieldCount to size its tracking of observed fields. Each view
   * argument is stored once and never reassigned.
   */
  public ActivityDictationWrongwordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDictationWrongStartSelect,
      LinearLayout llDictationWrongEmpty,
      SpinKitView loadingStateProgressBar,
      RelativeLayout rlDictationSelectStartContent,
      RelativeLayout rlDictationWrongBottomContent,
      RecyclerView rvDictationWrongMainList,
      LayoutBindingToolbarBdBinding toolBar,
      TextView tvDictationWrongSelectCount,
      TextView tvDictationWrongStartBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDictationWrongStartSelect = btnDictationWrongStartSelect;
    this.llDictationWrongEmpty = llDictationWrongEmpty;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.rlDictationSelectStartContent = rlDictationSelectStartContent;
    this.rlDictationWrongBottomContent = rlDictationWrongBottomContent;
    this.rvDictationWrongMainList = rvDictationWrongMainList;
    this.toolBar = toolBar;
    this.tvDictationWrongSelectCount = tvDictationWrongSelectCount;
    this.tvDictationWrongStartBtn = tvDictationWrongStartBtn;
  }

  public abstract void setVm(@Nullable DictationWrongWordsViewModel vm);

  @Nullable
  public DictationWrongWordsViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and root may also be null.
   */
  @NonNull
  public static ActivityDictationWrongwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDictationWrongwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a view that was already inflated from this layout. It supplies the default
   * component and defers to the two-argument overload.
   */
  public static ActivityDictationWrongwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictationWrongwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictationWrongwordsBinding>inflateInternal(inflater, R.layout.activity_dictation_wrongwords, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDictationWrongwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDictationWrongwordsBinding>inflateInternal(inflater, R.layout.activity_dictation_wrongwords, null, false, component);
  }

  @Deprecated
  public static ActivityDictationWrongwordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns the general ViewDataBinding type. The
    // int argument selects ViewDataBinding's three-argument bind rather than this class's
    // two-argument overload.
    return (ActivityDictationWrongwordsBinding) bind(component, view, R.layout.activity_dictation_wrongwords);
  }
}

