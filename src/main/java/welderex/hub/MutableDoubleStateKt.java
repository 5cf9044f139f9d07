package welderex.hub;

import androidx.compose.runtime.MutableDoubleState;

public abstract class MutableDoubleStateKt {

  /**
   * Boxes the value; readDoubleState unboxes it again.
   */
  public static Double getDoubleState(MutableDoubleState state) {
    Double result = state.getDoubleValue();
    return result;
  }

  public static Object getStateValue(MutableDoubleState state) {
    Double result = state.getValue();
    return result;
  }

  public static void setDoubleState(MutableDoubleState state, double value) {
    state.setDoubleValue(value);
  }

  /**
   * Accepts any Number and stores its double value; a null or non-Number value throws.
   */
  public static void setStateValue(MutableDoubleState state, Object value) {
    state.setValue(((Number) value).doubleValue());
  }

  public static double readDoubleState(MutableDoubleState state) {
    double result = getDoubleState(state);
    return result;
  }

  public static void writeDoubleState(MutableDoubleState state, double value) {
    setDoubleState(state, value);
  }
}
