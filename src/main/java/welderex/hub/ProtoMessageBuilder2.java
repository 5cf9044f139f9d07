/*
 * Concrete builder that adds nothing; its message goes to the checking constructor of
 * AbstractMessageBuilder.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9;

public final class ProtoMessageBuilder2 extends AbstractMessageBuilder {
    public ProtoMessageBuilder2(o9 message) {
        super(message);
    }
}
