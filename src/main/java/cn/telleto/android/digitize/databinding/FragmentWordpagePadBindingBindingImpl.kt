/*
 * Binds a word-page layout to a WordSearchViewModel, a click proxy and a ViewPager2 adapter.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings then snapshots those bits and updates only the views whose inputs changed. Bits
 * 0x1 to 0x100 track the nine observed LiveData slots, 0x200 to 0x800 the three variables and
 * 0x1000 a full refresh. Higher bits are set only inside executeBindings to record which branch of
 * a state or style choice was taken. Clicks on eight toolbar views reach _internalCallbackOnClick
 * with a source id and are routed to the current click proxy, its fragment or an activity launch.
 */
package cn.telleto.android.digitize.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.module.dict.ui.WordPagePadFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import welderex.hub.ViewPagerBindingAdapter
import welderex.hub.ViewStateHelper
import welderex.hub.ClickCallbackListener

/**
 * Passes 9 to the base class as the count of observed local fields, matching slots 0 to 8 in
 * onFieldChange. It hands the base class views taken from fixed indices of the mapBindings array,
 * so each slot must hold the cast type. Index 16 is wrapped in a ViewStubProxy because that stub's
 * content is inflated later.
 */
class FragmentWordpagePadBindingBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentWordpagePadBindingBinding(bindingComponent, root,9
        , os[14] as FrameLayout, os[13] as FrameLayout, os[17] as ImageView, os[15] as LinearLayout, os[10] as ImageView, os[9] as ImageView, ViewStubProxy(os[16] as ViewStub), os[7] as ImageView, os[8] as ImageView, os[5] as LinearLayout, os[12] as ViewPager2, os[11] as ImageView), ClickCallbackListener.Listener {
    // views
    private val mboundView0: LinearLayout
    /**
     * Toolbar container: executeBindings sets its background colour from detailPageStyle and its
     * visibility from toolbarShown.
     */
    private val mboundView1: RelativeLayout
    /**
     * Back button with click source 1; it is passed notInPageMode for visibility, so it shows
     * while inPageMode is null or false.
     */
    private val mboundView2: ImageView
    /**
     * Toolbar button with click source 2, which invokes upDownFunc with the view model's prevUwid;
     * tinted from detailPageStyle.
     */
    private val mboundView3: ImageView
    /**
     * Toolbar button with click source 3, which invokes upDownFunc with nextUwid; tinted from
     * detailPageStyle.
     */
    private val mboundView4: ImageView
    /**
     * Its visibility follows dataLoadStatus being anything other than 3.
     */
    private val mboundView6: LinearLayout
    // listeners
    private val mCallback56: View.OnClickListener?
    private val mCallback59: View.OnClickListener?
    private val mCallback62: View.OnClickListener?
    private val mCallback63: View.OnClickListener?
    private val mCallback57: View.OnClickListener?
    private val mCallback60: View.OnClickListener?
    private val mCallback58: View.OnClickListener?
    private val mCallback61: View.OnClickListener?
    // dirty flag
    private var mDirtyFlags: Long = -0x1

    /**
     * Reports pending work only from this binding's own dirty bits, read under the same lock the
     * setters use; the stub's nested binding is not consulted here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Clears the tags that mapBindings used to locate bound views, links the stub proxy to this
     * binding and builds the eight click listeners once. It then calls invalidateAll so the first
     * pass treats every input as changed.
     */
    init {
        this.flBaseGuideContent.setTag(null)
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as RelativeLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as ImageView
        this.mboundView4.setTag(null)
        this.mboundView6 = os[6] as LinearLayout
        this.mboundView6.setTag(null)
        this.nextWordView.setTag(null)
        this.preWordView.setTag(null)
        // Registers this binding as the stub's container, so the binding created when the stub
        // inflates belongs to this one.
        this.probationViewStub.setContainingBinding(this)
        this.scbStateView.setTag(null)
        this.showOriginalBook.setTag(null)
        this.toolbarRightContainer.setTag(null)
        this.viewPager.setTag(null)
        this.webSettingView.setTag(null)
        setRootTag(root)
        // listeners
        mCallback56 = ClickCallbackListener(this, 1)
        // Each number given here is the sourceId matched in _internalCallbackOnClick: 1 back, 2
        // previous uwid, 3 next uwid, 4 collect, 5 original book, 6 and 7 step by -1 and +1, 8
        // settings.
        mCallback59 = ClickCallbackListener(this, 4)
        mCallback62 = ClickCallbackListener(this, 7)
        mCallback63 = ClickCallbackListener(this, 8)
        mCallback57 = ClickCallbackListener(this, 2)
        mCallback60 = ClickCallbackListener(this, 5)
        mCallback58 = ClickCallbackListener(this, 3)
        mCallback61 = ClickCallbackListener(this, 6)
        // Sets mDirtyFlags to 0x1000, replacing the all-ones initial value, so the first pass
        // reads every LiveData, applies every view state and attaches the click listeners.
        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks root and collects 18 views into an array. Views that
     * carry only ids are placed through sViewsWithIds, and the private constructor then casts
     * every view by index.
     */
    constructor(bindingComponent: DataBindingComponent?,
            root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)) {
    }

    /**
     * Assigns rather than ORs 0x1000: every mask that gates a view update in executeBindings also
     * includes 0x1000, so other pending bits would add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * Dispatches a generated variable id to its typed setter and returns false for any other id,
     * telling the caller this layout has no such variable. A value of the wrong type makes the
     * cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                var variableSet = true
                when (variableId) {
            70 -> {
                setVm(variable as cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel?)
            }
            9 -> {
                setClick(variable as WordPagePadFragment.ClickProxy?)
            }
            1 -> {
                setAdapter(variable as androidx.viewpager2.adapter.FragmentStateAdapter?)
            }
            else -> variableSet = false
        }
            return variableSet
    }

    /**
     * Bit 0x200 is part of every mask that reads a vm LiveData. A new view model therefore makes
     * the next pass reread all nine LiveData and re-register each one in its observation slot; a
     * null vm unregisters them.
     */
    override fun setVm(VmVariable: cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel?) {
        this.mVm = VmVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }
    /**
     * No mask in executeBindings tests bit 0x400, so a new proxy redraws nothing.
     * _internalCallbackOnClick reads mClick at click time instead, and clicks made while it is
     * null do nothing.
     */
    override fun setClick(ClickVariable: WordPagePadFragment.ClickProxy?) {
        this.mClick = ClickVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    /**
     * Bit 0x800 feeds only the 0x1800 mask, so a new adapter reapplies the ViewPager2 adapter and
     * nothing else.
     */
    override fun setAdapter(AdapterVariable: androidx.viewpager2.adapter.FragmentStateAdapter?) {
        this.mAdapter = AdapterVariable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings. Slot n ORs bit 1 shl n, so slot 5 sets 0x20.
     * Returning true makes the base class schedule a rebind, while unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmLeftBtnState(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeVmScbStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeVmToolbarShown(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeVmInPageMode(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeVmShowRightView(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            5 -> {
                return onChangeVmDataLoadStatus(`object` as MutableLiveData<Int>?, fieldId)
            }
            6 -> {
                return onChangeVmDetailPageStyle(`object` as MutableLiveData<Int>?, fieldId)
            }
            7 -> {
                return onChangeVmGuideStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            8 -> {
                return onChangeVmRightBtnState(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1; any other id is
     * ignored and returns false, as in every handler below.
     */
    private fun onChangeVmLeftBtnState(VmLeftBtnState: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x2 drives the collect icon image and, together with detailPageStyle, its tint.
     */
    private fun onChangeVmScbStatus(VmScbStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x4 controls only the toolbar container's visibility.
     */
    private fun onChangeVmToolbarShown(VmToolbarShown: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x8 controls only the back button's visibility.
     */
    private fun onChangeVmInPageMode(VmInPageMode: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x10 controls only toolbarRightContainer's visibility.
     */
    private fun onChangeVmShowRightView(VmShowRightView: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x20 controls only mboundView6's visibility.
     */
    private fun onChangeVmDataLoadStatus(VmDataLoadStatus: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x40 fans out widely because the toolbar background and every icon tint depend on
     * detailPageStyle, so it appears in most masks.
     */
    private fun onChangeVmDetailPageStyle(VmDetailPageStyle: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x80 controls only flBaseGuideContent's visibility.
     */
    private fun onChangeVmGuideStatus(VmGuideStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x100 affects nextWordView's tint and whether it is clickable.
     */
    private fun onChangeVmRightBtnState(VmRightBtnState: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass rather than being lost. The first phase reads each LiveData
     * whose mask meets the snapshot and re-registers it so later changes reach onFieldChange.
     * safeUnbox turns null values into false or 0. The second phase writes only to views whose
     * masks are dirty.
     */
    override fun executeBindings() {
                var dirtyFlags = 0L
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0L
        }
                val vm = mVm
                val adapter = mAdapter
                var scbStatus: LiveData<Boolean>? = null
                var scbStatusValue: Boolean? = null
                var detailPageStyle: LiveData<Int>? = null
                var detailPageStyleValue: Int? = null
                var leftBtnStateValue = false
                var rightBtnStateValue = false
                var toolbarShownValue = false
                var notInPageMode = false
                var showRightViewValue = false
                var dataLoadStatusNot3 = false
                var guideStatusValue = false
                var isDetailPageStyle1 = false
                var scbStateViewDrawable: Drawable? = null
                var toolbarBackgroundColor = 0
                var mboundView2Tint = 0
                var mboundView3Tint = 0
                var mboundView4Tint = 0
                var showOriginalBookTint = 0
                var webSettingViewTint = 0
                // 0x13ff covers the nine LiveData bits, the vm bit and the full-refresh bit, so a
                // click-proxy-only or adapter-only change skips every read.
                if (dirtyFlags and 0x13ffL != 0L) {
                    // 0x1241 rereads leftBtnState when detailPageStyle changes as well, because
                    // preWordView's tint depends on both values.
                    if (dirtyFlags and 0x1241L != 0L) {
                        // read vm.leftBtnState
                        val leftBtnState = vm?.leftBtnState
                        updateLiveDataRegistration(0, leftBtnState)
                        leftBtnStateValue = ViewDataBinding.safeUnbox(leftBtnState?.value)
                        // Records the branch taken: 0x1000000000 when enabled and 0x800000000 when
                        // disabled. The enabled bit later selects a style-based tint for
                        // preWordView.
                        if (leftBtnStateValue) {
                            dirtyFlags = dirtyFlags or 0x1000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x800000000L
                        }
                    }
                    if (dirtyFlags and 0x1202L != 0L) {
                        // read vm.scbStatus
                        scbStatus = vm?.scbStatus
                        updateLiveDataRegistration(1, scbStatus)
                        scbStatusValue = scbStatus?.value
                        val scbStatusUnboxed = ViewDataBinding.safeUnbox(scbStatusValue)
                        if (scbStatusUnboxed) {
                            dirtyFlags = dirtyFlags or 0x1000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x800000L
                        }
                        // Picks the filled or empty collect icon from scbStatus; null counts as
                        // false and gives ic_collect_unselect.
                        scbStateViewDrawable = AppCompatResources.getDrawable(scbStateView.context, if (scbStatusUnboxed)
                            R.drawable.ic_collect_selected
                        else
                            R.drawable.ic_collect_unselect)
                    }
                    if (dirtyFlags and 0x1204L != 0L) {
                        // read vm.toolbarShown
                        val toolbarShown = vm?.toolbarShown
                        updateLiveDataRegistration(2, toolbarShown)
                        toolbarShownValue = ViewDataBinding.safeUnbox(toolbarShown?.value)
                    }
                    if (dirtyFlags and 0x1208L != 0L) {
                        // read vm.inPageMode
                        val inPageMode = vm?.inPageMode
                        updateLiveDataRegistration(3, inPageMode)
                        // A null inPageMode unboxes to false, so notInPageMode becomes true.
                        notInPageMode = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(inPageMode?.value))
                    }
                    if (dirtyFlags and 0x1210L != 0L) {
                        // read vm.showRightView
                        val showRightView = vm?.showRightView
                        updateLiveDataRegistration(4, showRightView)
                        showRightViewValue = ViewDataBinding.safeUnbox(showRightView?.value)
                    }
                    if (dirtyFlags and 0x1220L != 0L) {
                        // read vm.dataLoadStatus
                        val dataLoadStatus = vm?.dataLoadStatus
                        updateLiveDataRegistration(5, dataLoadStatus)
                        val dataLoadStatusValue = dataLoadStatus?.value
                        // A null value unboxes to 0, which also differs from 3, so only an exact 3
                        // makes dataLoadStatusNot3 false.
                        dataLoadStatusNot3 = ViewDataBinding.safeUnbox(dataLoadStatusValue) != 3
                    }
                    if (dirtyFlags and 0x1242L != 0L) {
                        // read vm.detailPageStyle
                        detailPageStyle = vm?.detailPageStyle
                        updateLiveDataRegistration(6, detailPageStyle)
                        detailPageStyleValue = detailPageStyle?.value
                        val detailPageStyleUnboxed = ViewDataBinding.safeUnbox(detailPageStyleValue)
                        // Toolbar background: a value of 0, or null read as 0, picks
                        // toolbar_background_style_0, and any other value picks
                        // toolbar_background_style_1.
                        if (dirtyFlags and 0x1240L != 0L) {
                            val isDetailPageStyle0 = detailPageStyleUnboxed == 0
                            if (isDetailPageStyle0) {
                                dirtyFlags = dirtyFlags or 0x10000000L
                            } else {
                                dirtyFlags = dirtyFlags or 0x8000000L
                            }
                            toolbarBackgroundColor = ViewDataBinding.getColorFromResource(mboundView1, if (isDetailPageStyle0) R.color.toolbar_background_style_0 else R.color.toolbar_background_style_1)
                        }
                        // Only the exact value 1 selects the style_1 icon colours. For example, a
                        // value of 2 gives a toolbar_background_style_1 background with
                        // toolbar_icon_color_style_0 icons, because it is neither 0 nor 1.
                        isDetailPageStyle1 = detailPageStyleUnboxed == 1
                        if (dirtyFlags and 0x1240L != 0L) {
                            if (isDetailPageStyle1) {
                                dirtyFlags = dirtyFlags or 0x44114000L
                            } else {
                                dirtyFlags = dirtyFlags or 0x2208A000L
                            }
                        }
                        if (dirtyFlags and 0x1000000000L != 0L) {
                            if (isDetailPageStyle1) {
                                dirtyFlags = dirtyFlags or 0x40000L
                            } else {
                                dirtyFlags = dirtyFlags or 0x20000L
                            }
                        }
                        // 0x400000 means style 1 and 0x200000 means any other style. 0x200000 lets
                        // the block further down tint the collect icon by scbStatus.
                        if (dirtyFlags and 0x1242L != 0L) {
                            if (isDetailPageStyle1) {
                                dirtyFlags = dirtyFlags or 0x400000L
                            } else {
                                dirtyFlags = dirtyFlags or 0x200000L
                            }
                        }
                        if (dirtyFlags and 0x400000000L != 0L) {
                            if (isDetailPageStyle1) {
                                dirtyFlags = dirtyFlags or 0x100000000L
                            } else {
                                dirtyFlags = dirtyFlags or 0x80000000L
                            }
                        }
                        // The toolbar container's five icons, excluding the arrows and the collect
                        // icon, share one colour chosen by isDetailPageStyle1.
                        if (dirtyFlags and 0x1240L != 0L) {
                            mboundView3Tint = ViewDataBinding.getColorFromResource(mboundView3, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                            showOriginalBookTint = ViewDataBinding.getColorFromResource(showOriginalBook, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                            webSettingViewTint = ViewDataBinding.getColorFromResource(webSettingView, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                            mboundView4Tint = ViewDataBinding.getColorFromResource(mboundView4, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                            mboundView2Tint = ViewDataBinding.getColorFromResource(mboundView2, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                        }
                    }
                    if (dirtyFlags and 0x1280L != 0L) {
                        // read vm.guideStatus
                        val guideStatus = vm?.guideStatus
                        updateLiveDataRegistration(7, guideStatus)
                        guideStatusValue = ViewDataBinding.safeUnbox(guideStatus?.value)
                    }
                    // 0x1340 rereads rightBtnState when detailPageStyle changes too, since
                    // nextWordView's tint uses both. The enabled branch sets 0x400000000, and the
                    // disabled branch sets 0x200000000.
                    if (dirtyFlags and 0x1340L != 0L) {
                        // read vm.rightBtnState
                        val rightBtnState = vm?.rightBtnState
                        updateLiveDataRegistration(8, rightBtnState)
                        rightBtnStateValue = ViewDataBinding.safeUnbox(rightBtnState?.value)
                        if (rightBtnStateValue) {
                            dirtyFlags = dirtyFlags or 0x400000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x200000000L
                        }
                    }
                }
                // A tint stays 0 when no branch below chooses a colour for it.
                var preWordViewTint = 0
                var nextWordViewTint = 0
                // 0x1400000000 is the union of the left and right enabled bits, so this block runs
                // only when at least one arrow is enabled. It reloads detailPageStyle, falling
                // back to the value read above when vm is null, and picks the style colour for
                // each enabled arrow.
                if (dirtyFlags and 0x1400000000L != 0L) {
                    // read vm.detailPageStyle
                    if (vm != null) {
                        detailPageStyle = vm.detailPageStyle
                    }
                    updateLiveDataRegistration(6, detailPageStyle)
                    isDetailPageStyle1 = ViewDataBinding.safeUnbox(if (detailPageStyle != null) detailPageStyle.value else detailPageStyleValue) == 1
                    if (dirtyFlags and 0x1240L != 0L) {
                        if (isDetailPageStyle1) {
                            dirtyFlags = dirtyFlags or 0x44114000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x2208A000L
                        }
                    }
                    if (dirtyFlags and 0x1000000000L != 0L) {
                        if (isDetailPageStyle1) {
                            dirtyFlags = dirtyFlags or 0x40000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x20000L
                        }
                    }
                    if (dirtyFlags and 0x1242L != 0L) {
                        if (isDetailPageStyle1) {
                            dirtyFlags = dirtyFlags or 0x400000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x200000L
                        }
                    }
                    if (dirtyFlags and 0x400000000L != 0L) {
                        if (isDetailPageStyle1) {
                            dirtyFlags = dirtyFlags or 0x100000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x80000000L
                        }
                    }
                    // Only an enabled arrow gets a style colour here; a disabled arrow is greyed
                    // in the blocks below.
                    if (dirtyFlags and 0x1000000000L != 0L) {
                        preWordViewTint = ViewDataBinding.getColorFromResource(preWordView, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                    }
                    if (dirtyFlags and 0x400000000L != 0L) {
                        nextWordViewTint = ViewDataBinding.getColorFromResource(nextWordView, if (isDetailPageStyle1) R.color.toolbar_icon_color_style_1 else R.color.toolbar_icon_color_style_0)
                    }
                }
                // A disabled next button is overridden with font_ccc, and an enabled one keeps the
                // style tint from above. When 0x1340 is clean the tint resets to 0, but it is not
                // applied either, because the apply step tests the same mask.
                if (dirtyFlags and 0x1340L != 0L) {
                    if (!rightBtnStateValue) {
                        nextWordViewTint = ViewDataBinding.getColorFromResource(nextWordView, R.color.font_ccc)
                    }
                } else {
                    nextWordViewTint = 0
                }
                // For example, leftBtnState false gives font_ccc, while leftBtnState true with
                // detailPageStyle 1 keeps toolbar_icon_color_style_1 from the block above.
                if (dirtyFlags and 0x1241L != 0L) {
                    if (!leftBtnStateValue) {
                        preWordViewTint = ViewDataBinding.getColorFromResource(preWordView, R.color.font_ccc)
                    }
                } else {
                    preWordViewTint = 0
                }
                var scbStateViewTint = 0
                // Bit 0x200000 is set only when detailPageStyle is not 1. In that case the collect
                // tint follows scbStatus: toolbar_icon_color_style_0 when false or null, and
                // toolbar_icon_addedscb_style_0 when true.
                if (dirtyFlags and 0x200000L != 0L) {
                    // read vm.scbStatus
                    if (vm != null) {
                        scbStatus = vm.scbStatus
                    }
                    updateLiveDataRegistration(1, scbStatus)
                    val scbStatusUnboxed = ViewDataBinding.safeUnbox(if (scbStatus != null) scbStatus.value else scbStatusValue)
                    if (dirtyFlags and 0x1202L != 0L) {
                        if (scbStatusUnboxed) {
                            dirtyFlags = dirtyFlags or 0x1000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x800000L
                        }
                    }
                    if (dirtyFlags and 0x200000L != 0L) {
                        if (!scbStatusUnboxed) {
                            dirtyFlags = dirtyFlags or 0x4000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x2000000000L
                        }
                    }
                    scbStateViewTint = ViewDataBinding.getColorFromResource(scbStateView, if (!scbStatusUnboxed) R.color.toolbar_icon_color_style_0 else R.color.toolbar_icon_addedscb_style_0)
                }
                // With style 1 the collect tint is toolbar_icon_color_style_1 regardless of
                // scbStatus. For example, style 0 with scbStatus true gives
                // toolbar_icon_addedscb_style_0, while style 1 with scbStatus true gives style_1.
                // The mask is kept so the apply step uses the same condition.
                val scbStateViewTintDirty = dirtyFlags and 0x1242L
                if (scbStateViewTintDirty != 0L) {
                    if (isDetailPageStyle1) {
                        scbStateViewTint = ViewDataBinding.getColorFromResource(scbStateView, R.color.toolbar_icon_color_style_1)
                    }
                } else {
                    scbStateViewTint = 0
                }
                // batch finished
                if (dirtyFlags and 0x1280L != 0L) {
                    // Passes guideStatus, with null read as false, to ViewStateHelper.setVisible
                    // for the guide container.
                    ViewStateHelper.setVisible(this.flBaseGuideContent, guideStatusValue)
                }
                if (dirtyFlags and 0x1240L != 0L) {
                    ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(toolbarBackgroundColor))
                    // imageTintList requires API 21, so below that the background still changes
                    // but the icons keep their own colours.
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        mboundView2.imageTintList =
                            Converters.convertColorToColorStateList(mboundView2Tint)
                        mboundView3.imageTintList =
                            Converters.convertColorToColorStateList(mboundView3Tint)
                        mboundView4.imageTintList =
                            Converters.convertColorToColorStateList(mboundView4Tint)
                        showOriginalBook.imageTintList =
                            Converters.convertColorToColorStateList(showOriginalBookTint)
                        webSettingView.imageTintList =
                            Converters.convertColorToColorStateList(webSettingViewTint)
                    }
                }
                if (dirtyFlags and 0x1204L != 0L) {
                    ViewStateHelper.setVisible(this.mboundView1, toolbarShownValue)
                }
                if (dirtyFlags and 0x1208L != 0L) {
                    ViewStateHelper.setVisible(this.mboundView2, notInPageMode)
                }
                // Listeners are set only on a full refresh because the listener objects never
                // change. The two arrow buttons receive theirs below, together with their
                // clickable state.
                if (dirtyFlags and 0x1000L != 0L) {
                    this.mboundView2.setOnClickListener(mCallback56)
                    this.mboundView3.setOnClickListener(mCallback57)
                    this.mboundView4.setOnClickListener(mCallback58)
                    this.scbStateView.setOnClickListener(mCallback59)
                    this.showOriginalBook.setOnClickListener(mCallback60)
                    this.webSettingView.setOnClickListener(mCallback63)
                }
                if (dirtyFlags and 0x1220L != 0L) {
                    ViewStateHelper.setVisible(this.mboundView6, dataLoadStatusNot3)
                }
                if (dirtyFlags and 0x1340L != 0L) {
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.nextWordView.imageTintList = Converters.convertColorToColorStateList(nextWordViewTint)
                    }
                }
                if (dirtyFlags and 0x1300L != 0L) {
                    // Attaches the next-word listener and sets clickable from rightBtnStateValue,
                    // so a disabled arrow ignores taps as well as turning grey.
                    ViewBindingAdapter.setOnClick(this.nextWordView, this.mCallback62, rightBtnStateValue)
                }
                if (dirtyFlags and 0x1241L != 0L) {
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.preWordView.imageTintList = Converters.convertColorToColorStateList(preWordViewTint)
                    }
                }
                if (dirtyFlags and 0x1201L != 0L) {
                    // Same for the previous-word arrow, with clickable taken from
                    // leftBtnStateValue.
                    ViewBindingAdapter.setOnClick(this.preWordView, this.mCallback61, leftBtnStateValue)
                }
                if (dirtyFlags and 0x1202L != 0L) {
                    ImageViewBindingAdapter.setImageDrawable(this.scbStateView, scbStateViewDrawable)
                }
                if (scbStateViewTintDirty != 0L) {
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        this.scbStateView.imageTintList = Converters.convertColorToColorStateList(scbStateViewTint)
                    }
                }
                if (dirtyFlags and 0x1210L != 0L) {
                    ViewStateHelper.setVisible(this.toolbarRightContainer, showRightViewValue)
                }
                // Reapplied only on an adapter change or a full refresh, never on view model
                // changes.
                if (dirtyFlags and 0x1800L != 0L) {
                    ViewPagerBindingAdapter.setAdapter(this.viewPager, adapter)
                }
        // ViewStubProxy.binding is null until the stub inflates; once it exists, its pending
        // bindings run in the same pass as this one.
        if (probationViewStub?.binding != null) {
            ViewDataBinding.executeBindingsOn(probationViewStub?.binding)
        }
    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // localize variables for thread safety
                val clickProxy = mClick
        // mClick is copied once, so every branch uses the same proxy even if setClick runs
        // meanwhile; each case matches an id given in init.
        when(sourceId) {
            1 -> {
                if (clickProxy != null) {
                    val fragment = clickProxy.fragment

                    // With gtype id 21136, the back button runs the fragment's pendingAction if
                    // one is set and otherwise does nothing. For any other id it navigates up
                    // through the fragment's NavController.
                    val usesPendingAction = WelderexAppEnvApi.getGtypeId() == 21136
                    if (usesPendingAction) {
                        val exitPendingAction = fragment.pendingAction
                        if (exitPendingAction != null) {
                            exitPendingAction.invoke()
                            return
                        }
                    } else {
                        val navigator = NavHostFragment.findNavController(fragment)
                        navigator.navigateUp()
                    }
                }
            }
            2 -> {
                    if (clickProxy != null) {
                        val fragment = clickProxy.fragment
                        // A null prevUwid skips the callback, so the button does nothing.
                        if (fragment.viewModel.prevUwid != null) {
                            clickProxy.upDownFunc.invoke(fragment.viewModel.prevUwid)
                            return
                        }
                    }
            }
            3 -> {
                    if (clickProxy != null) {
                        val fragment = clickProxy.fragment
                        // Likewise, a null nextUwid does nothing.
                        if (fragment.viewModel.nextUwid != null) {
                            clickProxy.upDownFunc.invoke(fragment.viewModel.nextUwid)
                        }
                    }
            }
            4 -> {
                    if (clickProxy != null) {
                        clickProxy.onCollectClick()
                    }
            }
            5 -> {
                    if (clickProxy != null) {
                        val fragment = clickProxy.fragment
                        // For gtype 21003, the page comes from the entry keyed "21003" of the word
                        // at fragment.currentUwid, and the branch returns whether or not it
                        // launches. Other gtypes use viewModel.currentUwid and the entry keyed by
                        // the sourceLive string, and they also pass that source on.
                        val gtype = fragment.viewModel.gtype
                        if (gtype == 21003) {
                            val uwid = fragment.currentUwid
                            val word = fragment.viewModel.getDictWordByUwid(uwid)
                            if (word != null) {
                                val dict = word.dictionary?.get("21003")
                                val bookPage = dict?.page
                                // A missing word or entry, a null page, or a page of 0 or less
                                // launches nothing; a page of 12 opens NativeBookActivity with
                                // extra_data_page 12.
                                if (bookPage != null && bookPage > 0) {
                                    val intent = Intent(fragment.context, NativeBookActivity::class.java)
                                    intent.putExtra("extra_data_page", bookPage)
                                    intent.putExtra("extra_data_uwid", uwid)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    fragment.startActivity(intent)
                                }
                            }
                            return
                        }
                        val uwid = fragment.viewModel.currentUwid
                        // A null or non-String value leaves source null, so no dictionary entry is
                        // looked up and nothing launches.
                        val source = fragment.viewModel.sourceLive.value as? String
                        val word = fragment.viewModel.getDictWordByUwid(uwid)
                        if (word != null) {
                            val page = source?.let { word.dictionary?.get(it) }?.page
                            if (page != null && page > 0) {
                                val intent = Intent(fragment.context, NativeBookActivity::class.java)
                                intent.putExtra("extra_data_page", page)
                                intent.putExtra("extra_data_uwid", uwid)
                                intent.putExtra("extra_data_source", source)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                fragment.startActivity(intent)
                            }
                        }
                    }
            }
            6 -> {
                    if (clickProxy != null) {
                        // The previous and next arrows pass -1 and +1 to preNextFunc. They are
                        // clickable only while leftBtnState or rightBtnState, respectively, is
                        // true.
                        clickProxy.preNextFunc.invoke(-1)
                    }
            }
            7 -> {
                    if (clickProxy != null) {
                        clickProxy.preNextFunc.invoke(1)
                    }
            }
            8 -> {
                    if (clickProxy != null) {
                        clickProxy.onSettingClick()
                    }
            }
        }
    }
    /**
     * sViewsWithIds lists views that carry ids but no binding expressions, with their fixed array
     * slots 14 to 17, and these slots must match the casts in the private constructor. No included
     * layouts are declared, so sIncludes stays null.
     */
    companion object {
        // bind map
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            val includes: ViewDataBinding.IncludedLayouts? = null
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.base_activity_main_container, 14)
            viewsWithIds.put(R.id.ll_word_page_guide, 15)
            viewsWithIds.put(R.id.probationViewStub, 16)
            viewsWithIds.put(R.id.iv_base_guide, 17)
            sIncludes = includes
            sViewsWithIds = viewsWithIds
        }
    }
}
