package com.welderex.lib.ai.bean

import com.welderex.framework.repo.network.pojo.AppTranslationInfo

/**
 * A word of a split sentence as the AI home lists it; [splitInfo] is null for a piece that is no word.
 */
class AiSplitWordInfo(val splitInfo: Word?) {
    class Word(val word: String?, val pos: String?)

    companion object {
        @JvmStatic
        fun of(piece: AppTranslationInfo.SplitInfo): AiSplitWordInfo =
            AiSplitWordInfo(if (piece.text.isNullOrBlank()) null else Word(piece.text, piece.pos))
    }
}
