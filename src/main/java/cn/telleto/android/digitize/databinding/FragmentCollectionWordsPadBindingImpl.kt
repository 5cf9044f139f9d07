/*
 * Binds the collection words pad layout to a CollectionWordsPadViewModel and a
 * CollectionWordsPadHolder, and handles its five toolbar taps. Setters, LiveData observers and
 * invalidateAll only record work as bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks they
 * hit. The view model's four LiveData fields are observed under local field ids 0 to 3, so a value
 * change arrives in onFieldChange and sets the matching bit. Taps reach _internalCallbackOnClick
 * with source ids 1 to 5, which reads the holder's fragment at tap time.
 */
package cn.telleto.android.digitize.databinding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.collection.ui.CollectionSubstanceEditFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionSubstanceMoveFragment
import cn.telleto.android.digitize.module.collection.ui.CollectionWordsPadFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.base.AppBaseFragment
import welderex.hub.CollectionWordsPadHolder
import welderex.hub.CollectionWordsPadViewModel
import welderex.hub.InternalClickCallbackOwner
import welderex.hub.OnClickCallbackListener
import welderex.hub.ViewStateHelper
import welderex.hub.AppDialogs
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import com.welderex.framework.api.WelderexAppEnvApi

/**
 * The 4 passed up matches the four local field ids 0 to 3 used in onFieldChange. The named views
 * come from array slots 1 and 10 to 14.
 */
class FragmentCollectionWordsPadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentCollectionWordsPadBinding(bindingComponent, root, 4,
    bindings[13] as FrameLayout?,
    bindings[1] as CardView?,
    bindings[12] as ImageView?,
    bindings[11] as ImageView?,
    bindings[10] as ImageView?,
    bindings[14] as ImageView?), InternalClickCallbackOwner {

    /**
     * mapBindings walks root and fills a 15-slot array. Tagged views land in slots 0 to 9, and
     * views listed in sViewsWithIds land in the slots given there.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        // These slots 10 to 14 are the ones the class header casts into the base class's named
        // views.
        init {
            sViewsWithIds.put(R.id.im_scb_sort, 10)
            sViewsWithIds.put(R.id.im_scb_setting, 11)
            sViewsWithIds.put(R.id.im_scb_del, 12)
            sViewsWithIds.put(R.id.content_fl, 13)
            sViewsWithIds.put(R.id.imageView2, 14)
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): vm.editMode
        flag 1 (0x2L): vm.loginStatus
        flag 2 (0x4L): vm.emptyData
        flag 3 (0x8L): vm.notSelectData
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.editMode.getValue() is true
        flag 8 (0x100L): vm.editMode.getValue() is false
    flag mapping end*/

    // view holders
    private val mboundView0: ConstraintLayout
    /**
     * Slots 2 to 9 are found by binding tag rather than id. Slots 2 to 5 and 9 get tap listeners,
     * and slots 6 to 8 only switch visibility.
     */
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: androidx.cardview.widget.CardView
    private val mboundView8: FrameLayout
    private val mboundView9: TextView
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given at construction.
     * The field's number is that id plus five, so mCallback6 is id 1.
     */
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback7: View.OnClickListener?

    init {
            // Once mapBindings has located the views, their binding tags are cleared.
            this.cvCollectTopToolbar.setTag(null)
            this.mboundView0 = bindings[0] as ConstraintLayout
            this.mboundView0.setTag(null)
            this.mboundView2 = bindings[2] as LinearLayout
            this.mboundView2.setTag(null)
            this.mboundView3 = bindings[3] as LinearLayout
            this.mboundView3.setTag(null)
            this.mboundView4 = bindings[4] as LinearLayout
            this.mboundView4.setTag(null)
            this.mboundView5 = bindings[5] as LinearLayout
            this.mboundView5.setTag(null)
            this.mboundView6 = bindings[6] as LinearLayout
            this.mboundView6.setTag(null)
            this.mboundView7 = bindings[7] as androidx.cardview.widget.CardView
            this.mboundView7.setTag(null)
            this.mboundView8 = bindings[8] as FrameLayout
            this.mboundView8.setTag(null)
            this.mboundView9 = bindings[9] as TextView
            this.mboundView9.setTag(null)
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root)
        // listeners
        mCallback8 = OnClickCallbackListener(this, 3)
        mCallback6 = OnClickCallbackListener(this, 1)
        mCallback10 = OnClickCallbackListener(this, 5)
        mCallback9 = OnClickCallbackListener(this, 4)
        mCallback7 = OnClickCallbackListener(this, 2)
        // This replaces the initial -1 with 0x40, so the first executeBindings does one full pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every read mask (0x5f, 0x55, 0x52, 0x54, 0x58), so this bit
                // forces all four LiveData reads plus the one-time listener and text setup.
                mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any pending bit counts, including the vm and click bits.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // These ids are the same ones sent to notifyPropertyChanged in setVm and setClick. An
        // unknown id returns false, and a value of the wrong non-null type fails the cast.
        if (70 == variableId) {
            setVm(variable as welderex.hub.CollectionWordsPadViewModel?)
        }
        else if (9 == variableId) {
            setClick(variable as welderex.hub.CollectionWordsPadHolder?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setVm(Vm: welderex.hub.CollectionWordsPadViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            // 0x10 is in every LiveData read mask, so a new vm re-reads all four fields and moves
            // each observer registration onto the new object.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    override fun setClick(Click: welderex.hub.CollectionWordsPadHolder?) {
        this.mClick = Click
        synchronized(this) {
            // 0x20 lies outside 0x5f, so a new holder causes a pass that updates no view. The
            // holder is only read when a tap arrives.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id given to updateLiveDataRegistration. Returning true lets the data
        // binding library schedule a rebind, and ids above 3 are ignored.
        when (localFieldId) {
        0 -> {
            return onChangeVmEditMode(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        1 -> {
            return onChangeVmLoginStatus(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        2 -> {
            return onChangeVmEmptyData(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        3 -> {
            return onChangeVmNotSelectData(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        }
        return false
    }
    /**
     * This and the three handlers below differ only in the bit they set. fieldId 0 is the
     * whole-value change a LiveData reports, and any other fieldId leaves the flags alone.
     */
    private fun onChangeVmEditMode(Vm: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmLoginStatus(Vm: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmEmptyData(Vm: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmNotSelectData(Vm: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var vmEmptyData: MutableLiveData<Boolean>? = null
        var vmEmptyDataGetValue: Boolean? = null
        var vmEditModeNot = false
        var vmLoginStatusNot = false
        var vmEmptyDataUnboxed = false
        var vmNotSelectDataUnboxed = false

        if ((dirtyFlags and 0x5fL) != 0L) {
            // This mask includes the emptyData bit 0x4 because the toolbar's visibility depends on
            // both editMode and emptyData.
            if ((dirtyFlags and 0x55L) != 0L) {
                // read vm.editMode
                val vmEditMode: LiveData<Boolean>? = if (vm != null) vm.editMode else null
                updateLiveDataRegistration(0, vmEditMode)
                val vmEditModeGetValue = ViewDataBinding.safeUnbox(vmEditMode?.value)
                vmEditModeNot = !vmEditModeGetValue
                // 0x100 (edit mode off) or 0x80 (edit mode on) is added only to the local copy. It
                // steers the emptyData read below within this pass.
                if (!vmEditModeGetValue) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }

            if ((dirtyFlags and 0x52L) != 0L) {
                // read vm.loginStatus
                val vmLoginStatus: LiveData<Boolean>? = if (vm != null) vm.loginStatus else null
                updateLiveDataRegistration(1, vmLoginStatus)
                // read androidx.databinding.ViewDataBinding.safeUnbox(!vmLoginStatus.getValue())
                vmLoginStatusNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmLoginStatus?.value))
            }

            if ((dirtyFlags and 0x54L) != 0L) {
                // read vm.emptyData
                vmEmptyData = if (vm != null) vm.emptyData else null
                updateLiveDataRegistration(2, vmEmptyData)
                // The raw value is kept so the block below can fall back to it when vm is null.
                vmEmptyDataGetValue = vmEmptyData?.value
                vmEmptyDataUnboxed = ViewDataBinding.safeUnbox(vmEmptyDataGetValue)
            }

            if ((dirtyFlags and 0x58L) != 0L) {
                // read vm.notSelectData
                val vmNotSelectData: LiveData<Boolean>? = if (vm != null) vm.notSelectData else null
                updateLiveDataRegistration(3, vmNotSelectData)
                vmNotSelectDataUnboxed = ViewDataBinding.safeUnbox(vmNotSelectData?.value)
            }
        }

        // the toolbar needs vm.emptyData only while edit mode is off
        var vmEmptyDataNot = false
        if ((dirtyFlags and 0x100L) != 0L) {
            // With a null vm, both emptyData and the fallback value are null and unbox to false,
            // so vmEmptyDataNot becomes true.
            val emptyData: LiveData<Boolean>? = if (vm != null) vm.emptyData else vmEmptyData
            updateLiveDataRegistration(2, emptyData)
            vmEmptyDataUnboxed = ViewDataBinding.safeUnbox(if (emptyData != null) emptyData.value else vmEmptyDataGetValue)
            vmEmptyDataNot = !vmEmptyDataUnboxed
        }

        // The toolbar is shown only when edit mode is off and data is not empty. For example,
        // editMode false and emptyData false give true, while editMode true forces false whatever
        // emptyData holds.
        val editModeFlags = dirtyFlags and 0x55L
        if (editModeFlags == 0L || !vmEditModeNot) {
            vmEmptyDataNot = false
        }
        if (editModeFlags != 0L) {
            ViewStateHelper.setVisible(this.cvCollectTopToolbar, vmEmptyDataNot)
        }
        // Listeners and the tip text are set only on a full rebind, because neither depends on the
        // view model.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.mboundView2.setOnClickListener(mCallback6)
            this.mboundView3.setOnClickListener(mCallback7)
            this.mboundView4.setOnClickListener(mCallback8)
            this.mboundView5.setOnClickListener(mCallback9)
            this.mboundView9.setOnClickListener(mCallback10)
            // The string resource is parsed as HTML, so markup in it shows as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, android.text.Html.fromHtml(        mboundView9.getResources().getString(R.string.collect_login_tip)))
        }
        if ((dirtyFlags and 0x54L) != 0L) {
            // The empty-data view is shown exactly when emptyData is true. Null counts as false.
            ViewStateHelper.setVisible(this.mboundView6, vmEmptyDataUnboxed)
        }
        if ((dirtyFlags and 0x58L) != 0L) {
            // The not-selected card follows notSelectData the same way.
            ViewStateHelper.setVisible(this.mboundView7, vmNotSelectDataUnboxed)
        }
        if ((dirtyFlags and 0x52L) != 0L) {
            ViewStateHelper.setVisible(this.mboundView8, vmLoginStatusNot)
        }

    }
    // callback impls
    // The pad page's toolbar does what the phone word list's toolbar menu does
    // (CollectionWordMainFragment): the sort and display dialogs, the edit and move pages, sign-on.
    private var editFragment: CollectionSubstanceEditFragment? = null
    private var moveFragment: CollectionSubstanceMoveFragment? = null

    /**
     * A tap before a holder is set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val mClick = this.mClick ?: return
        val fragment = mClick.fragment
        when(sourceId) {
            1 -> {
                // sort button: the chosen order is kept (048_2) and the list reloads with it
                AppDialogs.showCollectionSortSetting(fragment.activity, fragment.favoriteType)?.onSortSelected = { sort ->
                    fragment.sortType = sort
                    fragment.reloadWords(true)
                }
            }
            2 -> {
                // display settings button: each toggled row type is kept (049_2) and the list redraws
                AppDialogs.showCollectionShowSetting(fragment.activity, fragment.favoriteType)?.toggleListener = { type, selected ->
                    var checkType: Set<Int> by SharedPreferenceDelegate("049_2", setOf(10018, 10019, 10020))
                    val types = checkType.toMutableSet()
                    if (selected == true) types.add(type) else types.remove(type)
                    checkType = types
                    fragment.wordFragment?.setShowType(types)
                }
            }
            3 -> {
                // edit the collected items of the folder
                val gtype = WelderexAppEnvApi.getGtypeId().toString()
                // The edit page is built once and reused. Its bundle, including parentId and
                // gtype, keeps the values from the first tap.
                val edit = editFragment ?: CollectionSubstanceEditFragment().also {
                    it.arguments = Bundle().apply {
                        putInt("extra_item_type", 1)
                        putString("extra_item_name", "")
                        putString("extra_gtype", gtype)
                        // A missing parentId is sent as 0.
                        putInt("extra_item_id", fragment.parentId ?: 0)
                    }
                    editFragment = it
                }
                AppBaseFragment.switchChildFragment(fragment, R.id.content_fl, edit)
                // the top toolbar hides while the edit page is up
                fragment.viewModel.editMode.postValue(true)
                edit.refreshSelection()
            }
            4 -> {
                // move the collected items to another folder
                val gtype = WelderexAppEnvApi.getGtypeId().toString()
                // Same caching as the edit page: the move page and its bundle are created on the
                // first tap only.
                val move = moveFragment ?: CollectionSubstanceMoveFragment().also {
                    it.arguments = Bundle().apply {
                        putInt("extra_item_type", 1)
                        putInt("extra_item_id", fragment.parentId ?: 0)
                        putString("extra_item_name", "")
                        putString("extra_gtype", gtype)
                    }
                    moveFragment = it
                }
                AppBaseFragment.switchChildFragment(fragment, R.id.content_fl, move)
                // Sets edit mode the same way as the edit page does, so the toolbar is hidden here
                // too.
                fragment.viewModel.editMode.postValue(true)
                move.refreshList()
            }
            5 -> {
                // login tip
                BaseApplication.openAccountModule(fragment.activity, null, null, null)
            }
        }
    }
}
