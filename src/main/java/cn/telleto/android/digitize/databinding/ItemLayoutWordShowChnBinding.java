/*
 * Gives typed access to the six id-bearing views of the item_layout_word_show_chn layout: a
 * collect icon, an AudioImageView and four text views. The inflate overloads build the tree from
 * the layout resource, and bind adopts a tree built elsewhere. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * into ViewDataBinding. The view references come from ItemLayoutWordShowChnBindingImpl through the
 * constructor and stay fixed afterwards.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.widgets.AudioImageView;

public abstract class ItemLayoutWordShowChnBinding extends ViewDataBinding {

    /*********************
     * View components in this layout
     *
     * The bind/inflate methods will help you to get the view components.
     */
    @NonNull
    public final android.widget.ImageView ivCollect;
    /**
     * Taken from slot 2 of the Impl's array. The view with id play_sound must be an AudioImageView
     * or the cast fails.
     */
    @NonNull
    public final cn.telleto.android.digitize.widgets.AudioImageView playSound;
    @NonNull
    public final android.widget.TextView tvDef;
    /**
     * Slot 6, id tv_def_more; slot 5 (tv_def) fills the field above.
     */
    @NonNull
    public final android.widget.TextView tvDefMore;
    @NonNull
    public final android.widget.TextView tvFanti;
    /**
     * Slot 1, id tv_pinyin: the first id in the Impl's table.
     */
    @NonNull
    public final android.widget.TextView tvPinyin;


    /*********************
     * Constructor
     */
    public ItemLayoutWordShowChnBinding(Object bindingComponent, View root, int localFieldCount
          ,  ImageView ivCollect,  AudioImageView playSound,  TextView tvDef,  TextView tvDefMore,  TextView tvFanti,  TextView tvPinyin) {
            // localFieldCount sizes the base class's observable-field tracking and is 0 here. The
            // views arrive in field-name order, which the Impl builds from slots 3, 2, 5, 6, 4 and
            // 1.
            super(bindingComponent, root, localFieldCount);
        this.ivCollect = ivCollect;
        this.playSound = playSound;
        this.tvDef = tvDef;
        this.tvDefMore = tvDefMore;
        this.tvFanti = tvFanti;
        this.tvPinyin = tvPinyin;
    }

    /*********************
     * The bind/inflate methods for ItemLayoutWordShowChnBinding.
     */

    @NonNull
    public static ItemLayoutWordShowChnBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component stays null unless the app set one through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowChnBinding inflate(@NonNull LayoutInflater inflater
          , @Nullable Object bindingComponent) {
        // With no parent, LayoutInflater cannot resolve the root's layout_ attributes. The
        // three-argument overload keeps them.
        return (ItemLayoutWordShowChnBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_chn, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLayoutWordShowChnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root immediately. Keep it false where a container
        // such as RecyclerView adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowChnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_layout_word_show_chn and builds its binding in one call.
        return (ItemLayoutWordShowChnBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_chn, root, attachToRoot, bindingComponent);
    }

    public static ItemLayoutWordShowChnBinding bind(@NonNull View view) {
        // Wraps a view tree that was inflated without this class, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutWordShowChnBinding bind(@NonNull  View view, @Nullable Object bindingComponent) {
        // The layout id lets the right implementation be chosen. The result is cast to this type,
        // so view must be the root of this layout.
        return (ItemLayoutWordShowChnBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show_chn);
    }

}
