package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.welderex.lib.ocr.PhotoHmsTranslationActivity;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A task's success listener that hands the result to target (the photo translation page's lambdas).
 * The Compose colour-space (Rgb) and activity-result (ActivityResultCallerKt) lambdas R8 merged in
 * here: DROPPED-KINDS.md.
 */
public final class CallbackAdapter implements OnSuccessListener {
    // Selects which wrapped call this instance stands for.
    public final int kind;
    public final Function1 target;

    public CallbackAdapter(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        KProperty[] kPropertyArray = PhotoHmsTranslationActivity.delegatedProperties;
        Function1 target = this.target;
        Intrinsics.checkNotNullParameter(target, "$tmp0");
        target.invoke(obj);
    }
}
