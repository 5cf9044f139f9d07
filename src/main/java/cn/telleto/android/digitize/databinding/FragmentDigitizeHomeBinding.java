/*
 * Abstract binding for the fragment_digitize_home layout, holding ten view references, two of
 * which are bindings for the included search and home index layouts. It declares no variables, so
 * it only gives typed access to the views. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with the layout id, and the runtime supplies the concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentDigitizeHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView appTag;
    @NonNull
    public final ImageView btnVersionMulti;
    @NonNull
    public final ImageView ivHomeMainTitle;
    @NonNull
    public final ImageView ivMainPublishName;
    @NonNull
    public final ImageView ivMarketIcon;
    /**
     * Binding of the included search layout rather than a plain view; that layout's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutHomeSearchBinding layoutFlSearchView;
    /**
     * Binding of the included home index layout; the subclass runs its bindings and forwards
     * invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final LayoutHomeIndexBdBinding layoutHomeIndex;
    @NonNull
    public final ConstraintLayout llHomeRoot;
    @NonNull
    public final LinearLayout llIndexContent;
    @NonNull
    public final RelativeLayout rlHomeLogo;

    /**
     * Receives views that the subclass has already found; _localFieldCount is two in the shown
     * subclass, one slot for each included binding.
     */
    public FragmentDigitizeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appTag, ImageView btnVersionMulti, ImageView ivHomeMainTitle, ImageView ivMainPublishName,
            ImageView ivMarketIcon, LayoutHomeSearchBinding layoutFlSearchView, LayoutHomeIndexBdBinding layoutHomeIndex,
            ConstraintLayout llHomeRoot, LinearLayout llIndexContent, RelativeLayout rlHomeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appTag = appTag;
        this.btnVersionMulti = btnVersionMulti;
        this.ivHomeMainTitle = ivHomeMainTitle;
        this.ivMainPublishName = ivMainPublishName;
        this.ivMarketIcon = ivMarketIcon;
        this.layoutFlSearchView = layoutFlSearchView;
        this.layoutHomeIndex = layoutHomeIndex;
        this.llHomeRoot = llHomeRoot;
        this.llIndexContent = llIndexContent;
        this.rlHomeLogo = rlHomeLogo;
    }

    /**
     * Binds a view that is already inflated, using the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static FragmentDigitizeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDigitizeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of fragment_digitize_home, because the binding is looked
        // up by that layout id.
        return (FragmentDigitizeHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_digitize_home);
    }

    @NonNull
    public static FragmentDigitizeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root is added
        // to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDigitizeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentDigitizeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitize_home,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDigitizeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, because the overload below passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDigitizeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDigitizeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digitize_home,
                null, false, component);
    }
}
