/*
 * Holds a message builder over an o9 default instance. The constructor rejects a default for which
 * g() returns true and keeps a working copy taken from i(4, null). buildPartial returns that copy,
 * first passing it through the schema registry when g() is true, and build also requires
 * o9.f(result, true) to pass. clone and copyOnWriteInstance both read defaultInstance, so it stays
 * the same object for the builder's whole life.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbwk;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final o9 defaultInstance;
    public o9 instance;

    public AbstractMessageBuilder(o9 message) {
        this.defaultInstance = message;
        if (!message.g()) {
            this.instance = (o9) message.i(4, null);
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public final o9 build() {
        o9 buildPartial = buildPartial();
        // A failing check throws zbwk carrying the partial message instead of returning it.
        if (o9.f(buildPartial, true)) {
            return buildPartial;
        }
        throw new zbwk(buildPartial);
    }

    public o9 buildPartial() {
        if (!this.instance.g()) {
            return this.instance;
        }
        o9 message = this.instance;
        message.getClass();
        // The schema is looked up by the instance's runtime class, then makeImmutable and c() run
        // on that same object before the field is returned.
        TextSchemaRegistry.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
        message.c();
        return this.instance;
    }

    public MessageContract buildPartialOrThrow() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        // The copy comes from defaultInstance.i(5, null) and then receives this builder's partial
        // result, so the clone and this builder hold the same instance object.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.i(5, null);
        builder.instance = buildPartial();
        return builder;
    }

    public final void ensureMutableInstance() {
        if (!this.instance.g()) {
            copyOnWriteInstance();
        }
    }

    public void copyOnWriteInstance() {
        o9 message = (o9) this.defaultInstance.i(4, null);
        o9 current = this.instance;
        // The current instance is merged into a fresh object from the default, which then replaces
        // it, so later writes through instance go to the new object and not to one a clone may
        // hold.
        TextSchemaRegistry.INSTANCE.getSchema(message.getClass()).mergeFrom(message, current);
        this.instance = message;
    }
}
