/*
 * Binds the scene image screen's views to a view model, an adapter and a click holder, and turns a
 * click into opening a word page. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later snapshots and clears those bits and
 * reruns only the view updates whose bits are set. The view model's searchingWord LiveData is
 * observed under local field id 1, so its changes reach onFieldChange and set bit 0x2; the
 * included loading layout is local id 0. The click handler reads the holder when the click
 * arrives, not at bind time.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySceneImageShowBindingImpl extends ActivitySceneImageShowBinding implements welderex.hub.ClickCallbackListener.Listener {

    /**
     * Describes the one included layout: slot 5 of the bindings array receives the loading
     * layout's binding, placed inside the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 6 to 9, so mapBindings can put those
     * views into the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 4 are views held in the private fields below, 5 is the include, and 6 to
        // 9 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_loading_vb"}
            , new int[] {5}
            , new int[] {cn.telleto.android.digitize.swg_xhzd_21003.R.layout.layout_loading_vb});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.image_content, 6);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.tv_reload, 7);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_close, 8);
        sViewsWithIds.put(cn.telleto.android.digitize.swg_xhzd_21003.R.id.iv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivitySceneImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySceneImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids that onFieldChange handles, 0 and 1. Each cast
        // slot must line up with the parent constructor's parameter at the same position.
        super(bindingComponent, root, 2
            , (com.welderex.image.zoom.ui.WelderexZoomImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the loading include as a child of this binding; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below all forward to it as
        // well.
        setContainedBinding(this.layoutLlLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is reset to null once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new welderex.hub.ClickCallbackListener(this, 1);
        // Leaves only bit 0x20 set, so the first executeBindings runs every block, including the
        // one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x20 is part of every mask tested in
                // executeBindings (0x26, 0x20, 0x28), so every block reruns.
                mDirtyFlags = 0x20L;
        }
        layoutLlLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters on other threads; the include's pending work
        // also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLlLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this binding does not
     * hold: setVariable(70, vm) calls setVm and returns true, setVariable(2, x) returns false. A
     * wrong object type throws ClassCastException; null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((welderex.hub.SceneImageShowViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((welderex.hub.SceneImageAdapter) variable);
        }
        else if (9 == variableId) {
            setClick((welderex.hub.SceneImageActivityHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable welderex.hub.SceneImageShowViewModel Vm) {
        // Every setter follows this pattern: store, set its bit under the lock, notify the same id
        // used in setVariable, request a rebind. Bit 0x4 feeds the 0x26 block.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable welderex.hub.SceneImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is tested only by the 0x28 block, so a new adapter rebinds just the
            // RecyclerView adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable welderex.hub.SceneImageActivityHolder Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests bit 0x10; _internalCallbackOnClick reads mClick
            // directly when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutLlLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change marks a dirty bit; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLlLoading((cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding) object, fieldId);
            case 1 :
                return onChangeVmSearchingWord((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.SceneImageRectInfo.SceneImageDataInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLlLoading(cn.telleto.android.digitize.databinding.LayoutLoadingVbBinding LayoutLlLoading, int fieldId) {
        // Only fieldId 0 counts; bit 0x1 matches no mask in executeBindings, but it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingWord(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.SceneImageRectInfo.SceneImageDataInfo> VmSearchingWord, int fieldId) {
        // Bit 0x2 makes the next executeBindings rerun the 0x26 block with the new LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a bit set by a setter during
        // binding survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        welderex.hub.SceneImageShowViewModel vm = mVm;
        welderex.hub.SceneImageAdapter adapter = mAdapter;
        java.lang.String vmSearchingWordDef = null;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.SceneImageRectInfo.SceneImageDataInfo> vmSearchingWord = null;
        java.util.List<cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem> vmSearchingWordList = null;
        boolean vmSearchingWordValueNull = false;
        cn.telleto.android.digitize.pojo.SceneImageRectInfo.SceneImageDataInfo vmSearchingWordValue = null;

        // 0x26 is invalidate all (0x20), vm (0x4) and vm.searchingWord (0x2). After setVm alone
        // the flags are 0x4, so only this block runs, not the 0x20 or 0x28 blocks.
        if ((dirtyFlags & 0x26L) != 0) {
            if (vm != null) {
                // read vm.searchingWord
                vmSearchingWord = vm.searchingWord;
            }
            // Called on every run of this block, so the observation under local id 1 follows the
            // current vm's searchingWord.
            updateLiveDataRegistration(1, vmSearchingWord);


            if (vmSearchingWord != null) {
                // read vm.searchingWord.getValue()
                vmSearchingWordValue = vmSearchingWord.getValue();
            }

            // True when a value is present. With no vm, no LiveData or no value, it stays false
            // and the list and definition stay null.
            vmSearchingWordValueNull = (vmSearchingWordValue) != (null);
            if ((vmSearchingWordValue) != (null)) {




                vmSearchingWordList = vmSearchingWordValue.getList();
                vmSearchingWordDef = vmSearchingWordValue.getDef();
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            welderex.hub.ViewStateHelper.setVisible(this.mboundView1, vmSearchingWordValueNull);
            welderex.hub.RecyclerViewBindings.setItems(this.mboundView3, vmSearchingWordList);
            welderex.hub.FontLoader.setText(this.mboundView4, vmSearchingWordDef);
        }
        // Bit 0x20 is set only by invalidateAll, so the click listener and font are applied once,
        // not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback48);
            welderex.hub.FontLoader.setFont(this.mboundView4, "font_21136/hei.ttf");
        }
        // 0x28 is invalidate all plus the adapter bit; with flags 0x8 from setAdapter alone, only
        // this block runs.
        if ((dirtyFlags & 0x28L) != 0) {

            welderex.hub.RecyclerViewBindings.setAdapter(this.mboundView3, adapter);
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        executeBindingsOn(layoutLlLoading);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        welderex.hub.SceneImageActivityHolder click = mClick;
        // click != null



        if (click != null) {

            // sourceId is not read. The handler does nothing unless the holder, the value, a
            // non-empty list, its first item and that item's uwid are all present.
            cn.telleto.android.digitize.module.sceneimage.ui.SceneImageShowActivity sceneImageShowActivity = click.activity;


            welderex.hub.SceneImageShowViewModel stateViewModel = sceneImageShowActivity.getStateViewModel();
            // the view model's searching word currently holds a value
            boolean vmSearchingWordValueNull = stateViewModel.searchingWord.getValue() != null;

            if (vmSearchingWordValueNull) {


                cn.telleto.android.digitize.pojo.SceneImageRectInfo.SceneImageDataInfo data = stateViewModel.searchingWord.getValue();

                if (data != null) {
                    java.util.List<cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem> vmSearchingWordList = data.getList();
                    if (vmSearchingWordList != null && !vmSearchingWordList.isEmpty()) {


                        cn.telleto.android.digitize.pojo.SceneImageRectInfo.WordSubItem first = vmSearchingWordList.get(0);
                        if (first != null) {

                            java.lang.String uwid = first.getUwid();
                            if (uwid != null) {


                                java.util.ArrayList list = welderex.hub.ListUtils.arrayListOf(new String[]{uwid});
                                // The uwid queue is set to a one-element list holding this uwid
                                // before the word page opens.
                                com.welderex.framework.api.WelderexAppResApi.Companion.setUwidQueue(list);

                                cn.telleto.android.digitize.module.base.BaseActivity.openWordPageByUwid(sceneImageShowActivity, uwid, "6");
                            }
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLlLoading
        flag 1 (0x2L): vm.searchingWord
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): click
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
