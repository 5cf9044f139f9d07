/*
 * Holds typed references to the views of the fragment_digitize_study layout and offers static
 * factories that either inflate that layout or attach to a root view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in the inherited bind keyed by the same id, so a concrete subclass is what
 * actually supplies the views. The fields are final and assigned once in the constructor, so
 * callers can read them as soon as a factory returns.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.CircleImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentDigitizeStudyBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHomeUserIcon;

  @NonNull
  public final FloatingActionButton fabStudyHomeAdd;

  @NonNull
  public final ImageView ivMoreSettingsAlert;

  @NonNull
  public final ImageView ivStudyHomeBanner;

  @NonNull
  public final LinearLayout llLoginTip;

  @NonNull
  public final LinearLayout llStudyMainContent;

  @NonNull
  public final LinearLayout llStudyMainTopContent;

  /**
   * Wraps a ViewStub, so the views it stands for exist only after the stub has been inflated;
   * until then its binding is null.
   */
  @NonNull
  public final ViewStubProxy probationViewStub;

  @NonNull
  public final RelativeLayout rlHomeUserContent;

  @NonNull
  public final RecyclerView rvStudyHomeBookList;

  @NonNull
  public final TextView tvStudyHomeStudyManage;

  @NonNull
  public final TextView username;

  /**
   * _localFieldCount goes to the base class as the number of observable slots this binding can
   * watch; the concrete class for this layout passes 0.
   */
  public FragmentDigitizeStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHomeUserIcon, FloatingActionButton fabStudyHomeAdd,
      ImageView ivMoreSettingsAlert, ImageView ivStudyHomeBanner, LinearLayout llLoginTip,
      LinearLayout llStudyMainContent, LinearLayout llStudyMainTopContent,
      ViewStubProxy probationViewStub, RelativeLayout rlHomeUserContent,
      RecyclerView rvStudyHomeBookList, TextView tvStudyHomeStudyManage, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHomeUserIcon = civHomeUserIcon;
    this.fabStudyHomeAdd = fabStudyHomeAdd;
    this.ivMoreSettingsAlert = ivMoreSettingsAlert;
    this.ivStudyHomeBanner = ivStudyHomeBanner;
    this.llLoginTip = llLoginTip;
    this.llStudyMainContent = llStudyMainContent;
    this.llStudyMainTopContent = llStudyMainTopContent;
    this.probationViewStub = probationViewStub;
    this.rlHomeUserContent = rlHomeUserContent;
    this.rvStudyHomeBookList = rvStudyHomeBookList;
    this.tvStudyHomeStudyManage = tvStudyHomeStudyManage;
    this.username = username;
  }

  @NonNull
  public static FragmentDigitizeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component was set through DataBindingUtil, possibly none, and
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitizeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitizeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentDigitizeStudyBinding>inflateInternal(inflater, R.layout.fragment_digitize_study, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDigitizeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null; with both set, the inflated tree is
    // added to root at once.
    return ViewDataBinding.<FragmentDigitizeStudyBinding>inflateInternal(inflater, R.layout.fragment_digitize_study, root, attachToRoot, component);
  }

  public static FragmentDigitizeStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitizeStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result is cast to this class.
    return (FragmentDigitizeStudyBinding)bind(component, view, R.layout.fragment_digitize_study);
  }
}
