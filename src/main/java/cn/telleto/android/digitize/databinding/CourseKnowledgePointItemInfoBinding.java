/*
 * Exposes the single AutoWrapTextView of the knowledge point info item layout as a typed field.
 * inflate creates the view tree from the layout resource, and bind wraps an existing one. Every
 * public overload ends in inflateInternal or the base bind with this layout's id, and the result
 * is cast to this class.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;

public abstract class CourseKnowledgePointItemInfoBinding extends ViewDataBinding {

    /**
     * The view is stored once; subclasses supply it after finding it in the tree.
     */
    public CourseKnowledgePointItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AutoWrapTextView tvCourseKnowledgeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvCourseKnowledgeInfo = tvCourseKnowledgeInfo;
    }
        @NonNull
        public final AutoWrapTextView tvCourseKnowledgeInfo;

    /**
     * Forwards with DataBindingUtil's default component; the new tree has no parent, so it stays
     * detached until added to a container.
     */
    @NonNull
    public static CourseKnowledgePointItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseKnowledgePointItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component as a plain Object; the non-deprecated overloads call it
     * with the default.
     */
    @Deprecated
    @NonNull
    public static CourseKnowledgePointItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemInfoBinding)inflateInternal(inflater, R.layout.course_knowledge_point_item_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseKnowledgePointItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemInfoBinding)inflateInternal(inflater, R.layout.course_knowledge_point_item_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects the root view of this layout; the layout id passed to the base class is fixed.
     */
    public static CourseKnowledgePointItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseKnowledgePointItemInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemInfoBinding)bind(bindingComponent, view, R.layout.course_knowledge_point_item_info);
    }
}
