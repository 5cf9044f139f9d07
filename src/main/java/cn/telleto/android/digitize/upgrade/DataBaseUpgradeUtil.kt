/*
 * Holds only a lazily computed log tag and no upgrade steps.
 */
package cn.telleto.android.digitize.upgrade

object DataBaseUpgradeUtil {

    private val tag by lazy {
        DataBaseUpgradeUtil::class.java.simpleName
    }
}
