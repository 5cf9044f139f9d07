/*
 * Shows a word list, either the normal wrong-word list or a full list chosen by the
 * extra_list_type intent extra, and lets the user check rows for deletion. The view model holds
 * the rows, the mode flags isInSelectMode and isInDeletingMode, and the selectNum counter. The
 * lazy adapter's listeners flip each row's checked flag and keep selectNum in step with it.
 * Toolbar text and visibility change by editing the toolbarLive config and posting it again. Each
 * mainListLive emission replaces the adapter data, and an empty emission closes the screen.
 */
package cn.telleto.android.digitize.module.dictation.ui

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.ActivityDictationWrongwordsBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dictation.adapter.DictationWrongExpandableAdapter
import cn.telleto.android.digitize.module.dictation.vm.DictationWrongWordsViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.AudioImageView
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.WrongWordListItem
import welderex.hub.WrongWordsClickListener

// 错词表（包括全词表）界面
public class DictationWrongWordsActivity : BaseVmDbActivity<DictationWrongWordsViewModel, ActivityDictationWrongwordsBinding>() {

    // 试图列表类型，分为 普通（34930）、全词表 类型
    var listType: Int = 0

    // 列表适配器
    val adapter by lazy {
        // The adapter starts with no rows; real rows arrive only through the mainListLive observer
        // in createObserver.
        val adapter = DictationWrongExpandableAdapter(this, emptyList())
        // 点击听单词播放音频
        adapter.setListener { item, iv ->
            // 停止上一个播放，如果上一个和这个不同的话
            viewModel.stopPreAudioPlay(adapter, iv)
            // 启动当前这个的播放
            viewModel.playAudioAndChangeHorn(item, iv)
        }
        // item 支持长按
        adapter.setSelection {
            // 只在非编辑状态下，长按进入删除状态
            if (!viewModel.isInDeletingMode.get() && !viewModel.isInSelectMode.get()) {
                // Long press only enters delete mode, because it is ignored while either mode is
                // on, so it never switches delete mode off.
                toggleDeleteMode()
            }
        }

        // Only the sound icon is handled; clicks on any other child view match no branch and do
        // nothing.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            when (view.id) {
                // Position indexes viewModel.mainList directly, so the adapter and mainList must
                // hold the same rows in the same order. Rows that are not WrongWordListItem
                // are ignored.
                R.id.fiv_dictation_wrong_sound -> {
                    val mainList = viewModel.mainList
                    val theItem = mainList[position]
                    if (theItem is WrongWordListItem) {
                        // 改变前一个的
                        quickAdapter.notifyItemChanged(viewModel.previousSelectPosition)
                        // 设置新的
                        viewModel.previousSelectPosition = position
                        // 语音
                        viewModel.playAudio(theItem.audio_left, view as? AudioImageView) {
                            // 改变喇叭样式
                            (view as? AudioImageView)?.setDrawableArr(adapter.hornDrawables)
                        }
                    }
                }
            }
        }
        // Outside select and delete mode a tap does nothing, so the checked flags and selectNum
        // change only while one of these modes is on.
        adapter.setOnItemClickListener { adapter, view, position ->

            // 如果当前不是选择或者删除状态，则无处理
            if (!viewModel.isInSelectMode.get() && !viewModel.isInDeletingMode.get()) {
                return@setOnItemClickListener
            }

            // 点击取反 checked 状态
            val data = viewModel.selectNum
            val mainList = viewModel.mainList
            if (mainList[position] is WrongWordListItem) {
                val theItem = mainList[position] as WrongWordListItem
                if (theItem.checked) {
                    theItem.checked = false
                    data.set(data.get() - 1)
                } else {
                    theItem.checked = true
                    data.set(data.get() + 1)
                }
                // Only the tapped row is redrawn, which is enough because a tap changes only its
                // own checked flag.
                adapter.notifyItemChanged(position)
            }
            // The select-all text follows the count, so a change from 0 to 1 turns "select all"
            // into "cancel select all".
            refreshSelectAllText()
        }

        return@lazy adapter
    }

    override fun getLayoutId(): Int = R.layout.activity_dictation_wrongwords

    override fun createObserver() {
        // 监听主列表变化！
        viewModel.mainListLive.observe(this) {
            // 应用adapter: it shows the model's own row list (setNewData expands every header)
            adapter.setNewData(viewModel.mainList)
            // Emptiness is judged from the emitted value, while the adapter is given
            // viewModel.mainList. A null or empty emission hides the edit button, shows a toast
            // and finishes the activity.
            if (it?.isNotEmpty() == true) {
                // 显示编辑按钮
                setRightBtnVisible(true)
            } else {
                // 不显示编辑按钮
                setRightBtnVisible(false)
                // 显示列表为空，退出这个界面
                WelderexAppUiApi.showToast(getString(R.string.empty_wrongset))
                this@DictationWrongWordsActivity.finish()
            }
        }
    }

    /**
     * Reloads rows for the current listType; DeleteSelectedWordsListener calls this after it has
     * written to the database.
     */
    override fun initData() {
        // 刷新数据
        viewModel.refreshData(listType)
    }

    override fun initView() {
        // A missing extra falls back to 34930, which gives the normal list with the edit button.
        listType = intent.getIntExtra("extra_list_type", 34930)

        // 初始化使用 viewModel ！
        val binding = dataBinding
        binding.vm = viewModel
        val toolbar = viewModel.toolbarLive

        val config = BaseToolbarConfig()
        // The normal type gets the edit text and click mode 0. Any other value shows
        // extra_list_count in the title and uses click mode 1, with no button text set here.
        if (listType == 34930) {
            // 普通类型
            // 设置标题
            config.title.set(getString(R.string.dictation_wrong_title))
            // 右侧文字按钮显示 点击切换编辑模式
            config.textBtnOne = getString(R.string.title_edit)
            // 设置点击监听
            config.textBtnOneClick = WrongWordsClickListener(this, 0)
        } else {
            // 全词表类型
            val count = intent.getIntExtra("extra_list_count", 0)
            // 显示总数量！
            config.title.set(getString(R.string.dictation_all_list_title, "$count"))
            config.textBtnOneClick = WrongWordsClickListener(this, 1)
        }
        // 后退按钮新的监听
        config.backClickListener = WrongWordsClickListener(this, 2)
        // postValue delivers on the main thread later, so bound views pick up the config after
        // initView returns.
        toolbar.postValue(config)


        // 配置 list
        binding.rvDictationWrongMainList.let {
            it.layoutManager = LinearLayoutManager(this@DictationWrongWordsActivity, RecyclerView.VERTICAL, false)
            it.addItemDecoration(DividerItemDecoration(this@DictationWrongWordsActivity, DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }
        // 设置全部选中按钮
        binding.btnDictationWrongStartSelect.setOnClickListener(SelectClickListener(this, binding, 1))
        // Both bottom buttons reuse the shared click classes; the integer picks which action they
        // take.
        binding.tvDictationWrongStartBtn.setOnClickListener(WrongWordsClickListener(this, 3))
    }

    /**
     * 刷新选择所有按钮文字
     * 如果在编辑或者删除模式下，有选中项时显示取消全选，否则显示全选
     */
    fun refreshSelectAllText() {
        if (!viewModel.isInDeletingMode.get() && !viewModel.isInSelectMode.get()) {
            return
        }
        // A count of 0 shows "select all"; any count above 0, such as 1, shows "cancel select
        // all".
        val selectCount = viewModel.selectNum.get()
        if (selectCount == 0) {
            setTopBtnOneText(viewModel.getString(R.string.select_all))
        } else {
            setTopBtnOneText(viewModel.getString(R.string.cancel_select_all))
        }
    }

    /**
     * Resets every checked flag and the counter first, then leaves select mode and delete mode,
     * whichever is on, and restores the toolbar.
     */
    fun exitSelectMode() {
        val isFlexMode = viewModel.isInSelectMode
        val mainList = viewModel.mainList
        if (mainList.isNullOrEmpty()) {
            // 列表为空时关闭界面
            this@DictationWrongWordsActivity.finish()
        }

        // 全部取消选中
        for (i in mainList) {
            if (i is WrongWordListItem) {
                i.checked = false
            }
        }
        // 设置计数
        viewModel.selectNum.set(0)

        // 退出选择模式
        if (isFlexMode.get()) {
            // After select mode, the normal list gets back its edit button and text; other list
            // types hide the right button.
            isFlexMode.set(false)
            // 回到普通模式
            if (listType == 34930) {
                setRightBtnVisible(true)
                setTopBtnOneText(viewModel.getString(R.string.title_edit))
                adapter.notifyDataSetChanged()
            } else {
                setRightBtnVisible(false)
            }
            val exchangeAdapter = adapter
            exchangeAdapter.isEditable = false
            exchangeAdapter.notifyDataSetChanged()
            // 清空 checked 列表
            viewModel.checkedHistoryList.clear()
        }
        // 退出删除模式
        if (viewModel.isInDeletingMode.get()) {
            // 关闭删除模式
            toggleDeleteMode()
            // 切换为未删除模式
            setTopBtnOneText(viewModel.getString(R.string.title_edit))
            adapter.notifyDataSetChanged()
        }
        // Both mode flags are off by now, so this returns at its first check.
        refreshSelectAllText()
    }

    /**
     * The first back press only leaves select or delete mode; a later one closes the screen.
     */
    override fun onBackPressed() {
        // 在编辑或者删除模式下，优先退出这些模式
        if (viewModel.isInSelectMode.get() || viewModel.isInDeletingMode.get()) {
            exitSelectMode()
            return
        }
        // 否则执行原本的退出功能
        super.onBackPressed()
    }

    /**
     * 设置确定按钮文字
     */
    fun setTopBtnOneText(string: String) {
        val toolbarLive = viewModel.toolbarLive
        val value = toolbarLive.value
        value?.textBtnOne = string
        // When the toolbar value is null the text is not set, and null is posted again.
        toolbarLive.postValue(value)
    }

    /**
     * 设置标题栏右侧按钮是否显示
     */
    fun setRightBtnVisible(visible: Boolean) {
        val toolbarLive = viewModel.toolbarLive
        val value = toolbarLive.value
        // rightBtnContentVisible is set in place and the config is posted as well, so observers of
        // either one see the change.
        value?.rightBtnContentVisible?.set(visible)
        toolbarLive.postValue(value)
    }

    /**
     * 切换删除模式
     */
    fun toggleDeleteMode() {
        // 进入删除模式前清空已选记录
        if (!viewModel.isInDeletingMode.get()) {
            // History is cleared only when entering delete mode, not when leaving it.
            viewModel.checkedHistoryList.clear()
        }
        // 切换删除状态
        viewModel.isInDeletingMode.set(!viewModel.isInDeletingMode.get())
        val exchangeAdapter = adapter
        // The adapter's editable state always copies the delete flag after the toggle.
        exchangeAdapter.isEditable = viewModel.isInDeletingMode.get()
        exchangeAdapter.notifyDataSetChanged()
        refreshSelectAllText()
    }
}
