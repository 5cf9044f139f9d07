/*
 * A no-argument function that always returns "WordPageJsInterface".
 */
package cn.telleto.android.digitize.repo.web.js


object WordPageTagProvider : () -> String {
    override fun invoke(): String {
        return "WordPageJsInterface"
    }
}
