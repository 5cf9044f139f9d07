package com.welderex.lib.ai.ui

import android.view.View
import com.welderex.lib.welderex_lib_ocr_recognition.databinding.FragmentAiGrammaticalAnalysisBinding
import welderex.hub.AppStrings
import kotlin.jvm.internal.Lambda

internal class GrammaticalAnalysisFragmentInitView3(val fragment: GrammaticalAnalysisFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // True while the title reads look_more, so this click expands the section.
        val b = (fragment.binding as FragmentAiGrammaticalAnalysisBinding).includeMore.headTitle.text == fragment.getString(AppStrings.look_more)
        (fragment.binding as FragmentAiGrammaticalAnalysisBinding).includeMore.headTitle.text = fragment.getString(if (b) AppStrings.look_less else AppStrings.look_more)
        (fragment.binding as FragmentAiGrammaticalAnalysisBinding).includeMore.arrowIv.rotation = if (b) 180f else 0f
        // Receives the new state: true after switching to look_less with the arrow turned 180
        // degrees.
        GrammaticalAnalysisFragment.setMoreExpanded(fragment, b)
    }
}
