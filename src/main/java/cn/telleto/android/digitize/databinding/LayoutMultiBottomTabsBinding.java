/*
 * Declares the typed handle for the bottom tab bar. It holds four FrameLayout tab containers, a
 * background View and four TextView labels, all final and set once in the constructor. It also
 * holds a bindable HomeMultiTabViewModel, which subclasses store through setVm and callers read
 * back through getVm. The static inflate overloads without a component fetch DataBindingUtil's
 * default one and fall through to the deprecated overloads. Those overloads call inflateInternal
 * with the layout_multi_bottom_tabs resource, and the bind overloads wrap a view already inflated
 * from that resource in the same way.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class  LayoutMultiBottomTabsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout activateLayout;
    @NonNull
    public final android.view.View bottomSwitchBg;
    @NonNull
    public final android.widget.FrameLayout dictLayout;
    @NonNull
    public final android.widget.FrameLayout gameLayout;
    @NonNull
    public final android.widget.FrameLayout learningLayout;
    @NonNull
    public final android.widget.TextView tvActivate;
    @NonNull
    public final android.widget.TextView tvDict;
    @NonNull
    public final android.widget.TextView tvLearning;
    @NonNull
    public final android.widget.TextView tvShop;
    /**
     * Holds the view model last passed to setVm. It is null until set, and the subclass reads its
     * selected-tab LiveData from it on each rebind.
     */
    @Bindable
    protected cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel mVm;
  /**
   * The view arguments arrive in the order the subclass casts them from its slot array.
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the tab-bar subclass passes 1.
   */
  public LayoutMultiBottomTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout activateLayout
        , android.view.View bottomSwitchBg
        , android.widget.FrameLayout dictLayout
        , android.widget.FrameLayout gameLayout
        , android.widget.FrameLayout learningLayout
        , android.widget.TextView tvActivate
        , android.widget.TextView tvDict
        , android.widget.TextView tvLearning
        , android.widget.TextView tvShop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateLayout = activateLayout;
        this.bottomSwitchBg = bottomSwitchBg;
        this.dictLayout = dictLayout;
        this.gameLayout = gameLayout;
        this.learningLayout = learningLayout;
        this.tvActivate = tvActivate;
        this.tvDict = tvDict;
        this.tvLearning = tvLearning;
        this.tvShop = tvShop;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so the tab highlight
     * follows the new model on the next binding pass.
     */
    public abstract void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel vm);
    @Nullable
    public cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel getVm() {
        return mVm;
    }
    
    /**
     * Inflates into root and attaches only when attachToRoot is true; with a null root nothing is
     * attached.
     */
    @NonNull
        public static LayoutMultiBottomTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
        @NonNull
        public static LayoutMultiBottomTabsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        
    @Deprecated
    @NonNull
        public static LayoutMultiBottomTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMultiBottomTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_multi_bottom_tabs, root, attachToRoot, bindingComponent);
    }
    
        @Deprecated
        @NonNull
        public static LayoutMultiBottomTabsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMultiBottomTabsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_multi_bottom_tabs, null, false, bindingComponent);
    }
    /**
     * Looks up the binding for a view inflated from layout_multi_bottom_tabs, using the default
     * component.
     */
    public static LayoutMultiBottomTabsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMultiBottomTabsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutMultiBottomTabsBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_multi_bottom_tabs);
    }
  
}
