/*
 * Declares typed final fields for the twenty views of the fragment_text_recognition layout and no
 * bindable variables. The views include a SurfaceView, two CardViews and a SegmentTabLayout from
 * the app's widgets package. A subclass fills the fields through the constructor, which takes the
 * views in alphabetical order of field name. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. They use
 * DataBindingUtil's default component when none is given and cast the result to this type.
 */
package cn.telleto.android.digitize.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.tablayout.SegmentTabLayout;

public abstract class FragmentTextRecognitionBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cameraLeftView;

    /**
     * In the subclass, this view is located by an id from com.mobile.auth.R rather than from the
     * app's R.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final CardView imgEnglishPress;

    @NonNull
    public final CardView imgPress;

    @NonNull
    public final ImageView ivAlbumn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEnglishFlash;

    /**
     * Typed as the app's SegmentTabLayout, so the view in the layout must be of that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final SegmentTabLayout ivEnglishSwitch;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView ivTarget;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutEnglishBottom;

    /**
     * A plain android.view.SurfaceView; the subclass casts its slot to exactly this type.
     */
    @NonNull
    public final SurfaceView mySurfaceView;

    @NonNull
    public final ImageView selectView;

    @NonNull
    public final RelativeLayout tesBg;

    @NonNull
    public final TextView tvEnglishPress;

    @NonNull
    public final TextView tvPress;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameters run in alphabetical order of field name, from cameraLeftView to tvTip, and a
     * subclass must pass its slots in this order. _localFieldCount is the number of observables
     * the subclass tracks.
     */
    public FragmentTextRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cameraLeftView, LinearLayout content, CardView imgEnglishPress, CardView imgPress
        , ImageView ivAlbumn, ImageView ivBack, ImageView ivEnglishFlash, SegmentTabLayout ivEnglishSwitch
        , ImageView ivFlash, ImageView ivPreview, ImageView ivTarget, RelativeLayout layoutBottom
        , RelativeLayout layoutEnglishBottom, SurfaceView mySurfaceView, ImageView selectView
        , RelativeLayout tesBg, TextView tvEnglishPress, TextView tvPress, TextView tvTarget
        , TextView tvTip) {
        // Java requires the superclass constructor to run first; the views are assigned only
        // afterwards.
        super( _bindingComponent, _root, _localFieldCount);
        this.cameraLeftView = cameraLeftView;
        this.content = content;
        this.imgEnglishPress = imgEnglishPress;
        this.imgPress = imgPress;
        this.ivAlbumn = ivAlbumn;
        this.ivBack = ivBack;
        this.ivEnglishFlash = ivEnglishFlash;
        this.ivEnglishSwitch = ivEnglishSwitch;
        this.ivFlash = ivFlash;
        this.ivPreview = ivPreview;
        this.ivTarget = ivTarget;
        this.layoutBottom = layoutBottom;
        this.layoutEnglishBottom = layoutEnglishBottom;
        this.mySurfaceView = mySurfaceView;
        this.selectView = selectView;
        this.tesBg = tesBg;
        this.tvEnglishPress = tvEnglishPress;
        this.tvPress = tvPress;
        this.tvTarget = tvTarget;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FragmentTextRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTextRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTextRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_recognition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTextRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTextRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root view keeps no parent layout parameters.
        return (FragmentTextRecognitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_recognition, null, false, bindingComponent);
    }

    public static FragmentTextRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTextRecognitionBinding bind(@NonNull View view,@Nullable Object bindingComponent) {
        // The view must come from this layout for the cast to this type to hold.
        return (FragmentTextRecognitionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_text_recognition);
    }
}
