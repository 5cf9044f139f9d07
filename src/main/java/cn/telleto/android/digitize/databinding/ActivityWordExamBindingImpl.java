/*
 * Binds the word exam screen's views to an ExamHomeViewModel, an ExamPagerAdapter and an
 * ExamClickHandler, and passes phase data on to an included study progress bar binding. Setters
 * and LiveData or ObservableInt change callbacks each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock, re-reads only the values their
 * masks select, and writes them into the views and the included binding. The two click listeners
 * carry source ids 1 and 2, and _internalCallbackOnClick turns these into the exit and settings
 * actions using the click handler that is current at the time of the tap.
 */
package cn.telleto.android.digitize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import cn.telleto.android.digitize.module.exam.activity.WordExamActivity;
import cn.telleto.android.digitize.module.exam.adapter.ExamPagerAdapter;
import cn.telleto.android.digitize.module.exam.popup.ExamSettingBottomDialog;
import cn.telleto.android.digitize.module.exam.vm.ExamHomeViewModel;
import cn.telleto.android.digitize.pojo.ExamQuizInfo;
import cn.telleto.android.digitize.pojo.ExamSettingInfo;
import cn.telleto.android.digitize.repo.database.api.StudyRecordDao;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.SharedViewModel;
import welderex.hub.ExamClickHandler;
import welderex.hub.ClickCallbackListener;
import welderex.hub.ViewStateHelper;
import welderex.hub.ViewPagerBindingAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ActivityWordExamBindingImpl extends ActivityWordExamBinding implements welderex.hub.ClickCallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final LayoutStudyProgressBarBinding mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit map: 0x1 settingInfoObs, 0x2 examPhase, 0x4 question list, 0x8 current position, 0x10
     * newWordsPhase, 0x20 vm, 0x40 adapter, 0x80 click, 0x100 full invalidate; starting at -1
     * marks every bit dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // The mapped bindings array has ten slots; slot 1 is the view holding the included
        // layout_study_progress_bar, and that include's binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"layout_study_progress_bar"},
                new int[] {7},
                new int[] {R.layout.layout_study_progress_bar});
        // These two views are found by id rather than by a binding tag, and they take slots 8 and
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_exam_guide_content, 8);
        sViewsWithIds.put(R.id.iv_exam_guide, 9);
    }

    public ActivityWordExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWordExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.flExamNightCover.setTag(null);
        this.flExamTop.setTag(null);
        this.ivExamExit.setTag(null);
        this.ivExamSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutStudyProgressBarBinding) bindings[7];
        // Registering the include lets this binding's rebinds and pending checks reach it.
        setContainedBinding(this.mboundView1);
        this.tvExamPage.setTag(null);
        this.vpExamPages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 1);
        mCallback3 = new ClickCallbackListener(this, 2);
        // Invalidate through dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x100 alone is enough, because every mask in
                // executeBindings includes it, so all views are rebound and the click listeners
                // are attached.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has any dirty bit or the included progress bar
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 70, 1 and 9 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((ExamHomeViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((ExamPagerAdapter) variable);
        }
        else if (9 == variableId) {
            setClick((ExamClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ExamHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every vm-dependent mask, so a new vm causes all its observables
            // to be re-read and re-registered against the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ExamPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ExamClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; mClick is read only when a click arrives, so
            // a new handler takes effect on the next tap.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingInfoObs((MutableLiveData<ExamSettingInfo>) object, fieldId);
            case 1 :
                return onChangeVmExamPhase((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmQuestionEntities((MutableLiveData<List<ExamQuizInfo>>) object, fieldId);
            case 3 :
                return onChangeVmCurPos((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmNewWordsPhase((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSettingInfoObs(MutableLiveData<ExamSettingInfo> VmSettingInfoObs, int fieldId) {
        // Field id 0 means the observable as a whole changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExamPhase(ObservableInt VmExamPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionEntities(MutableLiveData<List<ExamQuizInfo>> VmQuestionEntities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurPos(MutableLiveData<Integer> VmCurPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewWordsPhase(MutableLiveData<Boolean> VmNewWordsPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so a single pass uses one consistent vm and adapter.
        ExamHomeViewModel vm = mVm;
        ExamPagerAdapter adapter = mAdapter;
        // These defaults are what the views get when vm or a value is null: night cover hidden,
        // phase 0 and no extra phases shown.
        int vmLastPhase = 0;
        boolean vmPhasesContains3 = false;
        boolean vmPhasesContains4 = false;
        boolean vmPhasesContains5 = false;
        String tvExamPageText = null;
        Boolean vmNewWordsPhaseGetValue = null;
        int vmExamPhaseGet = 0;
        boolean vmSettingInfoObsNightMode = false;

        // 0x13f covers every input bit except adapter and click, so all reads are skipped when
        // only those two changed.
        if ((dirtyFlags & 0x13fL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                    // read vm.settingInfoObs
                    MutableLiveData<ExamSettingInfo> vmSettingInfoObs = (vm != null) ? vm.getSettingInfoObs() : null;
                    // Re-registering on each pass moves observation to the current vm's LiveData;
                    // with a null vm, null is passed and the earlier observation is dropped.
                    updateLiveDataRegistration(0, vmSettingInfoObs);

                    // read vm.settingInfoObs.getValue()
                    ExamSettingInfo vmSettingInfoObsGetValue = (vmSettingInfoObs != null) ? vmSettingInfoObs.getValue() : null;

                    if (vmSettingInfoObsGetValue != null) {
                        // read vm.settingInfoObs.getValue().nightMode
                        vmSettingInfoObsNightMode = vmSettingInfoObsGetValue.getNightMode();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // read vm.examPhase
                    ObservableInt vmExamPhase = (vm != null) ? vm.getExamPhase() : null;
                    updateRegistration(1, vmExamPhase);

                    if (vmExamPhase != null) {
                        // read vm.examPhase.get()
                        vmExamPhaseGet = vmExamPhase.get();
                    }
            }
            // The phase list is not observed; it is re-read only when vm is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x120L) != 0) {
                    List<?> vmPhases = null;
                    if (vm != null) {
                        // the last configured phase of the category
                        vmLastPhase = ((Number) CollectionsKt.last(StudyRecordDao.INSTANCE.getExamQuizSetting(vm.getCategory()))).intValue();
                        vmPhases = StudyRecordDao.INSTANCE.getExamQuizSetting(vm.getCategory());
                    }
                    // With a null vm, vmPhases stays null and the three contains flags stay false.
                    if (vmPhases != null) {
                        vmPhasesContains3 = vmPhases.contains(3);
                        vmPhasesContains5 = vmPhases.contains(5);
                        vmPhasesContains4 = vmPhases.contains(4);
                    }
            }
            // This block runs when the list, the position, vm or everything changes (0x4, 0x8,
            // 0x20, 0x100), because the page text depends on both the list and the position.
            if ((dirtyFlags & 0x12cL) != 0) {
                    MutableLiveData<java.util.ArrayList<ExamQuizInfo>> vmQuestionEntities = null;
                    MutableLiveData<Integer> vmCurPos = null;
                    if (vm != null) {
                        // read vm.questionEntities
                        vmQuestionEntities = vm.questionList;
                        // read vm.curPos
                        vmCurPos = vm.currentIndex;
                    }
                    updateLiveDataRegistration(2, vmQuestionEntities);
                    updateLiveDataRegistration(3, vmCurPos);

                    List<ExamQuizInfo> vmQuestionEntitiesGetValue = (vmQuestionEntities != null) ? vmQuestionEntities.getValue() : null;
                    Integer vmCurPosGetValue = (vmCurPos != null) ? vmCurPos.getValue() : null;
                    int vmQuestionEntitiesSize = (vmQuestionEntitiesGetValue != null) ? vmQuestionEntitiesGetValue.size() : 0;
                    // A null position unboxes to 0, so page 1 is shown.
                    int vmCurPosUnboxed = ViewDataBinding.safeUnbox(vmCurPosGetValue);
                    // The list ends with the end page, so the total shown is the question count:
                    // 10 questions and the end page at position 4 give page arguments 5 and 10;
                    // before the list is loaded (null) the total is -1.
                    vmQuestionEntitiesSize = vmQuestionEntitiesSize - 1;

                    // card_page receives the 1-based position and the total as its two format
                    // arguments.
                    tvExamPageText = tvExamPage.getResources().getString(R.string.card_page, vmCurPosUnboxed + 1, vmQuestionEntitiesSize);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    // read vm.newWordsPhase
                    MutableLiveData<Boolean> vmNewWordsPhase = (vm != null) ? vm.getNewWordsPhase() : null;
                    updateLiveDataRegistration(4, vmNewWordsPhase);

                    if (vmNewWordsPhase != null) {
                        // read vm.newWordsPhase.getValue()
                        vmNewWordsPhaseGetValue = vmNewWordsPhase.getValue();
                    }
            }
        }

        // Views are written only after all reads are done, and each write is guarded by the same
        // mask as its read.
        if ((dirtyFlags & 0x121L) != 0) {
            ViewStateHelper.setVisible(this.flExamNightCover, vmSettingInfoObsNightMode);
        }
        // Listeners are attached only on a full invalidate, which the constructor performs once.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivExamExit.setOnClickListener(mCallback2);
            this.ivExamSetting.setOnClickListener(mCallback3);
        }
        // The progress bar receives the last phase and which of phases 3, 4 and 5 the category's
        // setting list contains.
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView1.setLastPhase(vmLastPhase);
            this.mboundView1.setShowFive(vmPhasesContains5);
            this.mboundView1.setShowFour(vmPhasesContains4);
            this.mboundView1.setShowThree(vmPhasesContains3);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView1.setPhase(vmExamPhaseGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            this.mboundView1.setShowOne(vmNewWordsPhaseGetValue);
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            TextViewBindingAdapter.setText(this.tvExamPage, tvExamPageText);
        }
        // A change of adapter (0x40) or a full invalidate reattaches the adapter; a vm change
        // alone does not.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewPagerBindingAdapter.setAdapter(this.vpExamPages, adapter);
        }
        // Runs the include's bindings now, so the values just set on it reach its views in this
        // same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            // settings button
            ExamClickHandler clickHandler = mClick;
            // With a null handler the tap does nothing.
            if (clickHandler != null) {
                WordExamActivity clickHandlerActivity = clickHandler.activity;
                ExamSettingBottomDialog settingDialog = clickHandlerActivity.getSettingDialog();
                // Settings are loaded again on each tap and given to the dialog's binding before
                // the dialog is shown.
                ExamSettingInfo info = clickHandlerActivity.getViewModel().loadExamSettings();
                String category = String.valueOf(clickHandlerActivity.getViewModel().getCategory());
                settingDialog.getBinding().setInfo(info);
                // the dialog keeps its settings under the category (its key)
                settingDialog.setKey(category);
                int defLang = info.getDefLang();
                // defLang 7 checks chipExamLangCn and 8 checks chipExamLangEn; any other value
                // leaves both chips as they were.
                if (defLang != 7) {
                    if (defLang == 8) {
                        settingDialog.getBinding().chipExamLangEn.setChecked(true);
                    }
                } else {
                    settingDialog.getBinding().chipExamLangCn.setChecked(true);
                }
                settingDialog.show();
            }
            return;
        }
        // exit button
        ExamClickHandler clickHandler = mClick;
        if (clickHandler != null) {
            WordExamActivity clickHandlerActivity = clickHandler.activity;
            SharedViewModel collectionViewModel = clickHandlerActivity.getBaseViewModel();
            // Without a shared view model or its LiveData the category is not posted, but the exam
            // still exits.
            if (collectionViewModel != null) {
                MutableLiveData categoryLiveData = collectionViewModel.categoryLiveData;
                if (categoryLiveData != null) {
                    // postValue delivers on the main thread asynchronously, so when this click
                    // runs on the main thread, observers of categoryLiveData see the category only
                    // after exitExam has been called.
                    categoryLiveData.postValue(clickHandlerActivity.getViewModel().getCategory());
                }
            }
            clickHandlerActivity.exitExam();
        }
    }
}
