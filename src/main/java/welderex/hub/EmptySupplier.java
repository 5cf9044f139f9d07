/*
 * Supplier whose result is chosen by kind: kind 0 yields Collections.emptySet(), and every other
 * kind yields null.
 */
package welderex.hub;

import java.util.Collections;

public final class EmptySupplier implements ValueSupplier {
    public final int kind;

    /**
     * Shared instances; an instance built with any other kind acts like NULL_SUPPLIER.
     */
    public static final EmptySupplier EMPTY_SET_SUPPLIER = new EmptySupplier(0);
    public static final EmptySupplier NULL_SUPPLIER = new EmptySupplier(1);

    public EmptySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> Collections.emptySet();
            default -> null;
        };
    }
}
