/*
 * Declares the views and bindable data of the fragment_parent_detail layout: an unsubscribe
 * button, an image and a name text, plus a ParentInfo value. Static inflate and bind methods
 * create the binding through ViewDataBinding and fall back to DataBindingUtil's default component.
 * The generated subclass implements setData, and with it how the ParentInfo reaches the views.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.pojo.ParentInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentParentDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnsubscribe;

  @NonNull
  public final ImageView ivParentImage;

  @NonNull
  public final TextView tvParentName;

  /**
   * Holds the ParentInfo last given to setData; getData returns it, and it is null before any
   * call.
   */
  @Bindable
  protected ParentInfo mData;

  /**
   * The subclass passes the views in already located in the inflated layout; _localFieldCount
   * sizes the observed-field table.
   */
  public FragmentParentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUnsubscribe, ImageView ivParentImage, TextView tvParentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnsubscribe = btnUnsubscribe;
    this.ivParentImage = ivParentImage;
    this.tvParentName = tvParentName;
  }

  @NonNull
  public static FragmentParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated fragment_parent_detail view to root when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentParentDetailBinding>inflateInternal(inflater, R.layout.fragment_parent_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<FragmentParentDetailBinding>inflateInternal(inflater, R.layout.fragment_parent_detail, null, false, component);
  }

  public static FragmentParentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_parent_detail.
    return (FragmentParentDetailBinding)bind(component, view, R.layout.fragment_parent_detail);
  }

  @Nullable
  public ParentInfo getData() {
    return mData;
  }

  public abstract void setData(@Nullable ParentInfo data);
}
