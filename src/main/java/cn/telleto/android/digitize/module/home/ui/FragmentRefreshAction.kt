/*
 * Forwards each invocation to the activity's player fragment refresh, doing nothing when no
 * fragment is set.
 */
package cn.telleto.android.digitize.module.home.ui

internal class FragmentRefreshAction(private val activity: VideoPlayerActivity1) : () -> Unit {
    override fun invoke() {
        activity.playerFragment?.refresh()
    }
}
