/*
 * Binds a multi-type home lesson list, choosing the layout by view type. Type 1 binds nothing,
 * type 2 shows a group header at zero height, and type 4 shows a sized game banner that opens the
 * lesson introduction. Type 3 falls through to shared code that fills a lesson row: cover, title,
 * optional subtitle, author, introduction, red dot and an optional recommendation line whose text,
 * color and visibility depend on its live flag. Banner sizes come from the screen width and are
 * computed once, on first use. The companion helpers start activities through the adapter's
 * context.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telleto.android.digitize.module.home.ui.HomeModuleIdiomStoryWebActivity
import cn.telleto.android.digitize.module.lesson.ui.LessonIntroductionActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.pojo.RecommendTodayInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import org.apache.commons.lang3.StringUtils

//首页课程标签页的多类型列表适配器
@Suppress("MemberVisibilityCanBePrivate")
class HomeTabLessonAdapter(data: List<MultiItemEntity>, resources: Resources) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    //首次使用时计算一次
    private val gameBannerWidth by lazy {
        // Screen width minus 36 dp converted to pixels, read on first use and then kept.
        resources.displayMetrics.widthPixels - WelderexAppUiApi.dip2px(36f)
    }
    private val gameBannerHeight by lazy {
        // Keeps a 1017:573 ratio with integer math: a 1044 px width gives 1044*573/1017 = 588 px.
        gameBannerWidth * 573 / 1017
    }

    //首次使用时计算一次
    private val lessonBannerHeight by lazy {
        resources.displayMetrics.widthPixels * 174 / 375
    }


    /**
     * These type numbers must match the cases in convert, which picks its branch by the same
     * values.
     */
    init {
        addItemType(1, R.layout.item_layout_home_tab_banner)
        addItemType(2, R.layout.item_layout_home_tab_group)
        addItemType(3, R.layout.item_layout_home_tab_lesson)
        addItemType(4, R.layout.item_layout_home_tab_game)
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        // Every branch except type 3 returns, so the code after the when runs only for lesson
        // rows.
        when(holder.itemViewType) {
            1 -> {
                // The cast only checks the item type and throws on a mismatch.
                item as HomeModuleInfo.HomeModuleIntroInfo
                return
            }
            2 -> {
                val entity = (item as HomeModuleInfo.HomeModuleIntroInfo).apply {
                    // A zero height keeps the header row in the list but makes it take no space.
                    holder.itemView.layoutParams.height = 0
                }
                WelderexLogApi.info(TAG, "dtype = ${entity.dtype}  entity.banner = ${entity.banner}")

                val groupTitle: TextView = holder.getView(R.id.tv_group_title)
                val viewAll: View = holder.getView(R.id.tv_view_all)
                groupTitle.text = entity.title
                viewAll.visibility = if (entity.layoutViewAll) View.VISIBLE else View.GONE
                viewAll.setOnClickListener { }
                return
            }
            3 -> {
            }
            4 -> {
                val entity = item as HomeModuleInfo.HomeModuleIntroInfo
                WelderexLogApi.info(TAG, "dtype = ${entity.dtype}  entity.banner = ${entity.banner}")

                holder.getView<ImageView>(R.id.iv_game_banner).apply {
                    // Reassigning the edited params makes the view apply the new banner size.
                    val params = layoutParams.apply {
                        width = gameBannerWidth
                        height = gameBannerHeight
                    }
                    layoutParams = params
                }.let {
                    WelderexAppUiApi.loadNetImage(it, entity.banner, R.drawable.cover_module_banner_default)
                    it.setOnClickListener {
                        // Here this is the adapter, since the click lambda is created inside
                        // convert.
                        openLessonIntroduction(this, entity)
                    }
                }
                return
            }
            else -> return
        }

        val entity = item as HomeModuleInfo.HomeModuleIntroInfo
        WelderexAppUiApi.loadNetImage(holder.getView(R.id.iv_icon), entity.cover, R.drawable.cover_module_default)
        holder.setText(R.id.tv_title, entity.title)

        holder.setGone(R.id.tv_sub_title, !(entity.subtitle.isNullOrEmpty()))
        holder.setText(R.id.tv_sub_title, entity.subtitle)

        // Authors are joined with single spaces. A null or empty author gives one space, which
        // trims to empty and feeds the same visibility check as having no author.
        val authorText = if (entity.author.isNullOrEmpty()) " " else StringUtils.join(entity.author, " ")
        holder.setText(R.id.tv_author, authorText)
        holder.setGone(R.id.tv_author, authorText.trim().isNotEmpty())

        val tvIntroduction: TextView = holder.getView(R.id.tv_introduction)
        val tvUnitList: TextView = holder.getView(R.id.tv_unit_list)
        val tvLiveBroadcast: TextView = holder.getView(R.id.tv_live_broadcast)
        tvIntroduction.text = entity.introduction
        tvIntroduction.visibility = if (entity.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE

        // A missing customer shows a single space.
        holder.setText(R.id.tv_customer, entity.customer ?: " ")
        // Rows are recycled, so the recommendation row and the live badge are reset to hidden
        // first; only a present recommendTodayInfo can show them again.
        holder.getView<LinearLayout>(R.id.ll_lesson_recommend).visibility = View.GONE
        tvLiveBroadcast.visibility = View.GONE

        entity.recommendTodayInfo?.let { it ->

            val tvLessonRecommend: TextView = holder.getView(R.id.tv_lesson_recommend)
            val layoutLesson: LinearLayout = holder.getView(R.id.ll_lesson_recommend)

            entity.recommendTodayInfo?.let {
                // The live badge shows only for "0"; "1" uses the hint color, and any other value
                // uses the theme color.
                tvLiveBroadcast.visibility = if ("0" == it.live) View.VISIBLE else View.GONE
                tvLessonRecommend.setTextColor(WelderexAppUiApi.getCompatColor(if ("1" == it.live) R.color.font_color_hint else R.color.theme_color))

                // For "0" the row shows the plain title. For "1" it shows the live hint, using
                // liveTime when that is present, and the row is always shown. Any other value,
                // null included, uses the recommend-today text. In the "0" and other cases, an
                // empty title hides the row.
                when (it.live) {
                    "0" -> {
                        tvLessonRecommend.text = it.title ?: ""
                        layoutLesson.visibility = if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    "1" -> {
                        tvLessonRecommend.text =
                            if (it.liveTime.isNullOrEmpty()) mContext.getString(R.string.live_broadcast_hint, it.title ?: "")
                            else mContext.getString(R.string.live_broadcast_time_hint, it.liveTime, it.title ?: "")
                        layoutLesson.visibility = View.VISIBLE
                    }

                    else -> {
                        tvLessonRecommend.text = mContext.getString(R.string.recommend_today, it.title ?: "")
                        layoutLesson.visibility = if (it.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }

                // Each bind sets a new listener, so a recycled row opens the recommendation it
                // currently shows.
                layoutLesson.setOnClickListener { _ ->
                    openIdiomStoryPage(it, this, entity)
                }
            }
        }

        val redPoint = holder.getView<ImageView>(R.id.red_point_image)
        // A null redPoint counts as false and hides the dot.
        redPoint.visibility = entity.redPoint?.let { if (it) View.VISIBLE else View.GONE } ?: View.GONE
    }

    companion object {

        //跳转到成语故事 web 页面
        fun openIdiomStoryPage(
            it: RecommendTodayInfo,
            adapter: HomeTabLessonAdapter,
            entity: HomeModuleInfo.HomeModuleIntroInfo
        ) {
            it.module

            // The page gets the entity's id, dtype and recommend_path, the recommendation's uwid,
            // and a fixed extra_page value.
            val intent = Intent(adapter.mContext, HomeModuleIdiomStoryWebActivity::class.java)

            intent.putExtra("extra_id", entity.id)
            intent.putExtra("extra_data", entity.dtype)
            intent.putExtra("extra_html", entity.recommend_path)
            intent.putExtra("extra_page", "go_to_detail_page")

            intent.putExtra("extra_content_id", it.uwid)
            adapter.mContext.startActivity(intent)


        }

        fun openLessonIntroduction(adapter: HomeTabLessonAdapter, entity: HomeModuleInfo.HomeModuleIntroInfo) {
            //跳转到课程介绍页面
            val intent = Intent(adapter.mContext, LessonIntroductionActivity::class.java)
            // Only the entity's dtype is passed, under the key product_dtype.
            intent.putExtra("product_dtype", entity.dtype)
            adapter.mContext.startActivity(intent)
        }
    }
}
