/*
 * Gives typed access to the views of the book scan result layout and provides two ways to obtain
 * it: inflating the layout, or attaching to a view tree already inflated from it. A concrete
 * subclass finds the views and passes them to the constructor, which fills the public fields once.
 * Every static method ends in one of two library calls, bind or inflateInternal, with this
 * layout's resource id, and uses the default binding component when none is given.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class ActivityBookScanResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNextPage;

    @NonNull
    public final TextView btnPrePage;

    @NonNull
    public final LayoutToolbarBdBinding includeToolbarLayout;

    @NonNull
    public final LinearLayout llQrcodeResult;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor only stores the references it is given. _localFieldCount tells the base
     * class how many observable fields the subclass will track.
     */
    public ActivityBookScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNextPage, TextView btnPrePage, LayoutToolbarBdBinding includeToolbarLayout,
            LinearLayout llQrcodeResult, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextPage = btnNextPage;
        this.btnPrePage = btnPrePage;
        this.includeToolbarLayout = includeToolbarLayout;
        this.llQrcodeResult = llQrcodeResult;
        this.recyclerView = recyclerView;
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new copy.
     */
    public static ActivityBookScanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookScanResultBinding)bind(component, view, R.layout.activity_book_scan_result);
    }

    @Deprecated
    @NonNull
    public static ActivityBookScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return (ActivityBookScanResultBinding)inflateInternal(inflater, R.layout.activity_book_scan_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookScanResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is not attached anywhere and the
        // caller must place getRoot() itself.
        return (ActivityBookScanResultBinding)inflateInternal(inflater, R.layout.activity_book_scan_result, null, false, component);
    }
}
