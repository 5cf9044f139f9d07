package welderex.hub

/** The dispatching click listener under the second name R8 left for it (DictationResultScoreFragment's share button, action 7). */
typealias AutoDisposeClickListener = ClickHandler
