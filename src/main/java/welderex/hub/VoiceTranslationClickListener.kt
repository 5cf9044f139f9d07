/*
 * Click listener for a VoiceTranslationActivity. Mode 0 hides the camera guide image, sets
 * isShowCameraGuide and opens photo translation through WelderexOcrPpModule. Any other mode
 * finishes the activity.
 */
package welderex.hub

import android.view.View
import com.welderex.lib.ocr.VoiceTranslationActivity
import com.welderex.lib.ocr.api.WelderexOcrPpModule

class VoiceTranslationClickListener(val activity: VoiceTranslationActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> with(activity){
                binding.ivCameraGuide.setVisibility(View.GONE)
                isShowCameraGuide=true
                WelderexOcrPpModule.openPhotoHmsTranslation(this)
            }
            else -> with(activity) {
                finish()
            }
        }
    }
}
