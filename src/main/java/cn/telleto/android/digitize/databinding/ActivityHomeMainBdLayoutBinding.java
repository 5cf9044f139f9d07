/*
 * Abstract binding base for the home main layout. It holds final references to the policy-agree
 * button, the content frame, the policy content container and the ViewPager2. Its static inflate
 * and bind factories all resolve to activity_home_main_bd_layout through ViewDataBinding, which
 * returns the matching concrete binding.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityHomeMainBdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionAgreeWelderexPolicy;

  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final LinearLayout llHomeWelderexPolicyContent;

  @NonNull
  public final ViewPager2 vpHomeMain;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * slots the concrete binding registers.
   */
  public ActivityHomeMainBdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActionAgreeWelderexPolicy, FrameLayout flHomeContent,
      LinearLayout llHomeWelderexPolicyContent, ViewPager2 vpHomeMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionAgreeWelderexPolicy = btnActionAgreeWelderexPolicy;
    this.flHomeContent = flHomeContent;
    this.llHomeWelderexPolicyContent = llHomeWelderexPolicyContent;
    this.vpHomeMain = vpHomeMain;
  }

  /**
   * Uses the app-wide default component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static ActivityHomeMainBdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the others delegate here or to the
   * parentless overload.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeMainBdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMainBdLayoutBinding>inflateInternal(inflater, R.layout.activity_home_main_bd_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the XML root are not applied until the view is
   * attached.
   */
  @NonNull
  public static ActivityHomeMainBdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeMainBdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeMainBdLayoutBinding>inflateInternal(inflater, R.layout.activity_home_main_bd_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this same layout, using the default component.
   */
  public static ActivityHomeMainBdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeMainBdLayoutBinding)bind(component, view, R.layout.activity_home_main_bd_layout);
  }
}
