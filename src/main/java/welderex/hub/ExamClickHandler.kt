package welderex.hub

import cn.telleto.android.digitize.module.exam.activity.WordExamActivity

/**
 * The exam page's click handler data-binding variable (`click`): the generated binding runs the
 * exit and settings buttons against [activity].
 */
class ExamClickHandler(@JvmField val activity: WordExamActivity)
