/*
 * A no-argument callback whose invoke does nothing when called.
 */
package cn.telleto.android.digitize.module.dict.ui

private object InitViewSoundCallback : () -> Unit {
    override fun invoke() {
    }
}
