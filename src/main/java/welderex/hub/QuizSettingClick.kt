package welderex.hub

import cn.telleto.android.digitize.module.exam.popup.ExamQuizSettingDialog

/**
 * The click variable of the quiz setting layout: its button stores the chosen phases and closes
 * [dialog], its close image only closes it (the binding runs both on this holder).
 */
class QuizSettingClick(@JvmField val dialog: ExamQuizSettingDialog)
