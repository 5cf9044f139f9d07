/*
 * ViewModel for the lesson introduction screen, exposing a lazily loaded ".purchases" dictionary
 * and an action that opens the membership purchase page.
 */
package cn.telleto.android.digitize.module.lesson.vm

import android.app.Activity
import android.content.Intent
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary

/**
 * 课程介绍的ViewModel
 *
 */
open class LessonIntroductionViewModel : BaseViewModel() {
    companion object {

        val tag: String by lazy {
            LessonIntroductionViewModel::class.java.simpleName
        }

    }

    /**
     * ResourceBuilder is called only on first access and the result, possibly null, is cached.
     */
    val lessonDetailDaoDict: LexiconDictionary? by lazy {
        ResourceBuilder.getDictByType(".purchases")
    }

    /** "Become a member": opens the membership purchase page. */
    fun openVipPage(activity: Activity?) {
        // A null activity makes this call do nothing.
        activity ?: return
        activity.startActivity(Intent(activity, ProductPurchaseActivity::class.java))
    }
}
