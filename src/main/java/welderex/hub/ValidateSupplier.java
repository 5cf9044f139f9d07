/*
 * Builds a validation message lazily: get returns the message, formatted with args when there are
 * any.
 */
package welderex.hub;

import java.util.function.Supplier;

import org.apache.commons.lang3.ArrayUtils;

public final class ValidateSupplier implements Supplier {
  public final int kind;

  public final String message;

  public final Object[] args;

  public ValidateSupplier(int kind, String message, Object[] args) {
    this.kind = kind;
    this.message = message;
    this.args = args;
  }

  @Override
  public final Object get() {
    // All six branches return the same value, so kind does not change the result.
    switch (kind) {
      case 0:
        return getMessage(message, args);
      case 1:
        return getMessage(message, args);
      case 2:
        return getMessage(message, args);
      case 3:
        return getMessage(message, args);
      case 4:
        return getMessage(message, args);
      default:
        return getMessage(message, args);
    }
  }

  /** Validate's message suppliers: the message as given, or formatted with the values when there are any. */
  private static String getMessage(String message, Object[] values) {
    // For "value %d" with {5} this gives "value 5"; with null or empty args any % sequences stay
    // as written.
    return ArrayUtils.isEmpty(values) ? message : String.format(message, values);
  }
}
