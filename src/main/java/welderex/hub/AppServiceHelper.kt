package welderex.hub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.collection.vm.CollectionViewModel
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhf
import com.welderex.account.api.WelderexAccountModuleApi
import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.io.api.IoEventApi
import com.welderex.framework.repo.operation.api.OperationRepo
import com.welderex.framework.repo.operation.api.ShowPromotionTask
import com.welderex.framework.repo.operation.widget.AppPromotionListActivity
import com.welderex.log.api.WelderexLogApi
import com.welderex.push.api.PushApiConfig
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * The value of type picks the branch that encode runs: 4 runs the Base 256 branch and any other
 * value runs the EDIFACT branch.
 */
class AppServiceHelper(@JvmField val type: Int) : MatrixEncoder, LayoutFinishCriteria, ComponentCreator,
    RowArrangeStrategy, ValueTransformer, OaidSupplier, RegistryProvider {

    constructor() : this(1) {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {

        @Volatile
        @JvmField
        var instance: AppServiceHelper? = null

        @JvmField
        var phoneInfoInstance: AppServiceHelper? = null

        @JvmField
        var sharedInstance: AppServiceHelper? = null

        @JvmField
        val lock = Any()

        @JvmField
        val typeTwoInstance = AppServiceHelper(2)

        @JvmStatic
        fun getCollectionTag(): String = CollectionViewModel.TAG

        @JvmStatic
        fun decodeQuartet(sb: StringBuilder): String {
            check(sb.isNotEmpty()) { "StringBuilder must not be empty" }

            // Packs four 6-bit values into 24 bits and splits them into three bytes. Codes 1,2,3,4
            // give 270532, which yields the chars 4, 32, 196. Missing values count as 0.
            val val1 = sb[0].code shl 18
            val val2 = (if (sb.length >= 2) sb[1].code else 0) shl 12
            val val3 = (if (sb.length >= 3) sb[2].code else 0) shl 6
            val val4 = if (sb.length >= 4) sb[3].code else 0

            // Convert the 4 integer values to 3 char-format
            val overallVal = (val1 + val2 + val3 + val4)
            val char1 = (overallVal shr 16 and 0xFF).toChar()
            val char2 = (overallVal shr 8 and 0xFF).toChar()
            val char3 = (overallVal and 0xFF).toChar()

            // Input of 1, 2 or 3 chars yields 1, 2 or 3 chars. Input of 4 chars yields 3 chars.
            return StringBuilder(3).run {
                append(char1)
                if (sb.length >= 2) append(char2)
                if (sb.length >= 3) append(char3)
                toString()
            }
        }

        @JvmStatic
        fun getPhoneInfo(): AppServiceHelper? {
            // Created lazily as a type 12 instance and cached. A failure reading Build fields is
            // only logged and still leaves an instance.
            if (phoneInfoInstance == null) {
                val info = AppServiceHelper(12)
                try {
                    val brand = Build.BRAND
                    val board = Build.BOARD
                    val cpuType1 = Build.CPU_ABI
                    val sysOS = Build.VERSION.RELEASE
                    val factory = Build.MANUFACTURER
                } catch (e: Exception) {
                    WelderexLogApi.exception("PhoneInfoUtil", e)
                }
                phoneInfoInstance = info
            }

            return phoneInfoInstance
        }

        @JvmStatic
        fun redirectToLogin(activity: FragmentActivity): Boolean {

            var success = false

            if (OperationRepo.needLogin()) {
                try {
                    // The account module is reached by reflection through its Kotlin Companion
                    // object. The parameter types must match exactly, and Boolean::class.java here
                    // is the primitive boolean.
                    val obj = WelderexAccountModuleApi::class.java.getField("Companion").get(null)
                    val method = obj.javaClass.getMethod(
                        "openWelderexAccountModule",
                        Activity::class.java,
                        String::class.java,
                        String::class.java,
                        Intent::class.java,
                        Boolean::class.java
                    )
                    method.invoke(obj, activity, null, null, null, false)
                    success = true
                } catch (e: ClassNotFoundException) {
                    WelderexLogApi.exception(AppOperationHelper.TAG, e, "loginRedirectHandler() 未找到目标类：WelderexAccountModuleApi")
                } catch (e: NoSuchMethodException) {
                    WelderexLogApi.exception(AppOperationHelper.TAG, e, "loginRedirectHandler() 未找到目标方法，请核对上层的参数声明是否含有可空(?)或类型差异")
                } catch (e: Exception) {
                    WelderexLogApi.exception(AppOperationHelper.TAG, e, "loginRedirectHandler() 反射调用失败")
                }
            }

            WelderexLogApi.nLog("[Reading Week] loginRedirectHandler() block to login=$success")

            // True only when login was needed and the reflective call returned without an
            // exception.
            return success
        }

        @JvmStatic
        fun openPromotionList(activity: BaseActivity) {
            val pushMode = PushApiConfig.mode
            activity.startActivity(Intent(activity, AppPromotionListActivity::class.java))
        }

        /**
         * @param page 分发页面
         */
        @JvmStatic
        fun showAppDiversion(activity: AppDispatcherActivity, page: String?, content: String?) {
            WelderexLogApi.eLog(AppOperationHelper.TAG + "->showAppDiversionToHanfen() activity=$activity page=$page content=$content")

            EventTracker.onEvent(IoEventApi, "app_212_21008")

            // If the target app is installed it is opened through a view intent. Otherwise the
            // cached promotion is shown.
            if (WelderexAppMarketApi.isOtherAppInstalled("cn.telleto.android.digitize.swg_hfyw_21008")) {

                try {
                    val url = WelderexAppMarketApi.assembleHanfenSchemaUrl(page, "cn.telleto.android.digitize.swg_hfyw_21008", content)

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    // NEW_TASK lets the other app's activity start in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    WelderexLogApi.exception(AppOperationHelper.TAG, e)
                }
            } else {
                var promotionInfo: AppSpreadingInfo? = null
                val preference = PreferenceDelegate(0, "00421", String())
                val properties = OperationRepo.delegatedProperties
                val item: String? = preference.get(properties[5]) as String
                // With no cached promotion JSON nothing is shown.
                if (item?.isNotEmpty() == true) {
                    //content = 广告内容
                    val jsonStr: String? = preference.get(properties[5]) as String
                    if (!jsonStr.isNullOrEmpty()) {
                        val result = runCatching {
                            WelderexAppJsonApi.moshi.adapter(AppSpreadingInfo::class.java).nullSafe().fromJson(jsonStr)
                        }
                        result.exceptionOrNull()?.let {
                            WelderexLogApi.exception(
                                "WelderexAppJsonApi",
                                it,
                                "fromJson() jsonStr=$jsonStr type=${AppSpreadingInfo::class.java}"
                            )
                        }
                        // On a parse failure promotionInfo stays null and is still passed on
                        // below.
                        promotionInfo = result.getOrNull()
                    }

                    // The "home" page opens the promotion app directly. Other pages post a
                    // ShowPromotionTask to the UI thread.
                    if (page == "home") {
                        WelderexAppMarketApi.openPromotionApp(activity, promotionInfo)
                    } else {
                        activity.runOnUiThread(ShowPromotionTask(activity, page, promotionInfo))
                    }
                }
            }
        }

        @JvmStatic
        fun showAppDiversionHome(activity: BaseActivity) {
            showAppDiversion(activity, "home", null)
        }

        @JvmStatic
        fun writeExtensionEntry(writer: ExtensionWriter, entry: Map.Entry<*, *>) {
            val field = entry.key as ExtensionField
            val fieldType = zzhf.DOUBLE
            throw NullPointerException()
        }
    }

    override fun encode(context: MatrixEncoderContext) {
        when (type) {
            4 -> {
                // Base 256: length header followed by the randomized bytes
                val codewords = context.codewords
                val buffer = StringBuilder()
                // Placeholder for the length header, which is overwritten below.
                buffer.append('\u0000')
                while (context.hasMore()) {
                    buffer.append(context.currentChar())
                    val position = ++context.position
                    // Stays in this loop only while lookAheadTest keeps returning 5.
                    if (MatrixTextEncoder.lookAheadTest(context.message, position, 5) != 5) {
                        context.newEncoding = 0
                        break
                    }
                }
                val dataCount = buffer.length - 1
                val totalCount = codewords.length + dataCount + 1
                context.updateSymbolInfo(totalCount)
                val mustPad = context.symbolInfo.dataCapacity - totalCount > 0
                // The length header is written only when more input follows or padding is needed.
                // Otherwise it stays 0.
                if (context.hasMore() || mustPad) {
                    if (dataCount <= 249) {
                        buffer.setCharAt(0, dataCount.toChar())
                    } else {
                        if (dataCount > 1555) {
                            throw IllegalStateException("Message length not in valid ranges: $dataCount")
                        }
                        // Lengths over 249 take two header bytes. For 300 these are 250 and 50.
                        // The limit 1555 keeps the first byte at 255 or below.
                        buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                        buffer.insert(1, (dataCount % 250).toChar())
                    }
                }
                val length = buffer.length
                for (i in 0 until length) {
                    val ch = buffer[i]
                    // Each byte is offset by a value from its 1-based codeword position. At
                    // position 1 the offset is 149+1=150, so a byte of 200 becomes 350-256=94.
                    var value = (codewords.length + 1) * 149 % 255 + 1 + ch.code
                    if (value > 255) {
                        value -= 256
                    }
                    context.writeCodeword(value.toChar())
                }
            }
            else -> {
                // EDIFACT: four 6-bit values packed into three bytes
                val message = context.message
                val codewords = context.codewords
                val buffer = StringBuilder()
                while (context.hasMore()) {
                    var ch = context.currentChar().code
                    // Chars 32..63 are kept as they are, and 64..94 are reduced to 0..30, so every
                    // value fits in 6 bits.
                    if (ch in 32..63) {
                        buffer.append(ch.toChar())
                    } else {
                        if (ch < 64 || ch > 94) {
                            MatrixTextEncoder.illegalCharacter(ch.toChar())
                            throw NullPointerException()
                        }
                        ch -= 64
                        buffer.append(ch.toChar())
                    }
                    context.position++
                    if (buffer.length < 4) {
                        continue
                    }
                    // The buffer is emptied every 4 values, so it never holds more than 3 between
                    // passes.
                    codewords.append(decodeQuartet(buffer))
                    buffer.delete(0, 4)
                    if (MatrixTextEncoder.lookAheadTest(message, context.position, 4) != 4) {
                        context.newEncoding = 0
                        break
                    }
                }
                // Unlatch character
                buffer.append('\u001f')
                try {
                    val count = buffer.length
                    if (count == 0) {
                        return
                    }
                    // Only the unlatch is left. It is dropped when the remaining input fits into
                    // at most 2 free codewords.
                    if (count == 1) {
                        context.updateSymbolInfo(codewords.length)
                        val available = context.symbolInfo.dataCapacity - codewords.length
                        val remaining = message.length - context.skipAtEnd - context.position
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    if (count > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    val restChars = count - 1
                    val encoded = decodeQuartet(buffer)
                    // Up to 2 leftover chars at the end of input may be re-encoded outside this
                    // mode. If the symbol still has 3 or more free codewords, the packed group is
                    // written instead.
                    var restInAscii = !context.hasMore() && restChars <= 2
                    if (restChars <= 2) {
                        context.updateSymbolInfo(codewords.length + restChars)
                        if (context.symbolInfo.dataCapacity - codewords.length >= 3) {
                            context.updateSymbolInfo(codewords.length + encoded.length)
                            restInAscii = false
                        }
                    }
                    if (restInAscii) {
                        context.symbolInfo = null
                        // Rewinds position so the leftover chars are encoded again, and clears
                        // symbolInfo so it is recomputed.
                        context.position -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    // Runs on the early returns as well, so every path leaves newEncoding at 0.
                    context.newEncoding = 0
                }
            }
        }
    }

    /**
     * Null passes through. Any non-ByteArray value throws ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?

    override fun isLayoutFinished(layouter: RowLayouter): Boolean =
        layouter.viewBottom <= layouter.canvas.topBorder()

    fun getRegistry(): ServiceRegistry {
        // Checked again inside the lock, so a thread that waited reuses a registry created
        // meanwhile.
        return ServiceRegistry.instance ?: synchronized(this) {
            ServiceRegistry.instance ?: ServiceRegistry().also { ServiceRegistry.instance = it }
        }
    }

    override fun create(container: DependencyContainer): Any =
        ServiceWrapper(container.get(RegisteredService::class.java))

    override fun arrangeRow(layouter: RowLayouter, items: LinkedList<*>) {
        val rowSize = layouter.rowSize
        val canvas = layouter.canvas
        // A single-item row is skipped, which also avoids dividing by zero below.
        if (rowSize != 1) {
            // Free space is split over the gaps between items. With 30 free and 4 items, step is
            // 10 and the items move left by 10, 20, 30 in turn.
            val step = LayoutSpace.freeSpace(layouter) / (layouter.rowSize - 1)
            val iterator = items.iterator()
            var offset = 0
            while (iterator.hasNext()) {
                val rect = (iterator.next() as LayoutItem).viewRect
                // An item already at the right border gets a shift of 0 and keeps its place.
                if (rect.right == canvas.rightBorder()) {
                    val shift = canvas.rightBorder() - rect.right
                    rect.left += shift
                    rect.right = canvas.rightBorder()
                    continue
                }
                offset += step
                rect.right -= offset
                rect.left -= offset
            }
        }
    }

    override fun getOaid(context: Context?): String? {
        var oaid: String? = null
        // Without a context null is returned and no query runs.
        if (context == null) {
            return null
        }
        val uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            // Only the first row is read, and the cursor is closed afterwards.
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
            }
            cursor.close()
        }
        return oaid
    }

    fun unbind(context: Context, v: ServiceConnectionCallback) {
        // Unbinding a connection that is not bound is ignored
        try {
            // Any of these exceptions is swallowed, so calling unbind twice is harmless.
            context.unbindService(v)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    fun bind(context: Context, name: String?, intent: Intent, v: ServiceConnectionCallback, executor: Executor?): Boolean {
        val component = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            try {
                val applicationInfo =
                    PackageWrapperCache.of(context).context.packageManager.getApplicationInfo(packageName, 0)
                // Binding to a package flagged as stopped is refused. If the package is not found,
                // the bind goes ahead.
                if ((applicationInfo.flags and 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // The executor overload is used only from API 29 and when an executor is given.
        return if (Build.VERSION.SDK_INT < 29 || executor == null)
            context.bindService(intent, v, 4225)
        else
            BindServiceCompat.bindService(context, intent, executor, v)
    }

}
