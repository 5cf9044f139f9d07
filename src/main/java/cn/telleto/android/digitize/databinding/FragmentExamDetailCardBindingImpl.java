/*
 * Concrete binding for the exam detail card. It shows the view model's mastered flag as the text
 * and left drawable of one TextView and its collect status as the image of an ImageView, and it
 * routes clicks on those two views to the ClickProxy. Setters and observer callbacks each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags,
 * clears them, and recomputes only the view groups whose bits are set. The bits are: 0x1 hasMaster
 * changed, 0x2 collectStatus changed, 0x4 vm replaced, 0x8 click replaced, 0x10 full invalidation.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.telleto.android.digitize.swg_xhzd_21003.R;


public class FragmentExamDetailCardBindingImpl extends FragmentExamDetailCardBinding implements welderex.hub.ClickCallbackListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the FrameLayout is found by id (slot 3). Slots 1 and 2 come from views without an
        // entry here, and slot 0 is the root.
        sViewsWithIds.put(R.id.fl_exam_selection_web, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentExamDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExamDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for vm.hasMaster and slot 1 for
        // vm.collectStatus, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDetailCardCollection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExamSelectionMasterish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new welderex.hub.ClickCallbackListener(this, 2);
        mCallback14 = new welderex.hub.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the click listeners, and because it lies in
                // both masks 0x15 and 0x16, it also forces both display groups to recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 9 are the ids that setVm and setClick pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel) variable);
        }
        else if (9 == variableId) {
            setClick((cn.telleto.android.digitize.module.exam.fragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel Vm) {
        // Replacing vm sets 0x4, which lies in both 0x15 and 0x16, so the next rebind reads
        // hasMaster and collectStatus again and moves the observers onto the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.telleto.android.digitize.module.exam.fragment.ClickProxy Click) {
        // 0x8 is in none of the masks tested in executeBindings, so setting click changes no view;
        // the new value is simply read when the next click arrives.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasMaster((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCollectStatus((me.hgj.jetpackmvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasMaster(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasMaster, int fieldId) {
        // Only a fieldId of 0 marks hasMaster dirty (bit 0x1); any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCollectStatus(me.hgj.jetpackmvvm.callback.databind.BooleanObservableField VmCollectStatus, int fieldId) {
        // Same rule as above, marking collectStatus dirty with bit 0x2.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasMaster = null;
        java.lang.String vmHasMasterTvExamSelectionMasteri1 = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableTvExamSelectionMasterish = null;
        java.lang.Boolean vmHasMasterBoolean = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableIvDetailCardCollecti = null;
        boolean vmHasMasterBooleanBoolean = false;
        cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel vm = mVm;
        java.lang.Boolean vmCollectStatusGet = null;
        boolean vmCollectStatusGetBoolean = false;
        me.hgj.jetpackmvvm.callback.databind.BooleanObservableField vmCollectStatus = null;

        // 0x17 is the union of all bits that either display group depends on. For example, a
        // hasMaster change alone (0x1) enters here, passes the 0x15 test and skips the 0x16 block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.hasMaster
                    vmHasMaster = vm.hasMaster;
                }
                // Registering slot 0 again on each pass moves the observer to the current vm's
                // hasMaster, or drops it when vm or hasMaster is null.
                updateLiveDataRegistration(0, vmHasMaster);


                if (vmHasMaster != null) {
                    // read vm.hasMaster.getValue()
                    vmHasMasterBoolean = vmHasMaster.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasMaster.getValue())
                vmHasMasterBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasMasterBoolean);
                if(vmHasMasterBooleanBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }

                // A true hasMaster shows study_mark_cancle with drawable_circle_masterd. False,
                // including a null vm or a null value turned into false by safeUnbox, shows
                // study_mark_master with drawable_circle_notlearn.
                vmHasMasterTvExamSelectionMasteri1 = ((vmHasMasterBooleanBoolean) ? (tvExamSelectionMasterish.getResources().getString(R.string.study_mark_cancle)) : (tvExamSelectionMasterish.getResources().getString(R.string.study_mark_master)));
                androidxAppcompatResourcesGetDrawableTvExamSelectionMasterish = ((vmHasMasterBooleanBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExamSelectionMasterish.getContext(), R.drawable.drawable_circle_masterd)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExamSelectionMasterish.getContext(), R.drawable.drawable_circle_notlearn)));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.collectStatus
                    vmCollectStatus = vm.collectStatus;
                }
                // Slot 1 watches the observable field through updateRegistration, matching case 1
                // in onFieldChange.
                updateRegistration(1, vmCollectStatus);


                if (vmCollectStatus != null) {
                    // read vm.collectStatus.get()
                    vmCollectStatusGet = vmCollectStatus.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.collectStatus.get())
                vmCollectStatusGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectStatusGet);
                if(vmCollectStatusGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // A true collectStatus shows ic_collect_selected; otherwise, including a null vm
                // or null value, it shows ic_collect_unselect.
                androidxAppcompatResourcesGetDrawableIvDetailCardCollecti = ((vmCollectStatusGetBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailCardCollection.getContext(), R.drawable.ic_collect_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDetailCardCollection.getContext(), R.drawable.ic_collect_unselect)));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation because they never change; each
            // click then reads mClick at that moment.
            this.ivDetailCardCollection.setOnClickListener(mCallback14);
            this.tvExamSelectionMasterish.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Applied only when a collectStatus-related bit is set, so a hasMaster change alone
            // leaves the icon untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDetailCardCollection, androidxAppcompatResourcesGetDrawableIvDetailCardCollecti);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The drawable and the text are set together from the same hasMaster value, so the
            // label and its icon always agree.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvExamSelectionMasterish, androidxAppcompatResourcesGetDrawableTvExamSelectionMasterish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamSelectionMasterish, vmHasMasterTvExamSelectionMasteri1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.telleto.android.digitize.module.exam.fragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // With a null click, every click on either view does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // sourceId 2 comes from the mastered label and 1 from the collect icon; any other id
            // does nothing.
            switch(sourceId) {
                case 2: {
                    click.toggleMaster();
                    break;
                }
                case 1: {
                    click.toggleCollect();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
