/*
 * Holds typed references to three text views of the layout_home_hot_word_item layout, for the word
 * key, pinyin and rank, and has no bindable values. An instance comes from the bind or inflate
 * overloads. Each resolves to ViewDataBinding.bind or inflateInternal with this layout resource,
 * using DataBindingUtil's default component when none is given. With no variables it carries no
 * dirty state, so view contents change only through the three references.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class LayoutHomeHotWordItemBinding extends ViewDataBinding {
    /**
     * Public and final, set once by the constructor from the views found in the layout.
     */
    @NonNull
    public final TextView tvWordKey;
    @NonNull
    public final TextView tvWordPinyin;
    @NonNull
    public final TextView tvWordRank;

    public LayoutHomeHotWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWordKey,
                                           TextView tvWordPinyin, TextView tvWordRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWordKey = tvWordKey;
        this.tvWordPinyin = tvWordPinyin;
        this.tvWordRank = tvWordRank;
    }

    public static LayoutHomeHotWordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeHotWordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeHotWordItemBinding) bind(component, view, R.layout.layout_home_hot_word_item);
    }

    @NonNull
    public static LayoutHomeHotWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeHotWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeHotWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to a parent, so the caller must add the returned root itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutHomeHotWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource selects which binding is created, and the result is cast to this
        // type.
        return (LayoutHomeHotWordItemBinding) inflateInternal(inflater, R.layout.layout_home_hot_word_item, root, attachToRoot, component);
    }
}
