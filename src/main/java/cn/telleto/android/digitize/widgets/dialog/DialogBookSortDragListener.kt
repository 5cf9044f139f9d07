/*
 * Handles drag events of the DialogBookSort sort list. Each drag phase is logged, a drag start
 * gives haptic feedback, and a drag end redraws the whole list and saves the new order on the IO
 * dispatcher. If the owner's vibrator or adapter is null, that step is skipped.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AndroidCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 书籍排序列表的拖拽监听器
 */
class DialogBookSortDragListener(
    private val owner: DialogBookSort
) : OnItemDragListener {
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
        WelderexLogApi.error(owner.logTag, "onItemDragMoving()")
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        WelderexLogApi.error(owner.logTag, "onItemDragStart()")
        // From Android O on, vibrate takes the object from AndroidCompat.createVibration. Earlier
        // versions play the owner's pattern once, because repeat index -1 means no repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            owner.vibrator?.vibrate(AndroidCompat.createVibration())
        } else {
            // 拖动开始，震动提示
            owner.vibrator?.vibrate(owner.vibratePattern, -1)
        }
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        WelderexLogApi.error(owner.logTag, "onItemDragEnd()")
        owner.sortAdapter?.notifyDataSetChanged()

        // 排序结束后保存排序结果
        owner.launch(Dispatchers.IO) {
            owner.saveBookSortData()
        }
    }
}
