package welderex.hub;

import java.util.function.Supplier;

import org.apache.commons.lang3.Validate;

/**
 * Defers building a Validate message until get is called. kind picks one of six builders, and any
 * kind from 5 up uses the last.
 */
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
    switch (kind) {
      case 0:
        return Validate.c(message, args);
      case 1:
        return Validate.f(message, args);
      case 2:
        return Validate.e(message, args);
      case 3:
        return Validate.d(message, args);
      case 4:
        return Validate.a(message, args);
      default:
        return Validate.b(message, args);
    }
  }
}
