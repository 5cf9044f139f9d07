/*
 * Abstract binding base for the video playback layout. It exposes final references to a fragment
 * container, the plate image and text views, a tag label, content and player containers, a
 * TabLayout with an androidx ViewPager, and the nested binding of an included plate-content
 * layout. Its static inflate and bind factories all resolve to activity_home_video_play through
 * ViewDataBinding, and a concrete subclass fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivVideoPlate;

  /**
   * Nested binding of the included plate layout rather than a plain view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutVideoPlateContentBdBinding layoutRlVideoPlate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPlayerContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvVideoPlate;

  @NonNull
  public final TextView tvVideoTag;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; the include arrives already built, and _localFieldCount tells the base
   * class how many observable slots exist.
   */
  public ActivityHomeVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ImageView ivVideoPlate,
      LayoutVideoPlateContentBdBinding layoutRlVideoPlate, LinearLayout llContent,
      RelativeLayout rlPlayerContent, TabLayout tabLayout, TextView tvVideoPlate,
      TextView tvVideoTag, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivVideoPlate = ivVideoPlate;
    this.layoutRlVideoPlate = layoutRlVideoPlate;
    this.llContent = llContent;
    this.rlPlayerContent = rlPlayerContent;
    this.tabLayout = tabLayout;
    this.tvVideoPlate = tvVideoPlate;
    this.tvVideoTag = tvVideoTag;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the default-component overloads delegate
   * to them.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeVideoPlayBinding>inflateInternal(inflater, R.layout.activity_home_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: layout params on the XML root are not applied until the view is attached.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeVideoPlayBinding>inflateInternal(inflater, R.layout.activity_home_video_play, null, false, component);
  }

  public static ActivityHomeVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view previously inflated from this layout with the given component.
   */
  @Deprecated
  public static ActivityHomeVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeVideoPlayBinding)bind(component, view, R.layout.activity_home_video_play);
  }
}
