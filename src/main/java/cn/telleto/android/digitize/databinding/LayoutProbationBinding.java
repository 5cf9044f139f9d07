/*
 * Holds typed handles to the four views of layout_probation: a FrameLayout root, two text views
 * and a close button. It also offers the usual inflate and bind factories. Factories without a
 * component use DataBindingUtil.getDefaultComponent(), and every path resolves through the
 * layout_probation resource.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutProbationBinding extends ViewDataBinding {
  @NonNull
  public final TextView experienceBuy;

  @NonNull
  public final AppCompatTextView experienceTip;

  @NonNull
  public final FloatingActionButton fabExperienceClose;

  /**
   * The root container; the implementing binding fills it from slot 0, the root view itself.
   */
  @NonNull
  public final FrameLayout llProbation;

  /**
   * The fields are final and assigned once, so each handle refers to the same view for the life of
   * the binding.
   */
  public LayoutProbationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView experienceBuy, AppCompatTextView experienceTip,
      FloatingActionButton fabExperienceClose, FrameLayout llProbation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceBuy = experienceBuy;
    this.experienceTip = experienceTip;
    this.fabExperienceClose = fabExperienceClose;
    this.llProbation = llProbation;
  }

  @NonNull
  public static LayoutProbationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProbationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return (LayoutProbationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_probation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProbationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProbationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return (LayoutProbationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_probation, null, false, component);
  }

  public static LayoutProbationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProbationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and the layout_probation resource.
    return (LayoutProbationBinding)bind(component, view, R.layout.layout_probation);
  }
}
