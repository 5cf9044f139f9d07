/*
 * Typed access to the title row of a knowledge point item: a divider, an arrow image, a play video
 * image and an AutoWrapTextView for the point text. The layout is either inflated from its
 * resource or an existing tree is bound. Overloads lacking a component take DataBindingUtil's
 * default and forward to the deprecated forms, which call the base ViewDataBinding helpers with
 * this layout's id and cast the result.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.AutoWrapTextView;

public abstract class CourseKnowledgePointItemTitleBinding extends ViewDataBinding {

    /**
     * Views are supplied in parameter name order; a subclass has to route each located view to its
     * own parameter.
     */
    public CourseKnowledgePointItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,View itemDivider, ImageView ivArrow, ImageView ivPlayVideo, AutoWrapTextView tvCourseKnowledgePoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.itemDivider = itemDivider;
            this.ivArrow = ivArrow;
            this.ivPlayVideo = ivPlayVideo;
            this.tvCourseKnowledgePoint = tvCourseKnowledgePoint;
    }
        @NonNull
        public final View itemDivider;
        @NonNull
        public final ImageView ivArrow;
        @NonNull
        public final ImageView ivPlayVideo;
        @NonNull
        public final AutoWrapTextView tvCourseKnowledgePoint;

    @NonNull
    public static CourseKnowledgePointItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given and attachToRoot is false, root only supplies layout parameters and the
     * caller adds the view later.
     */
    @NonNull
    public static CourseKnowledgePointItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseKnowledgePointItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemTitleBinding)inflateInternal(inflater, R.layout.course_knowledge_point_item_title, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseKnowledgePointItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemTitleBinding)inflateInternal(inflater, R.layout.course_knowledge_point_item_title, root, attachToRoot, bindingComponent);
    }

    /**
     * The view passed in must be the root of the knowledge point title layout.
     */
    public static CourseKnowledgePointItemTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as an Object and forwards it to the base bind.
     */
    @Deprecated
    public static CourseKnowledgePointItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseKnowledgePointItemTitleBinding)bind(bindingComponent, view, R.layout.course_knowledge_point_item_title);
    }
}
