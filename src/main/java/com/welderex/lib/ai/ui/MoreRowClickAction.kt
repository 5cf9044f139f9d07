package com.welderex.lib.ai.ui

import android.view.View
import welderex.hub.AppStrings
import kotlin.jvm.internal.Lambda

internal class MoreRowClickAction(val fragment: GrammaticalAnalysisFragment) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // True while the title reads look_more, so this click expands the section.
        val expand = fragment.binding.includeMore.headTitle.text == fragment.getString(AppStrings.look_more)
        fragment.binding.includeMore.headTitle.text = fragment.getString(if (expand) AppStrings.look_less else AppStrings.look_more)
        fragment.binding.includeMore.arrowIv.rotation = if (expand) 180f else 0f
        // Receives the new state: true after switching to look_less with the arrow turned 180
        // degrees.
        GrammaticalAnalysisFragment.setMoreExpanded(fragment, expand)
    }
}
