/*
 * Static accessors for a Compose MutableDoubleState in boxed and primitive forms; the read and
 * write helpers simply delegate to the primitive getter and setter.
 */
package welderex.hub;

import androidx.compose.runtime.MutableDoubleState;

public abstract class MutableDoubleStateKt {

  public static Double getDoubleState(MutableDoubleState state) {
    return state.getDoubleValue();
  }

  public static Object getStateValue(MutableDoubleState state) {
    return state.getValue();
  }

  public static void setDoubleState(MutableDoubleState state, double value) {
    state.setDoubleValue(value);
  }

  public static void setStateValue(MutableDoubleState state, Object value) {
    // Any Number is accepted and widened, so an Integer 3 is stored as 3.0; a non-Number throws
    // ClassCastException and null throws NullPointerException.
    state.setValue(((Number) value).doubleValue());
  }

  public static double readDoubleState(MutableDoubleState state) {
    return getDoubleState(state);
  }

  public static void writeDoubleState(MutableDoubleState state, double value) {
    setDoubleState(state, value);
  }
}
