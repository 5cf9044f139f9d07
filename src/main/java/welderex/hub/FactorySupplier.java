/*
 * Supplier whose product depends on kind: 0 yields a new empty ArrayList on each call, and any
 * other kind returns the result of Utf8Old.a().
 */
package welderex.hub;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {

    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            default:
                return Utf8Old.a();
        }
    }
}
