/*
 * Gives typed access to the six id-bearing views of the item_layout_word_show layout, which
 * include an audio control, a collect icon, a SpinKit progress view and three text views. The
 * inflate overloads create the tree from the layout resource, and bind adopts a tree that is
 * already inflated. The overloads without a component argument delegate to deprecated versions,
 * passing DataBindingUtil's default component. ItemLayoutWordShowBindingImpl supplies the view
 * references through the constructor.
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

import cn.telleto.android.digitize.widgets.FontTextView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ItemLayoutWordShowBinding extends ViewDataBinding {

    /*********************
     * View components in this layout
     *
     * The bind/inflate methods will help you to get the view components.
     */
    @NonNull
    public final cn.telleto.android.digitize.widgets.FontTextView ivAudio;
    /**
     * Filled from slot 4 of the Impl's array. ivAudio, above it, is typed as the app's
     * FontTextView and comes from slot 2.
     */
    @NonNull
    public final android.widget.ImageView ivCollect;
    /**
     * A SpinKitView from the SpinKit library, taken from slot 3. The layout must declare this
     * class for the cast in the Impl to succeed.
     */
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView progressBar;
    @NonNull
    public final android.widget.TextView tvDef;
    /**
     * Slot 5 of the mapped array, under id tv_fanti.
     */
    @NonNull
    public final android.widget.TextView tvFanti;
    @NonNull
    public final android.widget.TextView tvPinyin;


    /*********************
     * Constructor
     */
    public ItemLayoutWordShowBinding(Object bindingComponent, View root, int localFieldCount
          ,  FontTextView ivAudio,  ImageView ivCollect,  SpinKitView progressBar,  TextView tvDef,  TextView tvFanti,  TextView tvPinyin) {
            // The parameter order is alphabetical by field name. The Impl reorders its slot array
            // to match, passing slots 2, 4, 3, 6, 5 and 1.
            super(bindingComponent, root, localFieldCount);
        this.ivAudio = ivAudio;
        this.ivCollect = ivCollect;
        this.progressBar = progressBar;
        this.tvDef = tvDef;
        this.tvFanti = tvFanti;
        this.tvPinyin = tvPinyin;
    }

    /*********************
     * The bind/inflate methods for ItemLayoutWordShowBinding.
     */

    @NonNull
    public static ItemLayoutWordShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which stays null unless the app registered one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowBinding inflate(@NonNull LayoutInflater inflater
          , @Nullable Object bindingComponent) {
        // The null parent means the root element's layout_ attributes get no parent to be resolved
        // against. Use the parent-taking overload when they matter.
        return (ItemLayoutWordShowBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show, null, false, bindingComponent);
    }

    @NonNull
    public static ItemLayoutWordShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root straight away. When it is false,
        // root only shapes the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutWordShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_layout_word_show and builds the matching binding from the
        // resulting tree.
        return (ItemLayoutWordShowBinding)androidx.databinding.ViewDataBinding.<androidx.databinding.ViewDataBinding>inflateInternal(inflater
              , cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show, root, attachToRoot, bindingComponent);
    }

    public static ItemLayoutWordShowBinding bind(@NonNull View view) {
        // Applies the default component to a view that was inflated outside this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutWordShowBinding bind(@NonNull  View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an item_layout_word_show tree.
        return (ItemLayoutWordShowBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.item_layout_word_show);
    }

}
