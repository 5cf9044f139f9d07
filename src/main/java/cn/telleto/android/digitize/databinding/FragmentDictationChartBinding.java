/*
 * Gives typed access to fragment_dictation_chart, exposing its line chart view as
 * lcDictationHomeChart and holding one untyped bindable variable, mVm. The static inflate and bind
 * methods create the concrete subclass through the data binding library. That subclass passes the
 * chart it found by id into the constructor and handles setVm.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.telleto.android.digitize.swg_xhzd_21003.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base type for fragment_dictation_chart. It holds the views that have an id, and the Impl subclass fills them in.
 */
public abstract class FragmentDictationChartBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so callers can configure the chart directly once the binding
   * exists.
   */
  @NonNull
  public final LineChart lcDictationHomeChart;

  /**
   * Any object can be stored here; getVm returns it unchanged, or null before setVm runs.
   */
  @Bindable
  protected Object mVm;

  public FragmentDictationChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lcDictationHomeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcDictationHomeChart = lcDictationHomeChart;
  }

  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDictationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDictationChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationChartBinding>inflateInternal(inflater, R.layout.fragment_dictation_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationChartBinding>inflateInternal(inflater, R.layout.fragment_dictation_chart, null, false, component);
  }

  @Deprecated
  public static FragmentDictationChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating one.
    return (FragmentDictationChartBinding) bind(component, view, R.layout.fragment_dictation_chart);
  }
}

