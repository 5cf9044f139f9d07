/*
 * Exposes four views of the fragment_suggestion layout, plus the nested binding of its included
 * loading layout, as typed final fields. The static inflate overloads build a new tree from the
 * layout and the bind overloads wrap an existing one. Those without a component argument pass
 * DataBindingUtil's default component to their deprecated Object-typed twins, which call
 * ViewDataBinding. A concrete subclass fills the fields through the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * This field is a binding, not a view: the included layout's own views are reached through it,
     * and its root comes from its getRoot.
     */
    @NonNull
    public final LayoutLoadingVbBinding layoutLlLoading;

    @NonNull
    public final LinearLayout llSuggestGuide;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final FrameLayout webviewContent;

    /**
     * The concrete subclass passes 1 for _localFieldCount because it observes layoutLlLoading as
     * local field 0.
     */
    public FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LayoutLoadingVbBinding layoutLlLoading, LinearLayout llSuggestGuide,
            TextView tvReload, FrameLayout webviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutLlLoading = layoutLlLoading;
        this.llSuggestGuide = llSuggestGuide;
        this.tvReload = tvReload;
        this.webviewContent = webviewContent;
    }

    @NonNull
    public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false it stays detached, and
        // root, if not null, only lends layout params.
        return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, null, false, component);
    }

    public static FragmentSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentSuggestionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of a fragment_suggestion tree.
        return (FragmentSuggestionBinding)bind(component, view, R.layout.fragment_suggestion);
    }
}
