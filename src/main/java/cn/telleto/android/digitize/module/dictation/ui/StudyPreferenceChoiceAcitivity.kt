package cn.telleto.android.digitize.module.dictation.ui

import android.content.Intent
import cn.telleto.android.digitize.databinding.ActivityUserPreferenceChoiceBinding
import cn.telleto.android.digitize.module.base.BaseVmDbActivity
import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.ActivityStackManager
import welderex.hub.PreferenceDelegate

/**
 * 听写身份选择: the user says whether they dictate as a student (the dictation client, preference
 * 0) or as a teacher (the dictation server with the class homework list, preference 1). The choice
 * is kept under "studypreference" (read by the dictation pages) and the chosen page replaces the
 * other one.
 */
class StudyPreferenceChoiceAcitivity : BaseVmDbActivity<DictationHomeViewModel, ActivityUserPreferenceChoiceBinding>() {

    var studyPreference: Any by PreferenceDelegate<Any>("studypreference", -1)

    override fun getLayoutId(): Int = R.layout.activity_user_preference_choice

    override fun initView() {
        mDatabind.vm = viewModel
        viewModel.userPreferenceToolbarConfig.value?.title?.set(getString(R.string.dictation_change_preference))
        viewModel.userPreferenceToolbarConfig.postValue(viewModel.userPreferenceToolbarConfig.value)
        mDatabind.executePendingBindings()
        mDatabind.ivUserPreferenceStudent.setOnClickListener { chooseStudent() }
        mDatabind.ivUserPreferenceTeacher.setOnClickListener { chooseTeacher() }
    }

    /** Student: the dictation client; the teacher page, if open, is closed. */
    fun chooseStudent() {
        ActivityStackManager.getInstance().finishActivity(DictationServerActivity::class.java.name)
        studyPreference = 0
        val intent = Intent(this, DictationClientActivity::class.java)
        intent.putExtra("dtype", 5011)
        startActivity(intent)
        finish()
    }

    /** Teacher: the dictation server with the class homework list; the student page is closed. */
    fun chooseTeacher() {
        ActivityStackManager.getInstance().finishActivity(DictationClientActivity::class.java.name)
        studyPreference = 1
        val intent = Intent(this, DictationServerActivity::class.java)
        intent.putExtra("url_class", "class.php?")
        intent.putExtra("url_action", "listclasshomework")
        intent.putExtra("dtype", 5011)
        startActivity(intent)
        finish()
    }
}
