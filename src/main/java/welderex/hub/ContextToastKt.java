package welderex.hub;

import android.content.Context;

import com.welderex.framework.api.WelderexAppUiApi;

public abstract class ContextToastKt {
    public static final void showToast(Context context, String str) {
        cr0.g(context, "<this>");
        WelderexAppUiApi.Companion.showToast(str);
    }
}
