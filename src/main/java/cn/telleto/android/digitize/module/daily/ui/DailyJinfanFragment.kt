/*
 * Shows a word's near and opposite words for the daily module's dtype. loadFragmentData reads the
 * entry from the shared dailyModuleViewModel, sets the header from its title or word, and fills
 * two text views through buildSpannedText. Each text view is hidden when its source list is null
 * or empty. buildSpannedText puts a type icon first and then appends the words with spacing.
 */
package cn.telleto.android.digitize.module.daily.ui

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import cn.telleto.android.digitize.databinding.LayoutDailyJinfanContentBinding
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.NullToEmpty
import welderex.hub.StatusBarHelper
import welderex.hub.hide
import welderex.hub.show

/**
 * 每日-近反义词
 */
class DailyJinfanFragment : BaseDailyModuleFragment<LayoutDailyJinfanContentBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.layout_daily_jinfan_content

    }



    override fun loadFragmentData() {
        super.loadFragmentData()

        // Returns early when there is no entry, so the views keep whatever they showed before.
        dailyModuleViewModel.bianxiWordByDtype[moduleDtype]?: return
        contentBinding.let {
            dailyModuleViewModel.bianxiWordByDtype[moduleDtype]?.let { item ->
                it.setContent(item.title ?: item.word)
                // mapNotNull drops entries without a word, and a null list becomes empty.
                // Visibility checks the raw list, so entries that all lack a word still show the
                // view with just the icon.
                it.tvJinText.text = buildSpannedText( item.jin?.mapNotNull { it.word } ?: listOf()  , true)
                if( !item.jin.isNullOrEmpty() )
                    it.tvJinText.show()
                else it.tvJinText.hide()
                it.tvFanText.text = buildSpannedText(item.fan?.mapNotNull { it.word } ?: listOf() , false )
                if( !item.fan.isNullOrEmpty() )
                    it.tvFanText.show()
                else it.tvFanText.hide()
            }
        }

    }

    /**
     * 生成文本
     *
     */
    fun buildSpannedText( data : List<String>, isJin : Boolean) : SpannableStringBuilder{
        // 17dp in pixels, used as both sides of the square icon bounds.
        val dp : Int = StatusBarHelper.dpToPx( context, 17F )

        // 获取近义/反义图标
        val spaceDrawable : Drawable? = if( isJin ) ResourcesCompat.getDrawable( resources , R.drawable.icon_word_jin, null) else ResourcesCompat.getDrawable( resources , R.drawable.icon_word_fan , null)
        // 设置图片大小
        spaceDrawable?.setBounds( 0 , 0, dp, dp )
        // 根据图片创建一个 imageSpan
        val spaceSpan : ImageSpan? = spaceDrawable?.let {
            // ALIGN_CENTER is only available from API 29 (Q); older versions fall back to baseline
            // alignment.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ImageSpan( it, DynamicDrawableSpan.ALIGN_CENTER)
                }
                else -> {
                    ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
                }
            }
        }


        // 构建富文本
        var index = 0
        val spanBuilder = SpannableStringBuilder()

        if(spaceSpan != null ){
            val start = spanBuilder.length
            // The image span is drawn over these two placeholder spaces; the single space appended
            // next separates the icon from the first word.
            spanBuilder.append("  ")
            spanBuilder.setSpan(spaceSpan, start, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanBuilder.append(" ")
        }

        data.forEach {
            spanBuilder.append( NullToEmpty.orEmpty(it) )
            spanBuilder.append( "  " )

            index ++
            if(index == 4 && index < data.size ){
                spanBuilder.append('\n')
            }
        }
        return spanBuilder
    }
}
