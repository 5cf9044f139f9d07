/*
 * Settings dialog with fourteen on/off rows for the English word book detail page, whose state is
 * persisted as a set of string codes through a SharedPreferenceDelegate. initData turns the stored
 * set into a positional boolean list, where index 0 to 13 map to the codes 059, 060, 090, 061 up
 * to 071. It hands that list to WordBookSortAdapter and registers a listener. On each toggle, the
 * listener updates the list, rebuilds the entire code set and stores it. The back icon, shown
 * unless the "back_show" argument is false, reopens the word detail setting dialog and then
 * dismisses this one.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogEnglishWordBookSortBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * 英语单词详情-单词书详情页设置Dialog
 */
class DialogEnglishBookSort : BaseViewBindingDialogFragment<LayoutDialogEnglishWordBookSortBinding>(),
        View.OnClickListener {

    /**
     * Created in initView; initData reaches it only through safe calls, so nothing is bound if
     * initView has not run first.
     */
    private var adapter: WordBookSortAdapter? = null

    private var backShow = true // 返回图标是否显示，true:显示，false不显示

    /**
     * Stored under preference key "058"; the default set leaves out "060" and "090", so on first
     * use those two rows start unchecked while the other twelve start checked.
     */
    private val userDefinedItemStore = SharedPreferenceDelegate(
        "058",
        setOf("059", "061", "062", "063",
            "064", "065", "066", "067", "068", "069", "070", "071")
    )

    /**
     * Each assignment replaces and persists the whole set; reads return the stored set or the
     * default above.
     */
    var userDefinedItem: Set<String> by userDefinedItemStore

    /**
     * Index equals the adapter row, and each index is tied to one code by the fixed order in
     * initData and in the sort listener.
     */
    private var checkedList: ArrayList<Boolean>? = null

    companion object{
        // 日志tag，获取当前类名
        private val TAG by lazy {
            DialogEnglishBookSort::class.java.simpleName
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_english_word_book_sort
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {
        return null
    }

    override fun initView() {
        // Both a missing argument and missing arguments fall back to true; the one flag controls
        // both the back icon and the title hint.
        backShow = arguments?.getBoolean("back_show", true)?:true
        binding.layoutCommonBack.ivBack.visibility = if (backShow) View.VISIBLE else View.GONE
        binding.llDetailSettingTitleHint.visibility = if (backShow) View.VISIBLE else View.GONE

        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
        binding.recycleViewZi.layoutManager = LinearLayoutManager(context)
        adapter = WordBookSortAdapter(this)
        binding.recycleViewZi.adapter = adapter

    }

    override fun initData() {
        // 设置加载数据
        if (checkedList != null && checkedList!!.isNotEmpty()) {
            checkedList!!.clear()
        } else {
            checkedList = ArrayList()
        }
        // The order of these checks fixes the index of each code; e.g. a stored set {"059", "090"}
        // yields [true, false, true, false, …] with the rest false.
        if (userDefinedItem.contains("059")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("060")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("090")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("061")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("062")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("063")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("064")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("065")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("066")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("067")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("068")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("069")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("070")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        if (userDefinedItem.contains("071")) {
            checkedList?.add(true)
        } else {
            checkedList?.add(false)
        }
        // The listener below mutates this same checkedList object in place.
        adapter?.setNewData(checkedList)
        // Each toggle writes the new value at its row, then rebuilds the set from all fourteen
        // entries, so the stored set always matches the full list; e.g. unchecking row 2 drops
        // "090" and keeps every other checked code.
        adapter?.setSortListener { position, isCheck ->
            val newUserItems: MutableSet<String> = mutableSetOf()
            checkedList?.set(position!!, isCheck!!)
            for((index, value) in checkedList!!.withIndex()){
                // The index-to-code mapping must stay in step with the order used when the list
                // was filled above; indices beyond 13 would add nothing.
                when(index){
                    0->{
                        if (value) {
                            newUserItems.add("059")
                        }
                    }
                    1->{
                        if (value) {
                            newUserItems.add("060")
                        }
                    }
                    2->{
                        if (value) {
                            newUserItems.add("090")
                        }
                    }
                    3->{
                        if (value) {
                            newUserItems.add("061")
                        }
                    }
                    4->{
                        if (value) {
                            newUserItems.add("062")
                        }
                    }
                    5->{
                        if (value) {
                            newUserItems.add("063")
                        }
                    }
                    6->{
                        if (value) {
                            newUserItems.add("064")
                        }
                    }
                    7->{
                        if (value) {
                            newUserItems.add("065")
                        }
                    }
                    8->{
                        if (value) {
                            newUserItems.add("066")
                        }
                    }
                    9->{
                        if (value) {
                            newUserItems.add("067")
                        }
                    }
                    10->{
                        if (value) {
                            newUserItems.add("068")
                        }
                    }
                    11->{
                        if (value) {
                            newUserItems.add("069")
                        }
                    }
                    12->{
                        if (value) {
                            newUserItems.add("070")
                        }
                    }
                    13->{
                        if (value) {
                            newUserItems.add("071")
                        }
                    }
                }
            }
            // Assigning through the delegated property writes the new set to shared preferences.
            userDefinedItem = newUserItems
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the word detail setting dialog for the activity before dismissing this one, so
            // the user returns to that screen.
            R.id.iv_back, R.id.layout_common_back -> { // 返回详情页设置
                welderex.hub.DialogFactory.showWordDetailSetting(activity, null)
                dismiss()
            }
            R.id.fab_close-> { // 关闭
                dismiss()
            }
        }
    }
}
