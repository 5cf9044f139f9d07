/*
 * Runs one of two deferred actions chosen by kind, with its inputs stored as untyped fields and
 * cast on use. Kind 0 scrolls a HomeDailyModulesFragment to the section named by dtype, first
 * collapsing an AppBarLayout if it is still partly expanded. Every other kind casts the fields and
 * passes them, with dtype, to VideoCapture.g. A cast throws when a runtime type differs, so each
 * construction must match the field types its kind expects.
 */
package welderex.hub

import android.util.Size
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.NestedScrollView

import cn.telleto.android.digitize.module.home.fragment.HomeDailyModulesFragment

import com.google.android.material.appbar.AppBarLayout
import com.welderex.log.api.WelderexLogApi

/**
 * For kind 0, target is an optional AppBarLayout, fragment the HomeDailyModulesFragment, scroll a
 * NestedScrollView, group a ViewGroup and extra a View, all but target non-null. Other kinds need
 * a VideoCapture, its saved callback, a Size, output options and a Completer.
 */
class DeferredActionRunnable(
    val target: Any?,
    val fragment: Any?,
    val dtype: String?,
    val scroll: Any?,
    val group: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as AppBarLayout?).let { appBarLayout ->
                    (fragment as HomeDailyModulesFragment).let { fa ->
                        (scroll as NestedScrollView).let { inner ->
                            (group as ViewGroup).let { pa ->
                                (extra as View).let { v ->
                                    if (appBarLayout != null && appBarLayout.totalScrollRange > 0 && appBarLayout.top > -appBarLayout.totalScrollRange) {
                                        // Reached only when the bar is non-null, can scroll, and
                                        // is not fully collapsed. With totalScrollRange 300, a top
                                        // of 0 or -100 lands here, while a top of -300 goes
                                        // straight to the scroll.
                                        WelderexLogApi.info(
                                            fa.logTag,
                                            "ReadGoal滚动准备: 先折叠AppBar targetDtype=$dtype appBarTop=${appBarLayout.top} totalScrollRange=${appBarLayout.totalScrollRange}"
                                        )
                                        // A one-element array acts as a mutable flag shared by the
                                        // offset listener and the delayed fallback, so only the
                                        // first of them to run performs the scroll.
                                        val collapsed = booleanArrayOf(false)
                                        val collapseListener = object :
                                            AppBarLayout.OnOffsetChangedListener {
                                            override fun onOffsetChanged(
                                                appBarLayout: AppBarLayout?,
                                                verticalOffset: Int
                                            ) {
                                                // Fires only once the offset equals the full
                                                // negative range, for example -300 for a range of
                                                // 300. The listener unregisters itself before
                                                // scrolling, so later offset changes cannot scroll
                                                // again.
                                                if (!collapsed[0] && verticalOffset == -appBarLayout!!.totalScrollRange) {
                                                    collapsed[0] = true
                                                    appBarLayout.removeOnOffsetChangedListener(this)
                                                    fa.performScrollToTarget(inner, pa, v, dtype!!)
                                                }
                                            }
                                        }
                                        // The listener is registered before the animated collapse
                                        // starts, so no offset update from that animation is
                                        // missed.
                                        appBarLayout.addOnOffsetChangedListener(collapseListener)
                                        appBarLayout.setExpanded(false, true)
                                        // Fallback in case the collapse callback never reports the final offset
                                        appBarLayout.postDelayed({
                                            // Removing the listener before scrolling stops a late
                                            // final offset from triggering a second scroll.
                                            if (!collapsed[0]) {
                                                appBarLayout.removeOnOffsetChangedListener(
                                                    collapseListener
                                                )
                                                fa.performScrollToTarget(inner, pa, v, dtype!!)
                                            }
                                        }, 260L)
                                    } else {
                                        // dtype!! throws if dtype is null, so kind 0 needs a
                                        // non-null dtype on every path.
                                        fa.performScrollToTarget(inner, pa, v, dtype!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                (target as VideoCapture).let { videoCapture ->
                    (fragment as VideoCapture.OnVideoSavedCallback).let { v ->
                        (scroll as Size).let { mainThreadExecutor ->
                            (group as VideoCapture.OutputFileOptions).let { outputFileOptions ->
                                (extra as CallbackToFutureAdapter.Completer<*>).let { executor ->
                                    VideoCapture.g(
                                        videoCapture,
                                        v,
                                        dtype,
                                        mainThreadExecutor,
                                        outputFileOptions,
                                        executor
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
