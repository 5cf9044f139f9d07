/*
 * Binds offline word-package rows, deriving labels, icons, visibility and progress from each
 * item's status code. Clickable regions store the adapter position in their tag. The download and
 * cancel areas share downloadStateListener, and the info area and arrow share expandListener, so
 * the host learns the row from the tag and the action from the clicked view. convert does a full
 * bind per status, while convertPayloads handles partial refreshes by always drawing the
 * running-download layout. For statuses 0, 3, 4 and 5, convert also writes isExpand = false back
 * into the item.
 */
package cn.telleto.android.digitize.module.set.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.pojo.CikuPackageInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The list may be null; both listeners are attached to several child views on every bind rather
 * than to the whole row.
 */
class OfflineCikuListAdapter(list: ArrayList<CikuPackageInfo>?,
                             val expandListener: View.OnClickListener,
                             val downloadStateListener: View.OnClickListener
) : BaseQuickAdapter<CikuPackageInfo, BaseViewHolder>(R.layout.layout_offline_download_item, list) {

    override fun convert(helper: BaseViewHolder, item: CikuPackageInfo) {
        val title = item.info.word
        val description = item.info.summary
        helper.setText(R.id.package_name, title)
                .setText(R.id.package_notice, description)

        //根据下载状态进行对应设置
        val downloadState = item.status
        // An empty progressName, or the literal text null, falls back to 0KB, so with totalSize
        // 12MB the size line reads 0KB/12MB rather than null/12MB.
        var progressName = item.progressName
        if (TextUtils.isEmpty(progressName) || progressName == "null") {
            progressName = "0KB"
        }
        val mainLayout = helper.itemView
        val downloadLayout = mainLayout.findViewById<LinearLayout>(R.id.package_download_layout)
        downloadLayout.setOnClickListener(downloadStateListener)
        // The shared listeners receive only the clicked view, so this tag, holding the position at
        // bind time, is what identifies the row.
        downloadLayout.tag = helper.adapterPosition

        val expandLayout = mainLayout.findViewById<LinearLayout>(R.id.package_info_layout)
        expandLayout.setOnClickListener(expandListener)
        expandLayout.tag = helper.adapterPosition

        val expandIconIv = mainLayout.findViewById<ImageView>(R.id.arrow_iv)
        expandIconIv.setOnClickListener(expandListener)
        expandIconIv.tag = helper.adapterPosition

        val cancelLayout = mainLayout.findViewById<RelativeLayout>(R.id.cancel_layout)
        val statusTv = mainLayout.findViewById<TextView>(R.id.package_state)
        // Rows are recycled, so the state text is reset to main_red on every bind; only status 4
        // switches it to font_color_main, which keeps that colour from carrying over into rows
        // bound later.
        statusTv.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.main_red))
        cancelLayout.setOnClickListener(downloadStateListener)
        cancelLayout.tag = helper.adapterPosition

        // Statuses 0, 3, 4 and 5 show the static info layout with the arrow and cancel area
        // hidden. Statuses 1, 2 and 6 show the progress layout with the arrow, and show the cancel
        // area only while isExpand is true. A status outside 0 to 6 matches no branch, so these
        // views keep whatever the previous bind left.
        when (downloadState) {
            // Status 4 hides both the action icon and its text, leaving only the downloaded label
            // and the size.
            4 -> {
                item.isExpand = false
                statusTv.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.font_color_main))
                helper.setText(R.id.package_state, R.string.package_has_download)
                        .setText(R.id.package_size_tv, item.totalSize)
                        .setGone(R.id.ic_ciku_state_iv, false)
                        .setGone(R.id.tv_download_state, false)
                        .setGone(R.id.download_info_layout, true)
                        .setGone(R.id.download_progress_layout, false)
                        .setGone(R.id.arrow_iv, false)
                        .setGone(R.id.cancel_layout, false)
            }
            // Status 3 shares the downloaded label with status 4 but still offers the install
            // action and icon.
            3 -> {
                item.isExpand = false
                helper.setText(R.id.package_state, R.string.package_has_download)
                        .setText(R.id.tv_download_state, R.string.click_install)
                        .setText(R.id.package_size_tv, item.totalSize)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setGone(R.id.tv_download_state, true)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_setup_install)
                        .setGone(R.id.download_info_layout, true)
                        .setGone(R.id.download_progress_layout, false)
                        .setGone(R.id.arrow_iv, false)
                        .setGone(R.id.cancel_layout, false)
            }
            // Status 0 offers an immediate download with the download icon.
            0 -> {
                item.isExpand = false
                helper.setText(R.id.package_name, title)
                        .setText(R.id.package_size_tv, item.totalSize)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setGone(R.id.tv_download_state, true)
                        .setText(R.id.package_state, R.string.package_not_download)
                        .setText(R.id.tv_download_state, R.string.down_load_rightnow)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_setup_download)
                        .setGone(R.id.download_info_layout, true)
                        .setGone(R.id.download_progress_layout, false)
                        .setGone(R.id.arrow_iv, false)
                        .setGone(R.id.cancel_layout, false)
            }
            // Status 5 offers an update download with the update icon.
            5 -> {
                item.isExpand = false
                helper.setText(R.id.package_name, title)
                        .setText(R.id.package_size_tv, item.totalSize)
                        .setGone(R.id.tv_download_state, true)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setText(R.id.package_state, R.string.package_update)
                        .setText(R.id.tv_download_state, R.string.update_down_load_rightnow)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_setup_update)
                        .setGone(R.id.download_info_layout, true)
                        .setGone(R.id.download_progress_layout, false)
                        .setGone(R.id.arrow_iv, false)
                        .setGone(R.id.cancel_layout, false)
            }
            // Status 1 shows the stop label with a cancel icon, the size as
            // progressName/totalSize, and the bar at item.progress.
            1 -> {
                helper.setText(R.id.tv_download_state, R.string.ciku_stop)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_delete_close_cancel)
                        .setText(R.id.package_download_size_tv, "$progressName/${item.totalSize}")
                        .setGone(R.id.download_info_layout, false)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setGone(R.id.tv_download_state, true)
                        .setGone(R.id.download_progress_layout, true)
                        .setGone(R.id.arrow_iv, true)
                        .setGone(R.id.cancel_layout, item.isExpand)
                helper.setProgress(R.id.download_progress, item.progress)
                // The arrow points down while expanded and up while collapsed, in step with the
                // cancel area being shown only when isExpand is true.
                if (item.isExpand) {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_down_24dp)
                } else {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_up_24dp)
                }
            }
            // Status 2 shows the pause label with a play icon, and always displays 0KB and an
            // empty bar whatever item.progress holds.
            2 -> {
                helper.setText(R.id.tv_download_state, R.string.ciku_pause)
                        .setGone(R.id.tv_download_state, true)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_setup_play)
                        .setText(R.id.package_download_size_tv, "0KB")
                        .setGone(R.id.download_info_layout, false)
                        .setGone(R.id.download_progress_layout, true)
                        .setGone(R.id.arrow_iv, true)
                        .setGone(R.id.cancel_layout, item.isExpand)
                helper.setProgress(R.id.download_progress, 0)
                if (item.isExpand) {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_down_24dp)
                } else {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_up_24dp)
                }
            }
            // Status 6 shows the waiting label with a pause icon but keeps the real size and
            // progress, as status 1 does.
            6 -> {
                helper.setText(R.id.tv_download_state, R.string.ciku_wait_down)
                        .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_setup_pause)
                        .setText(R.id.package_download_size_tv, "$progressName/${item.totalSize}")
                        .setGone(R.id.download_info_layout, false)
                        .setGone(R.id.ic_ciku_state_iv, true)
                        .setGone(R.id.tv_download_state, true)
                        .setGone(R.id.download_progress_layout, true)
                        .setGone(R.id.arrow_iv, true)
                        .setGone(R.id.cancel_layout, item.isExpand)
                helper.setProgress(R.id.download_progress, item.progress)
                if (item.isExpand) {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_down_24dp)
                } else {
                    helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_up_24dp)
                }
            }
        }
    }

    /**
     * Draws the status 1 layout regardless of item.status, so a payload refresh always shows the
     * row as a running download with its current progress. The colour reset and click tags from
     * convert are not repeated here.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: CikuPackageInfo, payloads: List<Any?>) {
        super.convertPayloads(helper, item, payloads)
        var progressName = item.progressName
        if (TextUtils.isEmpty(progressName) || progressName == "null") {
            progressName = "0KB"
        }
        helper.setText(R.id.tv_download_state, R.string.ciku_stop)
                .setImageResource(R.id.ic_ciku_state_iv, R.drawable.ic_delete_close_cancel)
                .setText(R.id.package_download_size_tv, "$progressName/${item.totalSize}")
                .setGone(R.id.download_info_layout, false)
                .setGone(R.id.ic_ciku_state_iv, true)
                .setGone(R.id.tv_download_state, true)
                .setGone(R.id.download_progress_layout, true)
                .setGone(R.id.arrow_iv, true)
                .setGone(R.id.cancel_layout, item.isExpand)
        helper.setProgress(R.id.download_progress, item.progress)
        if (item.isExpand) {
            helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_down_24dp)
        } else {
            helper.setImageResource(R.id.arrow_iv, R.drawable.ic_arrow_drop_up_24dp)
        }
    }
}
