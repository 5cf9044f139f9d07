/*
 * Handles taps on the home study tab's module list, reading the entry from the fragment's
 * bookViewAdapter rather than from the adapter argument. Entries with dtype "5011" pick an
 * activity from the stored study preference; they go through the account module when there is no
 * login, or straight to that activity otherwise. Every other entry is logged, labelled and opened
 * through BaseFragment.openWordFromJson.
 */
package welderex.hub

import android.content.Intent
import android.view.View
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.fragment.BaseFragment
import cn.telleto.android.digitize.module.dictation.ui.DictationClientActivity
import cn.telleto.android.digitize.module.dictation.ui.DictationServerActivity
import cn.telleto.android.digitize.module.dictation.ui.StudyPreferenceChoiceAcitivity
import cn.telleto.android.digitize.module.home.ui.HomeTabStudyFragment
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.log.api.WelderexLogApi

class StudyItemClickListener(private val fragment: HomeTabStudyFragment) : BaseQuickAdapter.OnItemClickListener {
  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>, view: View,
    position: Int
  ) {
    if (position < 0) {
      return
    }
    val info = fragment.bookViewAdapter.getItem(position) as? HomeModuleInfo.HomeModuleIntroInfo ?: return
    if ("5011" == info.dtype) {
      // The stored "studypreference" defaults to -1: below 0 opens the preference choice screen, 0
      // opens the dictation client with the dtype, and 1 opens the dictation server with the dtype
      // plus url_class and url_action extras.
      var currentSelectedPreference: Int by PreferenceDelegate("studypreference", -1)
      var intent = Intent()
      if(currentSelectedPreference<0){
        intent=intent.setClass(fragment.requireContext(),StudyPreferenceChoiceAcitivity::class.java)
      }else if(currentSelectedPreference==0){
        intent=intent.setClass(fragment.requireContext(),DictationClientActivity::class.java)
        intent.putExtra("dtype",info.dtype)
      }else if(currentSelectedPreference==1){
        intent.setClass(fragment.requireContext(),DictationServerActivity::class.java)
        intent.putExtra("url_class","class.php?")
        intent.putExtra("url_action","listclasshomework")
        intent.putExtra("dtype",info.dtype)
      }
      // Without a login, the API layer is initialised and the intent is handed to the account
      // module instead of being started here.
      if(!WelderexAppAccountApi.isLogin()){
        ApiInitializer.initialize()
        BaseApplication.openAccountModule(fragment.requireActivity(),null,null,intent)
      }else{
        // The label is recorded only when dtype is non-null.
        info.dtype?.run {
          IoRepoHolder.getIoRepo().addLabel("app_404_$this")
        }
        fragment.startActivity(intent)
      }

      return
    }
    WelderexLogApi.uLog("学习首页进入趣说汉字")
    info.dtype?.run {
      IoRepoHolder.getIoRepo().addLabel("app_404_$this")
    }

    BaseFragment.openWordFromJson(fragment, info.dtype)
  }
}
