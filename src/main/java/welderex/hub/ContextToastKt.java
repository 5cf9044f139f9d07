/*
 * Shows a toast through the app UI API from a Context receiver; the context is only null-checked
 * and does not take part in showing the text.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.welderex.framework.api.WelderexAppUiApi;

public abstract class ContextToastKt {
    public static final void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        WelderexAppUiApi.Companion.showToast(str);
    }
}
