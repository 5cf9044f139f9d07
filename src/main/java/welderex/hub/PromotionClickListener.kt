package welderex.hub

import android.view.View
import com.welderex.framework.repo.operation.widget.AppPromotionPageActivity

/** Clicks of the promotion page: 0 the error bar (reloads), 1 the back button, 2 the close button. */
class PromotionClickListener(val activity: AppPromotionPageActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.initData()
            1 -> activity.onBackPressed()
            else -> activity.finish()
        }
    }
}
