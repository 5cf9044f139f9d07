package cn.telleto.android.digitize.module.fulu.utils

import android.content.Context
import android.content.Intent
import cn.telleto.android.digitize.module.fulu.ui.FuluStudyActivity
import cn.telleto.android.digitize.pojo.FuluContentInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Page helpers of the appendix (附录) screens.
 */
object FuluPageUtils {

    /**
     * Opens the appendix study page of module [moduleId] on the page of node [parentKey]; [key] is
     * the entry chosen in it.
     */
    @JvmStatic
    fun startFuluViewPageActivity(context: Context?, moduleId: String?, parentKey: String?, key: String) {
        context ?: return
        val intent = Intent(context, FuluStudyActivity::class.java).apply {
            putExtra("extra_fulu_key", moduleId)
            putExtra("extra_fulu_parent_key", parentKey)
            putExtra("extra_fulu_child_key", key)
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The rows of a node's entry list: per category a heading row (its name) followed by its
     * entries; a node without categories lists nothing.
     */
    @JvmStatic
    fun buildContentItems(info: FuluContentInfo?): MutableList<MultiItemEntity> {
        val rows = ArrayList<MultiItemEntity>()
        info?.categorys?.forEach { category ->
            if (!category.name.isNullOrEmpty()) {
                rows.add(FuluContentInfo.FuluMenuItem().apply { name = category.name })
            }
            category.sense?.let { rows.addAll(it) }
        }
        return rows
    }
}
