/*
 * Adapter that passes both Function.apply and the InterceptClickLayout intercept check to static
 * SpreadViewHelper methods, together with the held helper.
 */
package welderex.hub;

import androidx.arch.core.util.Function;

import com.daldatia.saas.base.inner.spread.SpreadViewHelper;
import com.daldatia.saas.common.widget.InterceptClickLayout;

public final class SpreadClickHandler implements Function, InterceptClickLayout.OnIntercept {

    public final SpreadViewHelper helper;

    public SpreadClickHandler(SpreadViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object apply(Object object) {
        // Casts the argument to Integer; an argument of any other type throws ClassCastException.
        return SpreadViewHelper.convertIndex(helper, (Integer) object);
    }

    @Override
    public boolean isIntercept(float x, float y) {
        return SpreadViewHelper.shouldIntercept(helper, x, y);
    }
}
