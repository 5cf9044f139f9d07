/*
 * Declares the views of the word image list screen as public final fields: two included layouts, a
 * tab container, a SlidingTabLayout and a ViewPager. Static factories inflate
 * R.layout.activity_word_imagelist or bind an existing view to it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with that layout id.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SlidingTabLayout;

public abstract class ActivityWordImagelistBinding extends ViewDataBinding {
    /**
     * The included toolbar and search layouts are exposed as their own bindings rather than as
     * plain views.
     */
    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;
    @NonNull
    public final LinearLayout llTabLayoutContent;
    @NonNull
    public final LayoutWordDiscriminationSearchBdBinding searchInputLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager vpImagelist;

    /**
     * Subclasses pass the mapped views in this parameter order; _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    public ActivityWordImagelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutToolbarBdBinding includeToolbarLayout, LinearLayout llTabLayoutContent,
            LayoutWordDiscriminationSearchBdBinding searchInputLayout, SlidingTabLayout tabLayout,
            ViewPager vpImagelist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbarLayout = includeToolbarLayout;
        this.llTabLayoutContent = llTabLayoutContent;
        this.searchInputLayout = searchInputLayout;
        this.tabLayout = tabLayout;
        this.vpImagelist = vpImagelist;
    }

    @NonNull
    public static ActivityWordImagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWordImagelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWordImagelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the view is inflated with a null root and is not attached.
        return (ActivityWordImagelistBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_word_imagelist, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWordImagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding that belongs to
        // R.layout.activity_word_imagelist.
        return (ActivityWordImagelistBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_word_imagelist, root, attachToRoot, component);
    }

    public static ActivityWordImagelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWordImagelistBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding is created
        // for it.
        return (ActivityWordImagelistBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_imagelist);
    }
}
