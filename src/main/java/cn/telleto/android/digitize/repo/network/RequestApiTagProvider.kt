/*
 * Supplies the simple class name of RequestApiHolder as a tag string.
 */
package cn.telleto.android.digitize.repo.network

internal object RequestApiTagProvider : () -> String? {
	override fun invoke(): String?
		= RequestApiHolder::class.simpleName
}
