package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.welderex.lib.ocr.PhotoHmsTranslationActivity;

import kotlin.reflect.KProperty;

/**
 * Each kind routes the same target to a different call; kind only matters in invoke and
 * onActivityResult.
 */
public final class CallbackAdapter implements ActivityResultCallback, ScalarCallback, DoubleFunction {
    // Selects which wrapped call this instance stands for.
    public final int kind;
    public final SingleArgFunction target;

    public CallbackAdapter(SingleArgFunction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public double invoke(double arg0) {
        // Kinds 3, 4 and 5 have their own call; any other value, including 0, goes to Rgb.c.
        switch (kind) {
            case 3: {
                return Rgb.f(target, arg0);
            }
            case 4: {
                return Rgb.k(target, arg0);
            }
            case 5: {
                return Rgb.m(target, arg0);
            }
            default: {
                return Rgb.c(target, arg0);
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only kind 0 uses ActivityResultCallerKt.a; every other value uses b.
        switch (kind) {
            case 0: {
                ActivityResultCallerKt.a(target, obj);
                return;
            }
            default: {
                ActivityResultCallerKt.b(target, obj);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        KProperty[] kPropertyArray = PhotoHmsTranslationActivity.delegatedProperties;
        SingleArgFunction target = this.target;
        Intrinsics.checkNotNullParameter(target, "$tmp0");
        target.invoke(obj);
    }
}
