/*
 * Declares the typed handle for the loading layout, a LinearLayout container and its TextView,
 * both final fields set once by the constructor. Static entry points either inflate the layout
 * resource or attach to a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. As a result, all inflation goes through inflateInternal and all binding through
 * bind, with the same layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class  LayoutLoadingVbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.TextView tvLoading;
  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; the loading
   * subclass passes 0.
   */
  public LayoutLoadingVbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llLoading
        , android.widget.TextView tvLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLoading = llLoading;
        this.tvLoading = tvLoading;
    }
    
    
    @NonNull
        public static LayoutLoadingVbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
        /**
         * Goes through the two-argument overload, which inflates with a null parent and
         * attachToRoot false, so the returned view is not attached to anything.
         */
        @NonNull
        public static LayoutLoadingVbBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        
    @Deprecated
    @NonNull
        public static LayoutLoadingVbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutLoadingVbBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb, root, attachToRoot, bindingComponent);
    }
    
        @Deprecated
        @NonNull
        public static LayoutLoadingVbBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutLoadingVbBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb, null, false, bindingComponent);
    }
    /**
     * Wraps a view inflated from layout_loading_vb using the default component; the result is cast
     * to this type.
     */
    public static LayoutLoadingVbBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoadingVbBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutLoadingVbBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb);
    }
  
}
