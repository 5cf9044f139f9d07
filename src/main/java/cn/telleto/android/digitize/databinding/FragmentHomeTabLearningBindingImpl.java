/*
 * Keeps the home learning tab's login views and its collection count texts in step with a
 * HomeMultiTabViewModel. setVm stores the model and raises flag 0x4. When either observed LiveData
 * changes, onFieldChange raises 0x1 for the login pair or 0x2 for the count triple.
 * executeBindings then snapshots and clears the flags under the lock, re-registers whichever
 * LiveData the flags reach, and writes visibility or text only for the dirty groups. invalidateAll
 * raises 0x8, which both masks include, so one full pass runs after construction.
 */
package cn.telleto.android.digitize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import welderex.hub.FontLoader;
import welderex.hub.ViewStateHelper;

import kotlin.Pair;
import kotlin.Triple;

public class FragmentHomeTabLearningBindingImpl extends FragmentHomeTabLearningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are not listed because those views carry binding expressions and are found
        // by their tags. The listed ids fill slots 7 to 23, which is why mapBindings needs an
        // array of 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_user_content, 7);
        sViewsWithIds.put(R.id.civ_home_user_icon, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.btn_purchase_buy, 10);
        sViewsWithIds.put(R.id.rl_study_home_book_content, 11);
        sViewsWithIds.put(R.id.title_collection_area, 12);
        sViewsWithIds.put(R.id.tv_study_book_item_subtitle, 13);
        sViewsWithIds.put(R.id.ll_progress, 14);
        sViewsWithIds.put(R.id.ll_cover, 15);
        sViewsWithIds.put(R.id.iv_study_home_book_image, 16);
        sViewsWithIds.put(R.id.iv_red_point, 17);
        sViewsWithIds.put(R.id.tv_native_book_title, 18);
        sViewsWithIds.put(R.id.iv_cover_21003, 19);
        sViewsWithIds.put(R.id.guide_middle, 20);
        sViewsWithIds.put(R.id.iv_cover_21004, 21);
        sViewsWithIds.put(R.id.rv_study_home_book_list, 22);
        sViewsWithIds.put(R.id.fab_study_home_add, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    /**
     * These bound views are not exposed by the base class; they are reached only through these
     * private fields.
     */
    @NonNull
    private final android.widget.LinearLayout authContainer;
    @NonNull
    private final android.widget.TextView tvPreviewPhrase;
    @NonNull
    private final android.widget.TextView tvPreviewSentence;
    @NonNull
    private final android.widget.TextView tvPreviewWords;

    public FragmentHomeTabLearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabLearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for the login pair and 1 for the collection
        // counts, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (cn.telleto.android.digitize.widgets.CircleImageView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag was used to place it in its slot, and the tag is cleared once the
        // view is captured.
        this.llLoginTip.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.authContainer = (android.widget.LinearLayout) bindings[1];
        this.authContainer.setTag(null);
        this.tvPreviewWords = (android.widget.TextView) bindings[4];
        this.tvPreviewWords.setTag(null);
        this.tvPreviewPhrase = (android.widget.TextView) bindings[5];
        this.tvPreviewPhrase.setTag(null);
        this.tvPreviewSentence = (android.widget.TextView) bindings[6];
        this.tvPreviewSentence.setTag(null);
        this.tvNoAuth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no source of its own, and both 0xd and 0xe contain it. Invalidating
                // therefore refreshes both view groups and re-registers both LiveData slots, even
                // when no vm is set.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than vm, so a caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        // 70 is the binding id of the "vm" variable
        if (70 == variableId) {
            setVm((cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel Vm) {
        // 0x4 is part of both masks, so a new model, or null, redoes the login and count bindings
        // and moves both observers to the new model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear about the vm property before the rebind is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the login pair and 1
        // is the counts. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserLoginStatus((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeVmCollectionPreview((androidx.lifecycle.MutableLiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserLoginStatus(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Boolean, java.lang.Boolean>> VmUserLoginStatus, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Only then is flag 0x1 raised and
        // true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCollectionPreview(androidx.lifecycle.MutableLiveData<kotlin.Triple<java.lang.Integer, java.lang.Integer, java.lang.Integer>> VmCollectionPreview, int fieldId) {
        // Follows the same rule as the login handler, but raises 0x2, so only the count texts are
        // rebuilt.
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass raises fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMultiTabViewModel vm = mVm;
        boolean loginTipVisible = false;
        boolean authContainerVisible = false;
        boolean noAuthVisible = false;
        String previewWords = null;
        String previewPhrase = null;
        String previewSentence = null;

        // 0xd is 0x8|0x4|0x1: a full invalidation, a new vm, or a changed login pair. Example:
        // after setVm alone, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Pair<Boolean, Boolean>> userLoginStatus = vm != null ? vm.getUserAuth() : null; // the login/authorisation pair the vm posts as userAuth
            // Registering on every pass, even with null, keeps slot 0 on the current vm's LiveData
            // and drops the observer of a replaced one.
            updateLiveDataRegistration(0, userLoginStatus);
            Pair<Boolean, Boolean> loginStatus = userLoginStatus != null ? userLoginStatus.getValue() : null;
            Boolean loggedInValue = loginStatus != null ? loginStatus.getFirst() : null;
            Boolean hasAuthValue = loginStatus != null ? loginStatus.getSecond() : null;
            // safeUnbox turns a missing value into false. With no vm, or no value yet, the login
            // tip and no-auth text show and the auth container hides.
            boolean loggedIn = ViewDataBinding.safeUnbox(loggedInValue);
            boolean hasAuth = ViewDataBinding.safeUnbox(hasAuthValue);
            loginTipVisible = !loggedIn;
            authContainerVisible = loggedIn;
            noAuthVisible = !hasAuth;
        }
        // 0xe is 0x8|0x4|0x2: a full invalidation, a new vm, or changed counts. After a login
        // change alone, dirtyFlags is 0x1, and 0x1 & 0xe = 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Triple<Integer, Integer, Integer>> collectionPreview = vm != null ? vm.getCollectionCounts() : null; // the (all, word, sentence) counts the vm posts
            updateLiveDataRegistration(1, collectionPreview);
            Triple<Integer, Integer, Integer> preview = collectionPreview != null ? collectionPreview.getValue() : null;
            Integer wordCount = null;
            Integer phraseCount = null;
            Integer sentenceCount = null;
            // With no triple, all three counts stay null and are still passed as the format
            // arguments below.
            if (preview != null) {
                sentenceCount = preview.getThird();
                phraseCount = preview.getSecond();
                wordCount = preview.getFirst();
            }
            // Each string is read from its own view's resources, with its count passed as the
            // format argument.
            previewSentence = this.tvPreviewSentence.getResources().getString(R.string.home_preview_sentence, sentenceCount);
            previewPhrase = this.tvPreviewPhrase.getResources().getString(R.string.home_preview_phrase, phraseCount);
            previewWords = this.tvPreviewWords.getResources().getString(R.string.home_preview_words, wordCount);
        }
        // View writes come after all values are computed and reuse the same masks, so a pass that
        // only changed the counts leaves visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewStateHelper.setVisible(this.llLoginTip, loginTipVisible);
            ViewStateHelper.setVisible(this.authContainer, authContainerVisible);
            ViewStateHelper.setVisible(this.tvNoAuth, noAuthVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            FontLoader.setText(this.tvPreviewWords, previewWords);
            FontLoader.setText(this.tvPreviewPhrase, previewPhrase);
            FontLoader.setText(this.tvPreviewSentence, previewSentence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userLoginStatus
        flag 1 (0x2L): vm.collectionPreview
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
