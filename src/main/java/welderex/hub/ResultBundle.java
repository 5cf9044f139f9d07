/*
 * Copies kind, code and payload once from a BackendOptions builder into final fields, casting each
 * one; a wrong type throws ClassCastException.
 */
package welderex.hub;

public final class ResultBundle {
  public final ResultKind kind;
  public final Integer code;
  public final ResultPayload payload;

  public ResultBundle(BackendOptions builder) {
    this.kind = (ResultKind) builder.kind;
    this.code = (Integer) builder.code;
    this.payload = (ResultPayload) builder.payload;
  }
}
