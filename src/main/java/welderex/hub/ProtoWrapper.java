/*
 * Passes the given o9 instance unchanged to AbstractMessageBuilder's constructor and adds nothing
 * else.
 */
package welderex.hub;

public final class ProtoWrapper extends AbstractMessageBuilder {
    public ProtoWrapper(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9 inner) {
        super(inner);
    }
}
