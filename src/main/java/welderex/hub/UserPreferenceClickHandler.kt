package welderex.hub

import cn.telleto.android.digitize.module.dictation.ui.StudyPreferenceChoiceAcitivity

/**
 * The click variable of activity_user_preference_choice: its binding runs the student choice
 * ([StudyPreferenceChoiceAcitivity.chooseStudent]) or the teacher choice
 * ([StudyPreferenceChoiceAcitivity.chooseTeacher]) on [activity].
 */
class UserPreferenceClickHandler(@JvmField val activity: StudyPreferenceChoiceAcitivity)
