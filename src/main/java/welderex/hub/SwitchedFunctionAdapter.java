/*
 * Implements many single-method functional interfaces in one class, with the kind fixed at
 * construction deciding behavior in the methods that switch on it. Most methods ignore kind and
 * delegate straight to a helper, so an instance is meaningful only through the interface the
 * caller uses it as and the kind that interface's method expects. The predicate and operator
 * combinators hand this same instance to their helpers. Apart from onClick, which reads a JSON
 * payload and may show a toast, and accept(Object), which throws, each method returns what its
 * helper produces.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.foundation.pager.PagerStateKt;

import com.daldatia.saas.base.inner.InnerNativeCustomView;
import com.daldatia.saas.base.inner.interstitial.InterstitialViewHelper;
import com.daldatia.saas.common.pojo.YdNativePojo;
import com.daldatia.saas.common.util.ImageLoader;
import com.daldatia.saas.common.util.ImageUtils;
import com.daldatia.saas.common.util.ReflectUtils;
import com.daldatia.saas.common.util.feature.Predicate;
import com.daldatia.saas.common.util.feature.Supplier;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.welderex.framework.api.WelderexAppUiApi;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchedFunctionAdapter implements FailableLongToIntFunction, FailableLongUnaryOperator, FailableObjDoubleConsumer, FailableObjIntConsumer, FailableObjLongConsumer, FailablePredicate, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction, Functions.FailableConsumer, Function, Supplier, ShapeAppearanceModel.CornerSizeUnaryOperator, AuthUIControlClickListener, SnapPositionInLayout, Predicate {
    /**
     * Set once in the constructor; only applyAsLong(long), negate, negatePredicate, test and
     * apply(Object) branch on it, and in the two negate methods both branches make the same call.
     */
    public final int kind;

    public SwitchedFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.lang3.Functions.FailableConsumer
    public final void accept(Object obj) {
        // Functions.rethrow always throws, passing unchecked throwables through and wrapping
        // checked ones, so this consumer never returns normally; a non-Throwable argument fails
        // the cast first.
        Functions.rethrow((Throwable) obj);
    }

    /**
     * The three two-argument accept overloads each forward both arguments unchanged and ignore
     * kind.
     */
    @Override // org.apache.commons.lang3.function.FailableObjLongConsumer
    public final void accept(Object obj, long j) {
        ObjLongConsumerOps.accept(obj, j);
    }

    @Override // org.apache.commons.lang3.function.FailableObjIntConsumer
    public final void accept(Object obj, int i) {
        ObjIntConsumerOps.accept(obj, i);
    }

    @Override // org.apache.commons.lang3.function.FailableObjDoubleConsumer
    public final void accept(Object obj, double d) {
        ObjDoubleConsumerOps.accept(obj, d);
    }

    /**
     * The and, or, andThen and compose methods pass this instance itself to the helper, so the
     * combined function is built on the same kind.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        int i = this.kind;
        return FailablePredicateOps.and(this, failablePredicate);
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public final Predicate and(Predicate predicate) {
        int i = this.kind;
        return PredicateCombinators.and(this, predicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        int i = this.kind;
        return LongUnaryOps.andThen(this, failableLongUnaryOperator);
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        int i = this.kind;
        return LongUnaryOps.compose(this, failableLongUnaryOperator);
    }

    /**
     * This and the other applyAs overloads below, except applyAsLong(long), ignore kind and
     * forward their arguments to a fixed helper.
     */
    @Override // org.apache.commons.lang3.function.FailableToIntFunction
    public final int applyAsInt(Object obj) {
        return ToIntOps.applyAsInt(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public final long applyAsLong(long j) {
        // Kind 1 has its own long mapping; every other kind, including 0, uses the default one.
        switch (this.kind) {
            case 1:
                return LongUnaryOps.applyForKindOne(j);
            default:
                return LongUnaryOps.applyDefault(j);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableToLongFunction
    public final long applyAsLong(Object obj) {
        return ToLongOps.applyAsLong(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableToIntBiFunction
    public final int applyAsInt(Object obj, Object obj2) {
        return ObjPairToIntOps.applyAsInt(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableLongToIntFunction
    public final int applyAsInt(long j) {
        return ToIntLongOps.applyAsInt(j);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public final double applyAsDouble(Object obj) {
        return ToDoubleOps.applyAsDouble(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableToLongBiFunction
    public final long applyAsLong(Object obj, Object obj2) {
        return FailableLongFunctions.zeroResult(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public final double applyAsDouble(Object obj, Object obj2) {
        return ObjPairToDoubleOps.applyAsDouble(obj, obj2);
    }

    @Override // androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
    public final int position(int i, int i2, int i3, int i4, int i5) {
        // Passes the five layout measurements unchanged and returns the helper's result as the
        // snap position.
        return PagerStateKt.a(i, i2, i3, i4, i5);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate negate() {
        // Both branches make the same call, so negation does not depend on kind.
        switch (this.kind) {
            case 6:
                return FailablePredicateOps.negate(this);
            default:
                return FailablePredicateOps.negate(this);
        }
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public final Predicate negatePredicate() {
        // Kind 27 and every other kind produce the same negation.
        switch (this.kind) {
            case 27:
                return PredicateCombinators.negate(this);
            default:
                return PredicateCombinators.negate(this);
        }
    }

    @Override // com.mobile.auth.gatewayauth.AuthUIControlClickListener
    public final void onClick(String str, Context context, String str2) {
        JSONObject jSONObject;
        JSONObject jSONObject2;
        // An empty or null detail string leaves the payload null, while unparseable text becomes
        // an empty object instead of throwing.
        if (!TextUtils.isEmpty(str2)) {
            try {
                jSONObject = new JSONObject(str2);
            } catch (JSONException e) {
                jSONObject = new JSONObject();
            }
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = null;
        }
        // Only code 700002 is acted on; any other code ignores the payload entirely.
        if (Intrinsics.areEqual(str, "700002")) {
            // For this code an empty or null detail string leaves jSONObject2 null, and
            // checkNotNull then throws a NullPointerException.
            Intrinsics.checkNotNull(jSONObject2);
            // optBoolean returns false when isChecked is absent or not convertible to a boolean,
            // and unparseable payloads became empty objects, so both cases show the
            // copy_right_check_and_agree_before_logging_in toast.
            if (!jSONObject2.optBoolean("isChecked")) {
                WelderexAppUiApi.Companion.showToast(StringRes.copy_right_check_and_agree_before_logging_in);
            }
        }
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        int i = this.kind;
        return FailablePredicateOps.or(this, failablePredicate);
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public final Predicate or(Predicate predicate) {
        int i = this.kind;
        return PredicateCombinators.or(this, predicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public final boolean test(Object obj) {
        // Kinds 6 and 7 have their own tests and 27 uses the other predicate family's matcher; any
        // other kind treats the argument as a reflected Method, so a non-Method object fails the
        // cast.
        switch (this.kind) {
            case 6:
                return FailablePredicateOps.testForKindSix(obj);
            case 7:
                return FailablePredicateOps.testForKindSeven(obj);
            case 27:
                return PredicateCombinators.matches(obj);
            default:
                return ReflectUtils.acceptsMethod((Method) obj);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Each kind expects its own argument type: 15 a List, 16 and 17 a byte array, 18 a
        // YdNativePojo, 19 and 21 an Integer, 22 an InnerNativeCustomView, 24 a WeakReference, and
        // any other kind a Class. A mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 15:
                return ImageCapture.b((List) obj);
            case 16:
                return ImageLoader.decodeDrawable((byte[]) obj);
            case 17:
                return ImageUtils.byteArrayToBitmap((byte[]) obj);
            case 18:
                return ((YdNativePojo) obj).getVideoEventListener();
            case 19:
                return InterstitialViewHelper.resolveFromInt((Integer) obj);
            case 21:
                return InterstitialViewHelper.convertFromInt((Integer) obj);
            case 22:
                return ((InnerNativeCustomView) obj).getCATView();
            case 24:
                // Returns null once the referenced Activity has been collected, since
                // WeakReference.get then yields null.
                return (Activity) ((WeakReference) obj).get();
            default:
                return ReflectUtils.mapClass((Class) obj);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Ignores kind and passes the corner size unchanged to the helper, returning whatever it
        // produces.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.daldatia.saas.common.util.feature.Supplier
    public final Object get() {
        // Ignores kind; every call returns whatever the helper supplies.
        return InterstitialViewHelper.supply();
    }
}
