/*
 * One class implements several unrelated single-method interfaces, and the kind field picks the
 * target where one method serves several roles. apply forwards to ReflectUtils,
 * S2STemplateViewHelper or WorkSpec depending on kind. getInterpolation forwards to one of seven
 * Transition helpers. Every other method forwards to one fixed helper regardless of kind, and the
 * Predicate combinators delegate to PredicateDefaults with this instance as the left operand.
 */
package welderex.hub;

import android.text.Editable;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.daldatia.saas.common.util.ReflectUtils;
import com.daldatia.saas.common.util.feature.Predicate;
import com.daldatia.saas.s2s.sdk.ad.S2STemplateViewHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.List;

public final class MultiFunctionAdapter implements Function, Predicate, DoubleFunction, SnapPositionInLayout, TextInputLayout.LengthCounter, Interpolator, VisualTransformation, com.huawei.hms.network.embedded.l9, com.huawei.hms.network.embedded.w8 {
    /**
     * Set once at construction; only apply and getInterpolation read it.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Kind 0 expects a Class and kind 3 a View; every other kind, including 1, 2 and 6–11,
        // falls to the List branch, so a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ReflectUtils.d((Class) obj);
            case 3:
                return S2STemplateViewHelper.e((View) obj);
            default:
                return WorkSpec.a((List) obj);
        }
    }

    @Override // com.huawei.hms.network.embedded.w8
    public com.huawei.hms.network.embedded.z9 b(com.huawei.hms.network.embedded.da first, com.huawei.hms.network.embedded.ba second) {
        // Both arguments are passed through unchanged.
        return EmbeddedFactories.create(first, second);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Kinds 6–11 each map to one helper, e.g. kind 9 calls Transition.e(f); any other kind
        // uses Transition.b.
        switch (this.kind) {
            case 6:
                return Transition.a(f);
            case 7:
                return Transition.h(f);
            case 8:
                return Transition.f(f);
            case 9:
                return Transition.e(f);
            case 10:
                return Transition.c(f);
            case 11:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return Rgb.h(d);
    }

    @Override // com.huawei.hms.network.embedded.l9
    public List lookup(String host) {
        return HostResolver.resolve(host);
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
    public int position(int layoutSize, int itemSize, int paddingBefore, int paddingAfter, int index) {
        // All five layout values go to the companion unchanged.
        return SnapPositionInLayout.Companion.a(layoutSize, itemSize, paddingBefore, paddingAfter, index);
    }

    @Override // com.daldatia.saas.common.util.feature.Predicate
    public boolean test(Object obj) {
        // The argument must be a Field, otherwise the cast throws ClassCastException.
        return ReflectUtils.g((Field) obj);
    }
}
