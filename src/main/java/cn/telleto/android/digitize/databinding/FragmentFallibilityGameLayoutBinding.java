/*
 * Declares the typed view holder for the fragment_fallibility_game_layout layout, with its image
 * and frame views as final fields set once by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the binding found for an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentFallibilityGameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView gameImage;

    @NonNull
    public final FrameLayout webviewFl;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observer slots; the implementation
     * passes 0.
     */
    public FragmentFallibilityGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gameImage, FrameLayout webviewFl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImage = gameImage;
        this.webviewFl = webviewFl;
    }

    @NonNull
    public static FragmentFallibilityGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFallibilityGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFallibilityGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // to a view hierarchy itself.
        return ViewDataBinding.<FragmentFallibilityGameLayoutBinding>inflateInternal(inflater, R.layout.fragment_fallibility_game_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFallibilityGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFallibilityGameLayoutBinding>inflateInternal(inflater, R.layout.fragment_fallibility_game_layout, root, attachToRoot, component);
    }

    public static FragmentFallibilityGameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFallibilityGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view should be the root of this layout.
        return (FragmentFallibilityGameLayoutBinding)bind(component, view, R.layout.fragment_fallibility_game_layout);
    }
}
