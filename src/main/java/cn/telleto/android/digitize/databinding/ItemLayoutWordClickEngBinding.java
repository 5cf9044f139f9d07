/*
 * Gives typed access to the eight id-bearing views of the item_layout_word_click_eng layout, one
 * public final field per view. The static inflate overloads build the tree from that layout
 * resource, and bind wraps a tree that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin, which
 * does the real work. The concrete ItemLayoutWordClickEngBindingImpl finds the views and passes
 * them through the constructor, so the fields never change after construction.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class ItemLayoutWordClickEngBinding extends ViewDataBinding {

    /*********************
     * View components in this layout
     *
     * The bind/inflate methods will help you to get the view components.
     */
    @NonNull
    public final android.widget.ImageView ivCollect;
    /**
     * Typed as RelativeLayout because the Impl casts slot 1 of its mapped array to this type; if
     * the view with id ll_word_content becomes another class, construction fails with a
     * ClassCastException.
     */
    @NonNull
    public final android.widget.RelativeLayout llWordContent;
    /**
     * The app's AudioImageView widget, filled from slot 6 of the Impl's mapped array.
     */
    @NonNull
    public final cn.telleto.android.digitize.widgets.AudioImageView playSound;
    @NonNull
    public final android.widget.TextView tvDef;
    @NonNull
    public final android.widget.TextView tvDefMore;
    @NonNull
    public final android.widget.TextView tvPos;
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final android.widget.TextView tvWord;


    /*********************
     * Constructor
     */
    public ItemLayoutWordClickEngBinding(Object bindingComponent, View root, int localFieldCount
          ,  ImageView ivCollect,  RelativeLayout llWordContent,  AudioImageView playSound,  TextView tvDef,  TextView tvDefMore,  TextView tvPos,  TextView tvSymbol,  TextView tvWord) {
            // The base class uses localFieldCount to size its observable-field tracking, and the
            // Impl passes 0. The view parameters follow field-name order, not slot order; the Impl
            // does the reordering when it casts its array.
            super(bindingComponent, root, localFieldCount);
        this.ivCollect = ivCollect;
        this.llWordContent = llWordContent;
        this.playSound = playSound;
        this.tvDef = tvDef;
        this.tvDefMore = tvDefMore;
        this.tvPos = tvPos;
        this.tvSymbol = tvSymbol;
        this.tvWord = tvWord;
    }

    /*********************
     * The bind/inflate methods for ItemLayoutWordClickEngBinding.
     */

    @NonNull
    public static ItemLayoutWordClickEngBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever was last given to DataBindingUtil.setDefaultComponent,
        // or null if nothing was.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordClickEngBinding inflate(@NonNull LayoutInflater inflater
          , @Nullable Object bindingComponent) {
        // No parent is given, so LayoutInflater cannot resolve the root element's layout_
        // attributes against one. Callers that need those, such as list rows, should use the
        // overload that takes a parent.
        return (ItemLayoutWordClickEngBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_click_eng, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLayoutWordClickEngBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params. With attachToRoot true the new tree is also added to
        // it at once, which must not happen for RecyclerView rows because RecyclerView adds item
        // views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordClickEngBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLayoutWordClickEngBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_click_eng, root, attachToRoot, bindingComponent);
    }

    public static ItemLayoutWordClickEngBinding bind(@NonNull View view) {
        // For a view tree inflated elsewhere. The cast in the next method assumes the tree came
        // from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutWordClickEngBinding bind(@NonNull  View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding machinery pick the matching implementation class before
        // the result is cast to this type.
        return (ItemLayoutWordClickEngBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_click_eng);
    }

}
