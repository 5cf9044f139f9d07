/*
 * Caches one Schema per message class in a process-wide singleton, building a missing one from the
 * MessageInfo that the factory creates for that class.
 */
package welderex.hub;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final EvaluatorControl schemaFactory = new EvaluatorControl(2);

    public final Schema getSchema(Class messageType) {
        MessageInfo messageInfo;
        ExtensionSchema extensionSchema;
        Charset charset = ProtoInternal.CHARSET;
        // A null class fails fast with NullPointerException instead of reaching the map, which
        // rejects null keys anyway.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        Schema schema = (Schema) this.schemaCache.get(messageType);
        if (schema != null) {
            return schema;
        }
        EvaluatorControl control = this.schemaFactory;
        ConfigOptions unknownFields = s.a;
        k.class.isAssignableFrom(messageType);
        messageInfo = ((ListenerAdapter) control.factory).createMessageInfo(messageType);
        // Flag bit 2 set selects the o schema built from the default instance; otherwise n.v
        // builds it, with the lite extension schema unless getSyntax() returns 2.
        if ((messageInfo.flags & 2) == 2) {
            schema = new o(s.a, messageInfo.defaultInstance);
        } else {
            if (messageInfo.getSyntax() - 1 != 1) {
                extensionSchema = ExtensionSchemas.LITE;
            } else {
                extensionSchema = null;
            }
            schema = n.v(messageInfo, s.a, extensionSchema);
        }
        // Two threads may build a schema for the same class at once; putIfAbsent keeps the first
        // stored and every caller returns that one.
        Schema existing = (Schema) this.schemaCache.putIfAbsent(messageType, schema);
        return existing != null ? existing : schema;
    }
}
