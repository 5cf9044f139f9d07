/*
 * Fills an exam word-detail screen from an ExamQuestionViewModel and two RecyclerView adapters,
 * and records what changed as bits in the mDirtyFlags mask. The setters and the LiveData change
 * callbacks only set bits and request a rebind. executeBindings later takes the mask and clears it
 * under the object lock. It then re-reads only the view-model values whose bits are set,
 * re-registers their LiveData observers and pushes the results into the views through FontLoader,
 * ViewStateHelper, RecyclerViewBindings and TextViewBindingAdapter. Observer slots 0 to 4 used in
 * executeBindings must match the cases of onFieldChange, and the bit layout is listed at the end
 * of the class.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;
import welderex.hub.RecyclerViewBindings;
import welderex.hub.ViewStateHelper;

public class FragmentExamWordDetailBindingImpl extends FragmentExamWordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Index 11 has an id but no binding expression, so mapBindings finds that view by its id
        // rather than by a binding tag, and it lands in slot 11 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;

    public FragmentExamWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, indices 0 to 11, which the private constructor casts into the view
        // fields; a layout with more mapped views would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExamWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots that updateLiveDataRegistration fills in
        // executeBindings, indices 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings read leaves the views free of binding tags;
        // setRootTag then stores this binding on the root view.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView10 is the example list, bound to exampleAdapter and vm.exampleList; unlike
        // rvWordPron it has no public field.
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.rvWordPron.setTag(null);
        this.textView2.setTag(null);
        this.tvPosWord.setTag(null);
        this.tvWordEndef.setTag(null);
        this.tvWordKey.setTag(null);
        this.tvWordPhrase.setTag(null);
        this.tvWordProp.setTag(null);
        this.tvWordSymbol.setTag(null);
        setRootTag(root);
        // Nothing is pushed to the views here, because invalidateAll only marks the bits and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask that executeBindings tests, so setting only this
                // bit forces every block to run once: 0x100 & 0x121, 0x100 & 0x180 and the rest
                // are all non-zero. Plain assignment replaces any bits already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by a setter or a LiveData callback stay until executeBindings copies the
            // mask and zeroes it, so this returns true from construction until the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids to the three setters; these are the same ids the setters
        // pass to notifyPropertyChanged. An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel) variable);
        }
        else if (44 == variableId) {
            setPronAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (15 == variableId) {
            setExampleAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel Vm) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x20 appears in
        // every view-model mask (0x121, 0x122, 0x124, 0x128, 0x12c, 0x130), so a new view model
        // re-reads and re-registers each LiveData it exposes.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPronAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PronAdapter) {
        // Bit 0x40 appears only in mask 0x140, so a new pron adapter re-runs just the setAdapter
        // call on rvWordPron.
        this.mPronAdapter = PronAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setExampleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ExampleAdapter) {
        // Bit 0x80 appears only in mask 0x180, so a new example adapter re-runs just the
        // setAdapter call on mboundView10.
        this.mExampleAdapter = ExampleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case N must stay paired
        // with slot N and its bit 1 << N. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPosUpperPosition((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmQuestionDefWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWordData((androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.ExamQuestionEntity>) object, fieldId);
            case 3 :
                return onChangeVmQuestionExampleList((androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.ExamExampleEntity>>) object, fieldId);
            case 4 :
                return onChangeVmQuestionExampleWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPosUpperPosition(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPosUpperPosition, int fieldId) {
        // LiveData changes arrive with fieldId 0. The true result tells the caller that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionDefWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuestionDefWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWordData(androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.ExamQuestionEntity> VmWordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionExampleList(androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.ExamExampleEntity>> VmQuestionExampleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionExampleWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmQuestionExampleWord, int fieldId) {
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
        // Taking the mask and zeroing it in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telleto.android.digitize.module.exam.vm.ExamQuestionViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter pronAdapter = mPronAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter exampleAdapter = mExampleAdapter;
        java.lang.String vmWordDataPhrase = null;
        java.lang.String vmWordDataWordTxt = null;
        java.util.List<cn.telleto.android.digitize.pojo.ExamExampleEntity> vmWordDataExample = null;
        java.lang.Boolean vmPosUpperPositionGetValue = null;
        java.lang.String vmQuestionExampleWordGetValue = null;
        int vmQuestionExampleListSizeInt0 = 0;
        java.util.List<cn.telleto.android.digitize.pojo.ExamExampleEntity> vmQuestionExampleListGetValue = null;
        java.lang.String vmQuestionDefWordGetValue = null;
        java.lang.String vmWordDataSymbol = null;
        boolean vmQuestionExampleListSizeInt0Boolean = false;
        boolean vmWordDataExampleSizeInt0Boolean = false;
        boolean vmWordDataExampleSizeInt0BooleanVmQuestionExampleListSizeInt0Boolean = false;
        cn.telleto.android.digitize.pojo.ExamQuestionEntity vmWordDataGetValue = null;
        boolean vmPosUpperPositionGetValueBoolean = false;
        boolean vmPosUpperPositionGetValueBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPosUpperPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQuestionDefWord = null;
        androidx.lifecycle.MutableLiveData<cn.telleto.android.digitize.pojo.ExamQuestionEntity> vmWordData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<cn.telleto.android.digitize.pojo.ExamExampleEntity>> vmQuestionExampleList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmQuestionExampleWord = null;
        java.util.List<cn.telleto.android.digitize.pojo.DictWord.DictPronounce> vmWordDataPron = null;
        java.lang.String vmWordDataPos = null;

        // 0x13f covers every view-model bit plus 0x100 but neither adapter bit, so an adapter-only
        // change skips all LiveData reads.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    // With a null vm the LiveData stays null, and registering null in slot 0
                    // releases any observer left from an earlier view model.
                    if (vm != null) {
                        // read vm.posUpperPosition
                        vmPosUpperPosition = vm.getPosUpperPosition();
                    }
                    updateLiveDataRegistration(0, vmPosUpperPosition);


                    // safeUnbox turns a null or unset value into false, so with no data tvPosWord
                    // is hidden and textView2 is shown. The two visibility flags are always
                    // opposites.
                    if (vmPosUpperPosition != null) {
                        // read vm.posUpperPosition.getValue()
                        vmPosUpperPositionGetValue = vmPosUpperPosition.getValue();
                    }


                    // read safeUnbox(vm.posUpperPosition.getValue())
                    vmPosUpperPositionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPosUpperPositionGetValue);
                    // read !safeUnbox(vm.posUpperPosition.getValue())
                    vmPosUpperPositionGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPosUpperPositionGetValueBoolean) ? false : true;
            }
            if ((dirtyFlags & 0x122L) != 0) {


                    // This value is read from the definitionText field rather than through a
                    // getter, and it feeds only tvWordEndef.
                    if (vm != null) {
                        // read vm.questionDefWord
                        vmQuestionDefWord = vm.definitionText;
                    }
                    updateLiveDataRegistration(1, vmQuestionDefWord);


                    if (vmQuestionDefWord != null) {
                        // read vm.questionDefWord.getValue()
                        vmQuestionDefWordGetValue = vmQuestionDefWord.getValue();
                    }
            }
            // Mask 0x12c also includes the example-list bit 0x8, because the visibility of
            // linearLayout2 needs the entity's example count; a list change therefore re-reads the
            // entity too.
            if ((dirtyFlags & 0x12cL) != 0) {


                    if (vm != null) {
                        // read vm.wordData
                        vmWordData = vm.currentEntity;
                    }
                    updateLiveDataRegistration(2, vmWordData);


                    if (vmWordData != null) {
                        // read vm.wordData.getValue()
                        vmWordDataGetValue = vmWordData.getValue();
                    }


                    // This check skips the text fields when only the example list changed; those
                    // fields are used only in the 0x124 block further down.
                    if ((dirtyFlags & 0x124L) != 0) {

                            // A null entity leaves the pron list, word, phrase and symbol null,
                            // and those nulls go straight to the views below.
                            if (vmWordDataGetValue != null) {
                                // read vm.wordData.getValue().getPron()
                                vmWordDataPron = vmWordDataGetValue.getPron();
                                // read vm.wordData.getValue().getPos()
                                vmWordDataPos = vmWordDataGetValue.getPos();
                                // read vm.wordData.getValue().getPhrase()
                                vmWordDataPhrase = vmWordDataGetValue.getPhrase();
                                // read vm.wordData.getValue().getWord()
                                vmWordDataWordTxt = vmWordDataGetValue.getWord();
                                // read vm.wordData.getValue().getSymbol()
                                vmWordDataSymbol = vmWordDataGetValue.getSymbol();
                            }


                            // read vm.wordData.getValue().getPos() + "."
                            vmWordDataPos = vmWordDataPos + (".");
                    }
                        // read vm.wordData.getValue().getExample()
                    vmWordDataExample = (vmWordDataGetValue != null) ? vmWordDataGetValue.getExample() : null;


                        // read vm.wordData.getValue().getExample().size()
                    int vmWordDataExampleSizeInt0 = (vmWordDataExample != null) ? vmWordDataExample.size() : 0;
                        // read (vm.wordData.getValue().getExample().size()) > (0)
                    vmWordDataExampleSizeInt0Boolean = (vmWordDataExampleSizeInt0) > (0);


                    // Bits 0x400 and 0x200 are set only on the local copy, never on mDirtyFlags,
                    // so they last for this pass only; 0x400 gates the list-size read below.
                    // Example: an entity with 2 examples gives 2 > 0 and sets 0x400, while an
                    // empty or null list gives 0 > 0 and sets 0x200.
                    if ((dirtyFlags & 0x12cL) != 0) {
                        // mark whether the example list of vm.wordData is empty
                        if (vmWordDataExampleSizeInt0Boolean) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
            }
            // The list read here becomes the data of mboundView10.
            if ((dirtyFlags & 0x128L) != 0) {


                    if (vm != null) {
                        // read vm.questionExampleList
                        vmQuestionExampleList = vm.exampleList;
                    }
                    updateLiveDataRegistration(3, vmQuestionExampleList);


                    if (vmQuestionExampleList != null) {
                        // read vm.questionExampleList.getValue()
                        vmQuestionExampleListGetValue = vmQuestionExampleList.getValue();
                    }
            }
            // This one string drives both the content and the visibility of tvWordProp.
            if ((dirtyFlags & 0x130L) != 0) {


                    if (vm != null) {
                        // read vm.questionExampleWord
                        vmQuestionExampleWord = vm.getQuestionExampleWord();
                    }
                    updateLiveDataRegistration(4, vmQuestionExampleWord);


                    if (vmQuestionExampleWord != null) {
                        // read vm.questionExampleWord.getValue()
                        vmQuestionExampleWordGetValue = vmQuestionExampleWord.getValue();
                    }
            }
        }

        // Runs only when the entity has examples, so for an empty entity list the flag stays false
        // and the list size is never read. When only the entity bit 0x4 is dirty, the 0x128 block
        // above was skipped, so this is where the list is fetched for the size check.
        if ((dirtyFlags & 0x400L) != 0) {
                if (vm != null) {
                    // read vm.questionExampleList
                    vmQuestionExampleList = vm.exampleList;
                }
                updateLiveDataRegistration(3, vmQuestionExampleList);


                if (vmQuestionExampleList != null) {
                    // read vm.questionExampleList.getValue()
                    vmQuestionExampleListGetValue = vmQuestionExampleList.getValue();
                }


                // read vm.questionExampleList.getValue().size()
                vmQuestionExampleListSizeInt0 = (vmQuestionExampleListGetValue != null) ? vmQuestionExampleListGetValue.size() : 0;
                // read (vm.questionExampleList.getValue().size()) > (0)
                vmQuestionExampleListSizeInt0Boolean = (vmQuestionExampleListSizeInt0) > (0);
        }

        // Example: 3 entity examples and an empty view-model list give true ? false, which is
        // false. With 0 entity examples the second operand is never consulted.
        if ((dirtyFlags & 0x12cL) != 0) {

                // visible only when both the example list of vm.wordData and vm.questionExampleList are not empty
                vmWordDataExampleSizeInt0BooleanVmQuestionExampleListSizeInt0Boolean = vmWordDataExampleSizeInt0Boolean ? vmQuestionExampleListSizeInt0Boolean : false;
        }
        // Uses the same mask as the computation above, so linearLayout2 is only touched when the
        // entity, the list, the view model or a full invalidation changed.
        if ((dirtyFlags & 0x12cL) != 0) {
                ViewStateHelper.setVisible(this.linearLayout2, vmWordDataExampleSizeInt0BooleanVmQuestionExampleListSizeInt0Boolean);
        }
        // Adapter and data are applied in separate blocks. On a full invalidation the adapter call
        // runs before the data call, for mboundView10 and for rvWordPron alike.
        if ((dirtyFlags & 0x180L) != 0) {
                // mboundView10 adapter = exampleAdapter
                RecyclerViewBindings.setAdapter(this.mboundView10, exampleAdapter);
        }
        if ((dirtyFlags & 0x128L) != 0) {
                // mboundView10 data = vm.questionExampleList
                RecyclerViewBindings.setData(this.mboundView10, vmQuestionExampleListGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // rvWordPron adapter = pronAdapter
                RecyclerViewBindings.setAdapter(this.rvWordPron, pronAdapter);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // rvWordPron data = vm.wordData.getValue().getPron()
                RecyclerViewBindings.setData(this.rvWordPron, vmWordDataPron);
            // The same part-of-speech string, such as "n." built from "n", goes to both textView2
            // and tvPosWord; the posUpperPosition block below decides which of the two is visible.
            FontLoader.setDataBase64String(this.textView2, vmWordDataPos);
            FontLoader.setDataBase64String(this.tvPosWord, vmWordDataPos);
                // read vm.wordData.getValue().getWord()
                TextViewBindingAdapter.setText(this.tvWordKey, vmWordDataWordTxt);
                // visible when vm.wordData.getValue().getPhrase() != null
                ViewStateHelper.setVisible(this.tvWordPhrase, (vmWordDataPhrase != null)? true : false);
                // read vm.wordData.getValue().getPhrase()
                TextViewBindingAdapter.setText(this.tvWordPhrase, vmWordDataPhrase);
            FontLoader.setDataBase64String(this.tvWordSymbol, vmWordDataSymbol);
        }
        // Typefaces are set only while bit 0x100 is dirty, so they are applied once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            FontLoader.setTypefaceAsset(this.textView2, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvPosWord, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvWordEndef, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvWordKey, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvWordPhrase, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvWordProp, "font_21136/hei.ttf");
            FontLoader.setTypefaceAsset(this.tvWordSymbol, "font_21136/hei.ttf");
        }
        if ((dirtyFlags & 0x121L) != 0) {
                // visible when !vm.posUpperPosition.getValue()
                ViewStateHelper.setVisible(this.textView2, vmPosUpperPositionGetValueBoolean1);
                // visible when vm.posUpperPosition.getValue()
                ViewStateHelper.setVisible(this.tvPosWord, vmPosUpperPositionGetValueBoolean);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            FontLoader.setDataBase64String(this.tvWordEndef, vmQuestionDefWordGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // A null word hides tvWordProp, while any non-null word, even an empty one, shows it.
            FontLoader.setDataBase64String(this.tvWordProp, vmQuestionExampleWordGetValue);
                // visible when vm.questionExampleWord.getValue() != null
                ViewStateHelper.setVisible(this.tvWordProp, (vmQuestionExampleWordGetValue != null)? true : false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.posUpperPosition
        flag 1 (0x2L): vm.questionDefWord
        flag 2 (0x4L): vm.wordData
        flag 3 (0x8L): vm.questionExampleList
        flag 4 (0x10L): vm.questionExampleWord
        flag 5 (0x20L): vm
        flag 6 (0x40L): pronAdapter
        flag 7 (0x80L): exampleAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.wordData example list empty
        flag 10 (0x400L): vm.wordData example list not empty
    flag mapping end*/
}
