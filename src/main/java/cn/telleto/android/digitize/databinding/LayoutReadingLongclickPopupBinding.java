/*
 * Gives typed access to the ten views with ids in the reading long-press popup: one question
 * button, five floating action buttons and four text views. Callers get an instance from inflate
 * or bind. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload, and that overload does the work through ViewDataBinding. The class is
 * abstract, so the object returned is always a subclass. That subclass finds each view in the
 * inflated tree and passes it to the constructor here. The public final fields are therefore set
 * once and never reassigned.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base type for layout_reading_longclick_popup. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class LayoutReadingLongclickPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReadPopQuestion;

  /**
   * The first of four colour buttons; together with fabReadPopColorRemove they are the five
   * FloatingActionButton views in the popup.
   */
  @NonNull
  public final FloatingActionButton fabReadPopColor1;

  @NonNull
  public final FloatingActionButton fabReadPopColor2;

  @NonNull
  public final FloatingActionButton fabReadPopColor3;

  @NonNull
  public final FloatingActionButton fabReadPopColor4;

  @NonNull
  public final FloatingActionButton fabReadPopColorRemove;

  /**
   * The four text views below are declared and passed in the same relative order, so their field
   * order matches their constructor order.
   */
  @NonNull
  public final TextView tvReadPopCopy;

  @NonNull
  public final TextView tvReadPopPara;

  @NonNull
  public final TextView tvReadPopSearch;

  @NonNull
  public final TextView tvReadPopSentence;

  /**
   * The views arrive in the same order the fields are declared. A subclass must pass them in this
   * order, because every parameter after _localFieldCount has a type that another parameter
   * shares.
   */
  public LayoutReadingLongclickPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReadPopQuestion,
      FloatingActionButton fabReadPopColor1,
      FloatingActionButton fabReadPopColor2,
      FloatingActionButton fabReadPopColor3,
      FloatingActionButton fabReadPopColor4,
      FloatingActionButton fabReadPopColorRemove,
      TextView tvReadPopCopy,
      TextView tvReadPopPara,
      TextView tvReadPopSearch,
      TextView tvReadPopSentence) {
    // ViewDataBinding is set up first, since Java requires the super call before the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadPopQuestion = btnReadPopQuestion;
    this.fabReadPopColor1 = fabReadPopColor1;
    this.fabReadPopColor2 = fabReadPopColor2;
    this.fabReadPopColor3 = fabReadPopColor3;
    this.fabReadPopColor4 = fabReadPopColor4;
    this.fabReadPopColorRemove = fabReadPopColorRemove;
    this.tvReadPopCopy = tvReadPopCopy;
    this.tvReadPopPara = tvReadPopPara;
    this.tvReadPopSearch = tvReadPopSearch;
    this.tvReadPopSentence = tvReadPopSentence;
  }

  /**
   * Inflates the popup under root and adds it there only when attachToRoot is true. If root is
   * null, the popup's top-level layout attributes are not resolved against any parent.
   */
  @NonNull
  public static LayoutReadingLongclickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument deprecated overload.
   */
  @NonNull
  public static LayoutReadingLongclickPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReadingLongclickPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReadingLongclickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_reading_longclick_popup and returns the binding
    // built for it, typed as this class.
    return ViewDataBinding.<LayoutReadingLongclickPopupBinding>inflateInternal(inflater, R.layout.layout_reading_longclick_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReadingLongclickPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutReadingLongclickPopupBinding>inflateInternal(inflater, R.layout.layout_reading_longclick_popup, null, false, component);
  }

  @Deprecated
  public static LayoutReadingLongclickPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id. The cast assumes
    // the view really came from layout_reading_longclick_popup.
    return (LayoutReadingLongclickPopupBinding) bind(component, view, R.layout.layout_reading_longclick_popup);
  }
}

