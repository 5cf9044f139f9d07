package welderex.hub

import com.welderex.framework.base.AppBaseApplication

/** The app's open activities (kept by the application by class name). */
class ActivityStackManager private constructor() {
    /** Finishes the open activity of class [className], if there is one. */
    fun finishActivity(className: String) {
        AppBaseApplication.application.getActivityMap()[className]?.finish()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
