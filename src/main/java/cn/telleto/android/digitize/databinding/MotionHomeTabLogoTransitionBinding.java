/*
 * Declares the view fields of the motion_home_tab_logo_transition layout and the static methods
 * that inflate it or wrap an existing tree. Every path ends in a ViewDataBinding call for
 * R.layout.motion_home_tab_logo_transition whose result is cast to this type. The two include
 * fields hold nested bindings rather than views.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CollapsibleToolbar;

public abstract class MotionHomeTabLogoTransitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flDictIndexes;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final RecyclerView homeHistoryRecycleview;

  @NonNull
  public final ImageView icHomeBooks;

  @NonNull
  public final ImageView icHomeName;

  /**
   * Nested binding for an included layout; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final LayoutReferenceBookIndexBinding includeHomeDictIndexes;

  @NonNull
  public final LayoutHomeSearchBinding includeInputBd;

  @NonNull
  public final CollapsibleToolbar motionDictToolbar;

  /**
   * Stores the references a subclass passes in after it maps the view tree. _localFieldCount is
   * how many observed fields that subclass tracks.
   */
  public MotionHomeTabLogoTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flDictIndexes, FrameLayout flSearchContent, RecyclerView homeHistoryRecycleview,
      ImageView icHomeBooks, ImageView icHomeName,
      LayoutReferenceBookIndexBinding includeHomeDictIndexes,
      LayoutHomeSearchBinding includeInputBd, CollapsibleToolbar motionDictToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDictIndexes = flDictIndexes;
    this.flSearchContent = flSearchContent;
    this.homeHistoryRecycleview = homeHistoryRecycleview;
    this.icHomeBooks = icHomeBooks;
    this.icHomeName = icHomeName;
    this.includeHomeDictIndexes = includeHomeDictIndexes;
    this.includeInputBd = includeInputBd;
    this.motionDictToolbar = motionDictToolbar;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static MotionHomeTabLogoTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument form but takes an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static MotionHomeTabLogoTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MotionHomeTabLogoTransitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.motion_home_tab_logo_transition, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true the new tree is added to root; the binding is returned either way.
   */
  @NonNull
  public static MotionHomeTabLogoTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionHomeTabLogoTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MotionHomeTabLogoTransitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.motion_home_tab_logo_transition, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static MotionHomeTabLogoTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotionHomeTabLogoTransitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MotionHomeTabLogoTransitionBinding)bind(bindingComponent, view, R.layout.motion_home_tab_logo_transition);
  }
}
