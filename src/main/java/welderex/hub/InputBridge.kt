package welderex.hub

import android.os.Bundle
import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment
import cn.telleto.android.digitize.module.dict.ui.WordSearchPadFragment
import com.welderex.framework.constant.AppInputType

/**
 * The search pad's side of its input panel (as WordSearchCallbackHandler is the search page's): the pad
 * types with the keyboard, its handwriting and voice panels are made once and write into the
 * pad's search box through its input panel, and input is enabled while the box is empty.
 */
class InputBridge(val fragment: WordSearchPadFragment) : InputFragmentProvider {

    override fun getInputType(): AppInputType = AppInputType.TYPE_KEYBOARD

    override fun getHandWritingFragment(): HandWritingFragment =
        fragment.handWritingFragment ?: HandWritingFragment().also {
            it.arguments = Bundle()
            // ListenerAdapter's pad kind (any kind but 3) writes into the pad's input panel.
            it.recognizer = ListenerAdapter(fragment, 0)
            fragment.handWritingFragment = it
        }

    override fun getVoiceInputFragment(): VoiceInputFragment =
        fragment.voiceInputFragment ?: VoiceInputFragment().also {
            it.arguments = Bundle()
            it.inputCallback = object : VoiceInputCallback {
                override fun onResult(str: String) = fragment.getInputPanelFragment().onSearchKeyInput(str)
                override fun onComplete() = fragment.getInputPanelFragment().onSearchKeyBackspace()
            }
            fragment.voiceInputFragment = it
        }

    override fun isInputEnabled(): Boolean = fragment.binding.baseActivityMiddleSearch.text.isNullOrEmpty()
}
