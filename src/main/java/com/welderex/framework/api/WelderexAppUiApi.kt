/*
 * Shared screen helpers that resolve resources through the application context. They show toasts
 * and snackbars, classify the device, convert sizes, load images through Glide, switch fragments
 * and build plain alert dialogs. Toasts go through one shared field, so a new toast replaces the
 * one on screen. Each image loader runs the same shape step, and the loaders skip views whose
 * activity is finishing or destroyed. Most calls catch and log their failures rather than
 * throwing.
 */
package com.welderex.framework.api

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import com.welderex.framework.base.AppBaseApplication
import com.welderex.framework.constant.AppDeviceType
import com.welderex.log.api.WelderexLogApi
import java.io.File

/**
 * Screen helpers: toasts and snackbars, device kind, colours and sizes, image loading (Glide),
 * fragment switching and the plain common dialogs.
 */
class WelderexAppUiApi {
    companion object {
        private const val TAG = "WelderexAppUiApi"
        /**
         * The toast currently on screen, kept so the next one can cancel it instead of queuing
         * behind it.
         */
        private var toast: Toast? = null

        /**
         * Every lookup without a context argument uses the application, so resources follow the
         * application's configuration, not an activity's.
         */
        private fun context(): Context = AppBaseApplication.application

        // ---------------------------------------------------------------- toast / snackbar
        @JvmStatic
        fun showToast(resId: Int) {
            showToast(context().getString(resId))
        }

        @JvmStatic
        fun showToast(text: CharSequence?) {
            if (text.isNullOrEmpty()) return
            // The toast is built on the main thread; from a worker thread the work is posted
            // there.
            WelderexAppThreadApi.executeUiTask {
                toast?.cancel()
                toast = Toast.makeText(context(), text, Toast.LENGTH_SHORT).also { it.show() }
            }
        }

        /** Cancels the toast on screen, if any. */
        @JvmStatic
        fun cancel() {
            toast?.cancel()
            toast = null
        }

        @JvmStatic
        fun showSnackbar(window: Window?, text: CharSequence?) {
            if (text.isNullOrEmpty()) return
            // The window's content view is the snackbar's anchor. With a null window or no content
            // view, the text falls back to a toast.
            val content = window?.decorView?.findViewById<View>(android.R.id.content)
            if (content == null) {
                showToast(text)
                return
            }
            WelderexAppThreadApi.executeUiTask {
                try {
                    Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    // Snackbar needs a material theme; fall back to a toast.
                    showToast(text)
                }
            }
        }

        @JvmStatic
        fun showSnackbar(window: Window?, resId: Int) {
            showSnackbar(window, context().getString(resId))
        }

        // ---------------------------------------------------------------- device
        @JvmStatic
        fun isTabletDevice(): Boolean =
            context().resources.configuration.smallestScreenWidthDp >= 600
        val isTabletDevice: Boolean @JvmName("isTabletDeviceValue") get() = isTabletDevice()

        /**
         * Both return false, so deviceType never yields the folding or ink value.
         */
        @JvmStatic fun isFoldingScreenDevice(): Boolean = false
        @JvmStatic fun isInkScreenDevice(): Boolean = false

        @JvmStatic
        fun isWearDevice(): Boolean =
            (context().resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_WATCH

        @JvmStatic
        fun isScreenLandscape(): Boolean =
            context().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        /** One of the [AppDeviceType] values. */
        val deviceType: Int
            /**
             * The order sets precedence: a watch is reported as wear even if its width would pass
             * the tablet test.
             */
            @JvmName("deviceTypeValue") get() = when {
                isWearDevice() -> AppDeviceType.DEVICE_TYPE_WEAR.value
                isInkScreenDevice() -> AppDeviceType.DEVICE_TYPE_INK.value
                isFoldingScreenDevice() -> AppDeviceType.DEVICE_TYPE_FOLDING.value
                isTabletDevice() -> AppDeviceType.DEVICE_TYPE_TABLET.value
                else -> AppDeviceType.DEVICE_TYPE_PHONE.value
            }
        @JvmStatic fun getDeviceType(): Int = deviceType

        // ---------------------------------------------------------------- sizes / colours
        @JvmStatic
        fun dip2px(dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context().resources.displayMetrics).toInt()

        @JvmStatic
        @JvmOverloads
        fun getScreenWidth(context: Context?, realSize: Boolean = false): Int {
            val ctx = context ?: context()
            if (realSize) {
                val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return wm.maximumWindowMetrics.bounds.width()
                val dm = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(dm)
                return dm.widthPixels
            }
            return ctx.resources.displayMetrics.widthPixels
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            val res = (context ?: context()).resources
            // Looks up the framework's status bar dimension by name; an id of 0 means it was not
            // found and the height is reported as 0.
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getCompatColor(resId: Int): Int = ContextCompat.getColor(context(), resId)

        @JvmStatic
        fun setTint(imageView: ImageView?, color: Int) {
            imageView ?: return
            // One colour for every state, replacing any tint list the view had.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color))
        }

        @JvmStatic
        fun setNavigationBarColor(activity: Activity?, color: Int) {
            activity?.window?.navigationBarColor = color
        }

        // ---------------------------------------------------------------- images
        private fun <T> RequestBuilder<T>.shape(
            centerCrop: Boolean, circleCrop: Boolean, roundRadius: Int, skipCache: Boolean
        ): RequestBuilder<T> {
            var b = this
            when {
                circleCrop -> b = b.transform(CircleCrop())
                roundRadius > 0 && centerCrop -> b = b.transform(CenterCrop(), RoundedCorners(roundRadius))
                roundRadius > 0 -> b = b.transform(RoundedCorners(roundRadius))
                centerCrop -> b = b.transform(CenterCrop())
            }
            if (skipCache) b = b.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            return b
        }

        /**
         * Glide refuses to start a load for a destroyed activity, so such views are skipped. The
         * check applies only when the view's context is itself an Activity.
         */
        private fun canLoad(view: ImageView): Boolean {
            val ctx = view.context
            return !(ctx is Activity && (ctx.isFinishing || ctx.isDestroyed))
        }

        @JvmStatic
        @JvmOverloads
        fun loadNetImage(
            imageView: ImageView?, url: String?, placeholderResId: Int,
            centerCrop: Boolean = false, circleCrop: Boolean = false, roundRadius: Int = 0,
            skipCache: Boolean = false
        ) {
            imageView ?: return
            if (!canLoad(imageView)) return
            try {
                // Glide.with(view) ties the request to the view's lifecycle, so it stops with the
                // page.
                var b = Glide.with(imageView).load(url).shape(centerCrop, circleCrop, roundRadius, skipCache)
                // A resource id of 0 means no placeholder. Otherwise the same drawable also shows
                // when the load fails.
                if (placeholderResId != 0) b = b.placeholder(placeholderResId).error(placeholderResId)
                b.into(imageView)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun loadFileImage(
            imageView: ImageView?, path: String?, placeholderResId: Int,
            centerCrop: Boolean = false, circleCrop: Boolean = false, roundRadius: Int = 0,
            skipCache: Boolean = false
        ) {
            imageView ?: return
            if (!canLoad(imageView)) return
            try {
                // A null path passes a null model to Glide instead of a File.
                var b = Glide.with(imageView).load(path?.let { File(it) })
                    .shape(centerCrop, circleCrop, roundRadius, skipCache)
                if (placeholderResId != 0) b = b.placeholder(placeholderResId).error(placeholderResId)
                b.into(imageView)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun loadResImage(
            imageView: ImageView?, resId: Int,
            centerCrop: Boolean = false, circleCrop: Boolean = false, roundRadius: Int = 0,
            skipCache: Boolean = false
        ) {
            imageView ?: return
            // With no shaping, the resource is set directly. Glide, the activity check and
            // skipCache are then not involved.
            if (!centerCrop && !circleCrop && roundRadius <= 0) {
                imageView.setImageResource(resId)
                return
            }
            if (!canLoad(imageView)) return
            try {
                Glide.with(imageView).load(resId).shape(centerCrop, circleCrop, roundRadius, skipCache).into(imageView)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** A picture of [view] as it is drawn now; null when the view has no size yet. */
        @JvmStatic
        fun getViewScreenShot(view: android.view.View?): Bitmap? {
            view ?: return null
            // Before layout, the size is zero and a bitmap cannot be created.
            if (view.width <= 0 || view.height <= 0) return null
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Renders the view and its children into the new bitmap at its current state.
            view.draw(android.graphics.Canvas(bitmap))
            return bitmap
        }

        /** [top] above [bottom] in one picture (white behind), as wide as the wider one. */
        @JvmStatic
        fun stitchingAnyBitmap(top: Bitmap, bottom: Bitmap): Bitmap {
            // For example, a 100x50 top and an 80x30 bottom give 100x80, with the bottom drawn at
            // x 10 and y 50, centred under the top.
            val width = maxOf(top.width, bottom.width)
            val result = Bitmap.createBitmap(width, top.height + bottom.height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(result)
            // The white fills the strip beside the narrower bitmap and shows through any
            // transparent pixels.
            canvas.drawColor(android.graphics.Color.WHITE)
            canvas.drawBitmap(top, (width - top.width) / 2f, 0f, null)
            canvas.drawBitmap(bottom, (width - bottom.width) / 2f, top.height.toFloat(), null)
            return result
        }

        @JvmStatic
        fun recycleBitmap(bitmap: Bitmap?) {
            // Recycled bitmaps can no longer be drawn, so callers must drop every reference first;
            // a second call is a no-op.
            if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
        }

        /** Saves [bitmap] as a JPEG into the shared Pictures collection; true when written. */
        @JvmStatic
        fun saveImageToGallery(bitmap: Bitmap?): Boolean {
            bitmap ?: return false
            return try {
                val values = ContentValues().apply {
                    // The name comes from the current time in milliseconds, so calls within the
                    // same millisecond share a name.
                    put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                val resolver = context().contentResolver
                // The entry is created first and the bytes are written into it; a null URI means
                // nothing was created.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                // The result is compress's own success flag at quality 95. It is false when no
                // stream could be opened.
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
                false
            }
        }

        // ---------------------------------------------------------------- fragments
        @JvmStatic
        fun addFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment?, tag: String?) {
            fragment ?: return
            try {
                // commitAllowingStateLoss does not throw after the activity saved its state, but
                // such a change may be lost if the page is restored.
                fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        @JvmStatic
        fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment?) {
            fragment ?: return
            try {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /**
         * Shows [fragment] in [containerView]: hides the other fragments of that container, adds
         * [fragment] if it is not added yet (callback(false)) or shows it again (callback(true)).
         */
        @JvmStatic
        fun switchFragment(
            fragmentManager: FragmentManager, containerView: ViewGroup?, fragment: Fragment?,
            tag: String?, addToBackStack: Boolean, callback: ((isReplace: Boolean) -> Unit)?,
            commitNow: Boolean
        ) {
            if (containerView == null || fragment == null) return
            try {
                val transaction = fragmentManager.beginTransaction()
                for (f in fragmentManager.fragments) {
                    // Hides only the other added fragments hosted in this container's id, leaving
                    // fragments in other containers untouched.
                    if (f !== fragment && f.id == containerView.id && f.isAdded) transaction.hide(f)
                }
                // Read before the commit, so it tells whether the fragment was already added when
                // the call began.
                val isShown = fragment.isAdded
                if (isShown) transaction.show(fragment) else transaction.add(containerView.id, fragment, tag)
                if (addToBackStack) transaction.addToBackStack(tag)
                // A synchronous commit cannot be combined with the back stack, so with
                // addToBackStack the transaction is always committed asynchronously.
                if (commitNow && !addToBackStack) transaction.commitNowAllowingStateLoss() else transaction.commitAllowingStateLoss()
                // The callback runs right after the commit call; after an asynchronous commit, the
                // transaction may not have run yet.
                callback?.invoke(isShown)
            } catch (e: Exception) {
                WelderexLogApi.exception(TAG, e)
            }
        }

        /** The visible fragment in container [containerId] of an activity. */
        @JvmStatic
        fun getCurrentFragment(activity: FragmentActivity?, containerId: Int): Fragment? =
            activity?.supportFragmentManager?.let { currentIn(it, containerId) }

        /** The visible child fragment in container [containerId] of a fragment. */
        @JvmStatic
        fun getCurrentFragment(fragment: Fragment?, containerId: Int): Fragment? =
            fragment?.let { if (it.isAdded) currentIn(it.childFragmentManager, containerId) else null }

        /**
         * If several visible fragments share the container, the last one in the manager's list is
         * returned; null if none is visible.
         */
        private fun currentIn(fm: FragmentManager, containerId: Int): Fragment? =
            fm.fragments.lastOrNull { it.id == containerId && it.isAdded && !it.isHidden }

        // ---------------------------------------------------------------- dialogs
        @JvmStatic
        @JvmOverloads
        fun showNativeCommonDialog(
            context: Context?, title: String?, message: String?,
            positiveText: String?, positiveListener: DialogInterface.OnClickListener?,
            negativeText: String? = null, negativeListener: DialogInterface.OnClickListener? = null
        ): Dialog? {
            if (context == null) return null
            // No dialog can be shown for a null context or a finishing or destroyed activity, so
            // null is returned and nothing appears.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
            val builder = AlertDialog.Builder(context)
            // An empty or null title is skipped, but the message is always set, even when null.
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            builder.setMessage(message)
            // A button is added only when its text is not null.
            if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener)
            if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener)
            // show() creates and displays the dialog and returns it so the caller can dismiss it
            // later.
            return builder.show()
        }

        @JvmStatic
        @JvmOverloads
        fun showNativeCommonDialog(
            context: Context?, title: String?, message: String?,
            positiveText: String?, positiveAction: (() -> Unit)?,
            negativeText: String? = null, negativeAction: (() -> Unit)? = null
        ): Dialog? = showNativeCommonDialog(
            context, title, message,
            positiveText, DialogInterface.OnClickListener { _, _ -> positiveAction?.invoke() },
            negativeText, DialogInterface.OnClickListener { _, _ -> negativeAction?.invoke() }
        )

        @JvmStatic
        @JvmOverloads
        fun showWelderexCommonDialog(
            activity: Activity?, title: String?, message: String?,
            positiveText: String?, positiveAction: (() -> Unit)?,
            negativeText: String? = null, negativeAction: (() -> Unit)? = null
        ): Dialog? = showNativeCommonDialog(activity, title, message, positiveText, positiveAction, negativeText, negativeAction)
    }
}
