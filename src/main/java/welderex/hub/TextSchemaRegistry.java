/*
 * Hands out one CodecSchema per message class: the first request builds it and caches it in
 * messageInfoCache, and later calls return the cached schema. On a miss, the schema factory's
 * target turns the class into a MessageSchemaInfo, and its flags and syntax choose how the schema
 * is built.
 */
package welderex.hub;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class TextSchemaRegistry {
    public static final TextSchemaRegistry INSTANCE = new TextSchemaRegistry();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final ListenerDispatcher schemaFactory = new ListenerDispatcher(1);

    public final CodecSchema getSchema(Class messageType) {
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        // A null class throws before the cache is touched, since ConcurrentHashMap.get rejects
        // null keys.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        CodecSchema schema = (CodecSchema) concurrentHashMap.get(messageType);
        if (schema == null) {
            ListenerDispatcher factory = this.schemaFactory;
            factory.getClass();
            AppDbHelper unusedRegistry = com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9.a;
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.o9.class.isAssignableFrom(messageType);
            MessageSchemaInfo messageInfo = ((ListenerAdapter) factory.target).createBuilder(messageType);
            // With flag bit 2 set, the schema is built from the lite registry and the message's
            // default instance.
            if ((messageInfo.flags & 2) == 2) {
                AppDbHelper liteRegistry = com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9.a;
                ModuleRegistry extensionRegistry = ExtensionSchemaHolder.DEFAULT;
                LiteMessage defaultInstance = messageInfo.defaultInstance;
                schema = new com.google.android.gms.internal.mlkit_vision_text_bundled_common.r9(liteRegistry, defaultInstance);
            } else {
                int layoutValue = LayoutConstants.DEFAULT_VALUE;
                int constantValue = ConstantHolder.DEFAULT_VALUE;
                AppDbHelper liteRegistry = com.google.android.gms.internal.mlkit_vision_text_bundled_common.s9.a;
                // The extension registry is passed only when syntax() is not 2; for syntax 2 it is
                // null.
                ModuleRegistry extensionRegistry = messageInfo.syntax() - 1 != 1 ? ExtensionSchemaHolder.DEFAULT : null;
                int constantsValue = ConstantsHolder.DEFAULT_VALUE;
                schema = com.google.android.gms.internal.mlkit_vision_text_bundled_common.q9.w(messageInfo, liteRegistry, extensionRegistry);
            }
            // Two threads may build a schema for the same class at once. putIfAbsent keeps the
            // first one stored, and both callers return that instance.
            CodecSchema existingSchema = (CodecSchema) concurrentHashMap.putIfAbsent(messageType, schema);
            if (existingSchema == null) {
                return schema;
            }
            return existingSchema;
        }
        return schema;
    }
}
