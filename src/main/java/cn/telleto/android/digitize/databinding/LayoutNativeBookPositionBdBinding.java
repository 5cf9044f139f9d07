/*
 * Declares the typed handle for the native book position layout: sixteen view references, all
 * final and assigned once by the constructor. They include page texts, a seek bar, a
 * NativeBookSlidingView, navigation and menu images, and the containers around them. No bindable
 * variables are declared, so callers work with the fields directly. The static inflate overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate layout_native_book_position_bd through inflateInternal. The bind
 * overloads look up the binding for a view already inflated from that layout.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class  LayoutNativeBookPositionBdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView bookmark;
    @NonNull
    public final android.widget.RelativeLayout containerControl;
    @NonNull
    public final android.widget.ImageView ivLast;
    @NonNull
    public final android.widget.ImageView ivNext;
    /**
     * A custom view type; the view with this id in the layout must be a NativeBookSlidingView, or
     * the subclass cast fails.
     */
    @NonNull
    public final cn.telleto.android.digitize.module.nativebook.view.NativeBookSlidingView letterBar;
    @NonNull
    public final android.widget.LinearLayout llBottomBar;
    @NonNull
    public final android.widget.RelativeLayout llPageNum;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.ImageView menu;
    @NonNull
    public final android.widget.TextView page;
    @NonNull
    public final android.widget.TextView pageNum;
    @NonNull
    public final android.widget.LinearLayout pageTip;
    @NonNull
    public final android.widget.ImageView progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvLetter;
  /**
   * The sixteen view arguments are assigned in declaration order. The subclass supplies them from
   * its mapped slot array and passes 0 for _localFieldCount, because it observes nothing.
   */
  public LayoutNativeBookPositionBdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView bookmark
        , android.widget.RelativeLayout containerControl
        , android.widget.ImageView ivLast
        , android.widget.ImageView ivNext
        , cn.telleto.android.digitize.module.nativebook.view.NativeBookSlidingView letterBar
        , android.widget.LinearLayout llBottomBar
        , android.widget.RelativeLayout llPageNum
        , android.widget.LinearLayout llProgress
        , android.widget.ImageView menu
        , android.widget.TextView page
        , android.widget.TextView pageNum
        , android.widget.LinearLayout pageTip
        , android.widget.ImageView progressBar
        , androidx.appcompat.widget.AppCompatSeekBar seekBar
        , android.widget.TextView tvLetter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bookmark = bookmark;
        this.containerControl = containerControl;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.letterBar = letterBar;
        this.llBottomBar = llBottomBar;
        this.llPageNum = llPageNum;
        this.llProgress = llProgress;
        this.menu = menu;
        this.page = page;
        this.pageNum = pageNum;
        this.pageTip = pageTip;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.tvLetter = tvLetter;
    }
    
    
    /**
     * Inflates into the given parent and attaches only if attachToRoot is true, using the default
     * component.
     */
    @NonNull
        public static LayoutNativeBookPositionBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
        /**
         * Inflates with no parent and no attachment, by way of the two-argument overload.
         */
        @NonNull
        public static LayoutNativeBookPositionBdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        
        
    @Deprecated
    @NonNull
        public static LayoutNativeBookPositionBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutNativeBookPositionBdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_position_bd, root, attachToRoot, bindingComponent);
    }
    
        @Deprecated
        @NonNull
        public static LayoutNativeBookPositionBdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutNativeBookPositionBdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_position_bd, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from layout_native_book_position_bd; the binding found for it is
     * cast to this type.
     */
    public static LayoutNativeBookPositionBdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNativeBookPositionBdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LayoutNativeBookPositionBdBinding)bind(bindingComponent, view, cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_native_book_position_bd);
    }
  
}
