/*
 * Declares the views of the word search screen as public final fields: two FrameLayouts, five
 * ImageViews, a LinearLayout toolbar, an EditText and a RecyclerView. Static factories inflate
 * R.layout.activity_word_search or bind an existing view to it. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed instead.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityWordSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBackHome;
    @NonNull
    public final ImageView ivHomeBigMic;
    @NonNull
    public final ImageView ivInputDel;
    @NonNull
    public final ImageView ivSearchHelp;
    @NonNull
    public final ImageView ivUserCollection;
    @NonNull
    public final FrameLayout keyboardContent;
    @NonNull
    public final LinearLayout llSearchToobar;
    @NonNull
    public final EditText searchView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * The subclass passes the mapped views in this parameter order; recycleView comes last, after
     * searchView.
     */
    public ActivityWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView ivBackHome, ImageView ivHomeBigMic, ImageView ivInputDel,
            ImageView ivSearchHelp, ImageView ivUserCollection, FrameLayout keyboardContent,
            LinearLayout llSearchToobar, EditText searchView,
      androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBackHome = ivBackHome;
        this.ivHomeBigMic = ivHomeBigMic;
        this.ivInputDel = ivInputDel;
        this.ivSearchHelp = ivSearchHelp;
        this.ivUserCollection = ivUserCollection;
        this.keyboardContent = keyboardContent;
        this.llSearchToobar = llSearchToobar;
        this.searchView = searchView;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWordSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and does not attach the view to any parent.
        return (ActivityWordSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_search,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding that belongs to
        // R.layout.activity_word_search.
        return (ActivityWordSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_search,
                root, attachToRoot, component);
    }

    public static ActivityWordSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWordSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding is created
        // for it.
        return (ActivityWordSearchBinding)bind(component, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.activity_word_search);
    }
}
