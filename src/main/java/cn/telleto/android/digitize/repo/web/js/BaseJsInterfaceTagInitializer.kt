/*
 * Supplies the fixed log tag "BaseJsInterface" as a no-argument function.
 */
package cn.telleto.android.digitize.repo.web.js

private object BaseJsInterfaceTagInitializer : () -> String {
    override fun invoke(): String = "BaseJsInterface"
}
