/*
 * Walks the sentences in order and splits each one. It activates the first word from the first
 * sentence whose split has any entries.
 */
package com.welderex.lib.ai.vm

internal suspend fun AIHomeViewModel.searchFirstResultableWordActive(senteceList: List<String>) {
    senteceList.forEach {
        val result = splitSenteceContentSynchronized(it)
        // A null or empty split clears both word lists, and the loop moves on to the next
        // sentence.
        if (result.isNullOrEmpty()) {
            _splitWordsResult.value = emptyList()
            _gradedWordsResult.value = emptyList()
        } else {
            val info = result.firstOrNull {
                it.splitInfo != null
            }
            // If no entry has splitInfo, the function returns without trying any later sentence.
            val splitInfo = info?.splitInfo ?: return
            // A missing word becomes an empty string and an unparseable pos becomes 0; for
            // example, pos "3" gives 3 and "x" gives 0.
            setActivateWordData(
                it, splitInfo.word ?: "", splitInfo.pos?.toIntOrNull() ?: 0,
                true
            )
            return
        }
    }
}
