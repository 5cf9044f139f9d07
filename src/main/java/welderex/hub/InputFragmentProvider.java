/*
 * Exposes the current input type, the handwriting and voice input fragments, and whether input is
 * enabled.
 */
package welderex.hub;

import cn.telleto.android.digitize.module.dict.ui.HandWritingFragment;
import cn.telleto.android.digitize.module.dict.ui.VoiceInputFragment;

import com.welderex.framework.constant.AppInputType;

public interface InputFragmentProvider {
    AppInputType getInputType();

    HandWritingFragment getHandWritingFragment();

    VoiceInputFragment getVoiceInputFragment();

    boolean isInputEnabled();
}
