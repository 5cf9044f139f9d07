/*
 * Blurs a bitmap in place with RenderScript. The bitmap is copied into an input allocation,
 * ScriptIntrinsicBlur writes into a second allocation of the same type, and the result is copied
 * back over the original. Every RenderScript object created is released both on success and when a
 * step throws; in the failure case the throwable is rethrown.
 */
package welderex.hub;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 使用 RenderScript Intrinsic 进行位图高斯模糊处理的工具类。
 */
public abstract class RenderScriptBlur {
    /**
     * Overwrites the pixels of the given bitmap; the caller gets no separate result.
     */
    public static void blurBitmap(Context context, Bitmap bitmap) {
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        RenderScript renderScript = null;
        Allocation allocation = null;
        Allocation outAllocation = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            outAllocation = Allocation.createTyped(renderScript, allocation.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(allocation);
            // 25 is the largest radius ScriptIntrinsicBlur accepts, so this is the strongest blur
            // it offers.
            scriptIntrinsicBlur.setRadius(25);
            scriptIntrinsicBlur.forEach(outAllocation);
            outAllocation.copyTo(bitmap);
        } catch (Throwable throwable) {
            // 失败时只释放已经创建的对象，然后原样抛出
            if (renderScript != null) {
                // From API 23, releaseAllContexts releases every RenderScript context in the
                // process, not only this one. Older versions destroy just this context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RenderScript.releaseAllContexts();
                } else {
                    renderScript.destroy();
                }
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (outAllocation != null) {
                outAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            throw throwable;
        }
        // No null checks are needed here, because reaching this point means every creation step
        // succeeded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RenderScript.releaseAllContexts();
        } else {
            renderScript.destroy();
        }
        allocation.destroy();
        outAllocation.destroy();
        scriptIntrinsicBlur.destroy();
    }
}
