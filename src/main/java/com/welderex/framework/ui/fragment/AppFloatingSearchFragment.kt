/*
 * Debounces typing in a floating search box. Blank text schedules a reset of the remembered query
 * after 300 ms. New non-blank text cancels any pending search and schedules another. That search
 * runs at once when characters were only added, and after 300 ms when some were replaced or
 * removed. lastSearchText, searchJob and clearJob are shared across these callbacks. The jobs run
 * on the main dispatcher, and onDestroyView cancels both.
 */
package com.welderex.framework.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.welderex.framework.base.AppBaseViewBindingFragment
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppFloatingSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppFloatingSearchFragment :
    AppBaseViewBindingFragment<AppFloatingSearchBinding>(), TextWatcher,
    TextView.OnEditorActionListener, View.OnFocusChangeListener {
    /**
     * Last text a search was scheduled for. It is reset to empty 300 ms after the box goes blank.
     */
    private var lastSearchText: String? = null

    override fun initView() {
    }

    private var searchJob: Job? = null
    private var clearJob: Job? = null

    /**
     * Example: clearing "ab" and retyping "ab" within 300 ms cancels the clear. lastSearchText
     * then still equals "ab", so no new search is scheduled.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text such as "  " counts as empty.
        if (s.isNullOrEmpty() || s.isBlank()) {
            clearJob?.cancel()
            clearJob = launch(Dispatchers.Main) {
                delay(300)
                lastSearchText = ""
            }
        } else {
            if (clearJob?.isActive == true) clearJob?.cancel()
            val searchText = s.toString()

            WelderexLogApi.debug(logTag(), "onTextChanged() searchText=$searchText lastInputStr=$lastSearchText")
            if (searchText != lastSearchText) {
                lastSearchText = searchText
                searchJob?.cancel()
                searchJob = launch(Dispatchers.Main) {
                    // before is the number of replaced characters. It is 0 when only typing, so
                    // the search runs at once. Deleting one character gives 1 and a 300 ms wait.
                    delay(if (before == 0) 0L else 300L)
                    // Drops this search if lastSearchText has changed since, for example after the
                    // clear job reset it.
                    if (searchText != lastSearchText) return@launch
                    binding!!.apply {
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit

    enum class AppFloatingSearchPageMode {
        ACTIVITY,FRAGMENT
    }
    /**
     * Cancels pending jobs so no delayed work resumes after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearJob?.cancel()
        searchJob?.cancel()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        WelderexLogApi.debug(logTag(), "onEditorAction() actionId=$actionId")
        // Other actions return false, so the editor's default handling still applies.
        return when(actionId){
            EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> {
                throw NullPointerException()
            }
            else -> false
        }
    }

    override fun bindData() {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }
}
