/*
 * Binds the fragment_study_column_layout layout, whose one exposed view is a RecyclerView, to a
 * typed ViewDataBinding. The inflate overloads create a new view tree, optionally under a parent.
 * The bind overloads wrap a view that was already inflated from this layout. Each overload without
 * a component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * Object-typed twin, which does the work through ViewDataBinding; a concrete subclass passes the
 * view to the constructor.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

public abstract class FragmentStudyColumnLayoutBinding extends ViewDataBinding {

    /**
     * Nothing in the binding sets an adapter or layout manager on this list, so callers must
     * configure it before it shows content.
     */
    @NonNull
    public final RecyclerView rvStudyColumnContent;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
     * passes 0.
     */
    public FragmentStudyColumnLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvStudyColumnContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStudyColumnContent = rvStudyColumnContent;
    }

    @NonNull
    public static FragmentStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root, if not
        // null, only supplies layout params.
        return ViewDataBinding.<FragmentStudyColumnLayoutBinding>inflateInternal(inflater, R.layout.fragment_study_column_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyColumnLayoutBinding>inflateInternal(inflater, R.layout.fragment_study_column_layout, null, false, component);
    }

    public static FragmentStudyColumnLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentStudyColumnLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of this layout, since the base lookup picks the
        // binding class by the layout id.
        return (FragmentStudyColumnLayoutBinding)bind(component, view, R.layout.fragment_study_column_layout);
    }
}
