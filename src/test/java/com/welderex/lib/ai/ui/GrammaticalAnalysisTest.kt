/*
 * Opens the grammar analysis page for a single sentence and checks what it shows when the server
 * answers and when nothing answers. The first test points the app's server host at a MockWebServer
 * whose dispatcher returns canned JSON for each endpoint. The page is then started with the
 * sentence in its intent extra, AppDriver.next takes the started activity, and AppDriver.settle is
 * repeated until the fragment's views show the answers, since they arrive off the main thread. The
 * second test uses a host where nothing listens and expects the loading views gone and the result
 * texts left empty.
 */
package com.welderex.lib.ai.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.AppDriver
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.lib.welderex_lib_ocr_recognition.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The grammar analysis of a sentence: its translation, key words, grammar points and analysis come
 * from the app's server (a MockWebServer here). Nothing in the tree opens the page (its opener, the
 * AI reading home, is absent): the test opens it with a sentence as that opener would.
 */
@RunWith(RobolectricTestRunner::class)
class GrammaticalAnalysisTest {

    /**
     * The first url() call starts the server; it is shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun end() {
        server.shutdown()
        AppDriver.endProcess()
    }

    /**
     * Keys are compared with the whole request path, query string included, so any other path gets
     * a 404. The split list has three words and the grammar point list has one entry, which are
     * the counts the first test expects in the two lists.
     */
    private val answers = mapOf(
        "/translate.php" to """{"state":1,"translatedText":"I love reading."}""",
        "/nlpsplit.php" to """{"state":1,"splitList":[{"text":"我","pos":"r"},{"text":"爱","pos":"v"},{"text":"读书","pos":"v"}]}""",
        "/grammar_point.php" to """{"state":1,"data":["主谓宾"]}""",
        "/grammatical_analysis.php" to """{"state":1,"data":"我（主语）爱（谓语）读书（宾语）"}""",
    )

    @Test
    fun aSentenceShowsItsTranslationKeyWordsGrammarPointAndAnalysis() {
        val home = AppDriver.home()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        // Set before the page starts, because its requests are made while it loads and must go to
        // this host.
        WelderexAppEnvApi.setServerHost(server.url("/").toString())
        home.startActivity(Intent(home, GrammaticalAnalysisActivity::class.java)
            .putStringArrayListExtra("extra_sentence_list", arrayListOf("我爱读书。")))
        val page = AppDriver.next() as GrammaticalAnalysisActivity
        AppDriver.settle()
        // The extra holds one sentence, and single() fails unless exactly one analysis fragment is
        // attached.
        val sentence = page.supportFragmentManager.fragments.filterIsInstance<GrammaticalAnalysisFragment>().single().requireView()
        // Settles at most 20 times and stops once all four parts match, so the asserts below point
        // to whichever part never arrived.
        for (i in 0 until 20) if (sentence.findViewById<TextView>(R.id.tv_translate_result).text.toString() != "I love reading."   // the four answers come off the main thread
            || sentence.findViewById<TextView>(R.id.tv_grammatical_analysis_content).text.toString() != "我（主语）爱（谓语）读书（宾语）"
            || sentence.findViewById<RecyclerView>(R.id.recycle_view_key_word).adapter!!.itemCount != 3
            || sentence.findViewById<RecyclerView>(R.id.recycle_view_recommend).adapter!!.itemCount != 1) AppDriver.settle()
        assertEquals("I love reading.", sentence.findViewById<TextView>(R.id.tv_translate_result).text.toString())
        assertEquals("我（主语）爱（谓语）读书（宾语）", sentence.findViewById<TextView>(R.id.tv_grammatical_analysis_content).text.toString())
        assertEquals(3, sentence.findViewById<RecyclerView>(R.id.recycle_view_key_word).adapter!!.itemCount)
        assertEquals(1, sentence.findViewById<RecyclerView>(R.id.recycle_view_recommend).adapter!!.itemCount)
    }

    @Test
    fun anUnreachableServerEndsTheLoadingWithNothingMadeUp() {
        val home = AppDriver.home()
        WelderexAppEnvApi.setServerHost("http://127.0.0.1:1/")              // loopback, nothing answers there
        home.startActivity(Intent(home, GrammaticalAnalysisActivity::class.java)
            .putStringArrayListExtra("extra_sentence_list", arrayListOf("我爱读书。")))
        val page = AppDriver.next() as GrammaticalAnalysisActivity
        AppDriver.settle()
        val sentence = page.supportFragmentManager.fragments.filterIsInstance<GrammaticalAnalysisFragment>().single().requireView()
        // All three loading views must end up gone, not only the first one whose request fails.
        val loading = listOf(R.id.skv_translate_loading, R.id.skv_recommend_loading, R.id.skv_grammatical_analysis_loading)
        for (i in 0 until 20) if (loading.any { sentence.findViewById<View>(it).visibility != View.GONE }) AppDriver.settle()   // the requests fail off the main thread
        for (id in loading) {
            assertEquals(View.GONE, sentence.findViewById<View>(id).visibility)
        }
        // When the requests fail, the result views are left empty.
        assertEquals("", sentence.findViewById<TextView>(R.id.tv_translate_result).text.toString())
        assertEquals("", sentence.findViewById<TextView>(R.id.tv_grammatical_analysis_content).text.toString())
    }
}
