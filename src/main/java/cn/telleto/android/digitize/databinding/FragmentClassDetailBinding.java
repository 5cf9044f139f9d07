/*
 * Declares the views of the class-detail fragment layout and two bindable inputs, a GroupInfo and
 * a UInfo, which a subclass applies to those views. Callers inflate or bind through the static
 * overloads, then call setData and setUinfo. The getters only return the last values stored. Both
 * inputs start null because the constructor never receives them.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.GroupInfo;
import cn.telleto.android.digitize.pojo.UInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentClassDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the subclass's cast
   * slots.
   */
  @NonNull
  public final MaterialButton btnJoinClassConfirm;

  @NonNull
  public final ImageView ivClassDetailImage;

  /**
   * The four container rows pair with the four value text views below, covering area, class,
   * number and school.
   */
  @NonNull
  public final LinearLayout llClassDetailContentArea;

  @NonNull
  public final LinearLayout llClassDetailContentClass;

  @NonNull
  public final LinearLayout llClassDetailContentNum;

  @NonNull
  public final LinearLayout llClassDetailContentSchool;

  @NonNull
  public final TextView tvClassDetailArea;

  @NonNull
  public final TextView tvClassDetailClass;

  @NonNull
  public final TextView tvClassDetailNum;

  @NonNull
  public final TextView tvClassDetailSchool;

  @NonNull
  public final TextView tvClassDetailTeacherName;

  /**
   * Stores the value given to setData. It stays null until the subclass setter writes it, and
   * getData returns it unchanged.
   */
  @Bindable
  protected GroupInfo mData;

  /**
   * Stores the value given to setUinfo. It is protected so the subclass setter can write it
   * directly.
   */
  @Bindable
  protected UInfo mUinfo;

  /**
   * Only views are passed in. The bindable inputs are not parameters, so they keep their default
   * of null after construction.
   */
  public FragmentClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnJoinClassConfirm, ImageView ivClassDetailImage,
      LinearLayout llClassDetailContentArea, LinearLayout llClassDetailContentClass,
      LinearLayout llClassDetailContentNum, LinearLayout llClassDetailContentSchool,
      TextView tvClassDetailArea, TextView tvClassDetailClass, TextView tvClassDetailNum,
      TextView tvClassDetailSchool, TextView tvClassDetailTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinClassConfirm = btnJoinClassConfirm;
    this.ivClassDetailImage = ivClassDetailImage;
    this.llClassDetailContentArea = llClassDetailContentArea;
    this.llClassDetailContentClass = llClassDetailContentClass;
    this.llClassDetailContentNum = llClassDetailContentNum;
    this.llClassDetailContentSchool = llClassDetailContentSchool;
    this.tvClassDetailArea = tvClassDetailArea;
    this.tvClassDetailClass = tvClassDetailClass;
    this.tvClassDetailNum = tvClassDetailNum;
    this.tvClassDetailSchool = tvClassDetailSchool;
    this.tvClassDetailTeacherName = tvClassDetailTeacherName;
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Because root is nullable, attachToRoot has no parent to
    // act on when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. Both the single-argument and two-argument
    // overloads end here.
    return ViewDataBinding.<FragmentClassDetailBinding>inflateInternal(inflater, R.layout.fragment_class_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassDetailBinding>inflateInternal(inflater, R.layout.fragment_class_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The default component stands in for the
   * missing argument.
   */
  public static FragmentClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from fragment_class_detail.
    return (FragmentClassDetailBinding)bind(component, view, R.layout.fragment_class_detail);
  }

  /**
   * Abstract, so the subclass decides how the group info reaches the views. A null argument is
   * allowed.
   */
  public abstract void setData(@Nullable GroupInfo data);

  @Nullable
  public GroupInfo getData() {
    // Returns the stored field without copying it, so changes the caller makes to the returned
    // object are seen by the binding.
    return mData;
  }

  /**
   * Abstract like setData. The subclass stores the value in mUinfo and decides how it updates the
   * views.
   */
  public abstract void setUinfo(@Nullable UInfo uinfo);

  @Nullable
  public UInfo getUinfo() {
    // Null until setUinfo has been called with a value.
    return mUinfo;
  }
}
