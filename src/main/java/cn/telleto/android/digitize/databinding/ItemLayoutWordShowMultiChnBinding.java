/*
 * Gives typed access to the seven id-bearing views of the item_layout_word_show_multi_chn layout.
 * Among them tvWord is an AppCompatTextView, playSound is the app's AudioImageView, and ivCollect
 * is a plain ImageView. The inflate overloads create the tree from the layout resource and bind
 * adopts an existing one. The overloads without a component argument forward to deprecated
 * versions with DataBindingUtil's default component, and the views reach the public final fields
 * through the constructor called by ItemLayoutWordShowMultiChnBindingImpl.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class ItemLayoutWordShowMultiChnBinding extends ViewDataBinding {

    /*********************
     * View components in this layout
     *
     * The bind/inflate methods will help you to get the view components.
     */
    @NonNull
    public final android.widget.ImageView ivCollect;
    /**
     * Slot 3 of the Impl's array, id play_sound.
     */
    @NonNull
    public final cn.telleto.android.digitize.widgets.AudioImageView playSound;
    @NonNull
    public final android.widget.TextView tvDef;
    @NonNull
    public final android.widget.TextView tvDefMore;
    /**
     * Slot 5, id tv_fanti. tvDef and tvDefMore above it come from slots 6 and 7.
     */
    @NonNull
    public final android.widget.TextView tvFanti;
    @NonNull
    public final android.widget.TextView tvPinyin;
    /**
     * Typed as AppCompatTextView rather than TextView because the Impl casts slot 1 (id tv_word)
     * to that class. The layout's view must match this type.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWord;


    /*********************
     * Constructor
     */
    public ItemLayoutWordShowMultiChnBinding(Object bindingComponent, View root, int localFieldCount
          ,  ImageView ivCollect,  AudioImageView playSound,  TextView tvDef,  TextView tvDefMore,  TextView tvFanti,  TextView tvPinyin,  AppCompatTextView tvWord) {
            // The base class uses localFieldCount for observable-field tracking, and the Impl
            // passes 0. The views arrive in field-name order, from slots 4, 3, 6, 7, 5, 2 and 1.
            super(bindingComponent, root, localFieldCount);
        this.ivCollect = ivCollect;
        this.playSound = playSound;
        this.tvDef = tvDef;
        this.tvDefMore = tvDefMore;
        this.tvFanti = tvFanti;
        this.tvPinyin = tvPinyin;
        this.tvWord = tvWord;
    }

    /*********************
     * The bind/inflate methods for ItemLayoutWordShowMultiChnBinding.
     */

    @NonNull
    public static ItemLayoutWordShowMultiChnBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes DataBindingUtil's default component, which is null unless the app registered
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowMultiChnBinding inflate(@NonNull LayoutInflater inflater
          , @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // one. Prefer the parent-taking overload when they matter.
        return (ItemLayoutWordShowMultiChnBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_multi_chn, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLayoutWordShowMultiChnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root provides layout params. attachToRoot true also adds the tree to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowMultiChnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_layout_word_show_multi_chn and returns the binding built for it.
        return (ItemLayoutWordShowMultiChnBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_multi_chn, root, attachToRoot, bindingComponent);
    }

    public static ItemLayoutWordShowMultiChnBinding bind(@NonNull View view) {
        // For views inflated elsewhere, this passes the default component on to the deprecated
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutWordShowMultiChnBinding bind(@NonNull  View view, @Nullable Object bindingComponent) {
        // Succeeds only for the root of an item_layout_word_show_multi_chn tree, since the result
        // is cast to this binding type.
        return (ItemLayoutWordShowMultiChnBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_multi_chn);
    }

}
