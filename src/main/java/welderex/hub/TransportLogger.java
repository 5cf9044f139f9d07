/*
 * Encodes and sends ML Kit log events through a datatransport runtime. The constructor initialises
 * the runtime for the context and builds the event sender from a transport factory. onResult takes
 * the payload builder and details from a BitmapDecoder, marks the details inactive and
 * unconfirmed, attaches them as event info, encodes a LogPayload to bytes with the encoders that
 * EncoderConfig registers, and sends the bytes at very low priority.
 */
package welderex.hub;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class TransportLogger implements LogEventCallback {

    public final LogConfig logConfig;

    public final LazyProvider senderProvider;

    public TransportLogger(Context context, LogConfig logConfig) {
        this.logConfig = logConfig;
        BackendRequestConfig backendRequestConfig = BackendRequestConfig.INSTANCE;
        // Initialisation comes before getInstance so that the transport factory below is built
        // from a runtime set up for this context.
        TransportRuntimeHolder.initialize(context);
        BackendOptions transportFactory = TransportRuntimeHolder.getInstance().newTransportRequest(backendRequestConfig);
        if (BackendRequestConfig.SUPPORTED_ENCODINGS.contains(new EncodingName("json"))) {
            new LazyProvider(new TransportSupplier(transportFactory, 0));
        }
        this.senderProvider = new LazyProvider(new TransportSupplier(transportFactory, 1));
    }

    @Override // welderex.hub.LogEventCallback
    public final void onResult(BitmapDecoder bitmapDecoder) {
        LogConfig logConfig = this.logConfig;
        // getClass serves only as a null check and throws NullPointerException if the config is
        // null.
        logConfig.getClass();
        MlEventSender mlEventSender = (MlEventSender) this.senderProvider.get();
        logConfig.getClass();
        EncoderConfig encoderConfig = EncoderConfig.INSTANCE;
        PayloadBuilder payloadBuilder = (PayloadBuilder) bitmapDecoder.payloadBuilder;
        ((ScanResultData) bitmapDecoder.eventDetails).active = false;
        ScanResultData scanResultData = (ScanResultData) bitmapDecoder.eventDetails;
        scanResultData.confirmed = Boolean.FALSE;
        payloadBuilder.eventInfo = new EventInfo(scanResultData);
        byte[] bytes;
        try {
            // never taken; keeps the UTF-8 failure handler below legal
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            EncodingSupport.check();
            LogPayload payload = new LogPayload(payloadBuilder);
            BackendOptions backendOptions = new BackendOptions(27);
            encoderConfig.configure(backendOptions);
            // Copies of the encoder maps are passed to the writer, leaving the maps held by
            // backendOptions untouched.
            HashMap hashMap = new HashMap((HashMap) backendOptions.objectEncoders);
            HashMap hashMap2 = new HashMap((HashMap) backendOptions.valueEncoders);
            FallbackEncoder fallbackEncoder = (FallbackEncoder) backendOptions.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                com.google.android.gms.internal.mlkit_vision_common.a_2 a_2Var = new com.google.android.gms.internal.mlkit_vision_common.a_2(byteArrayOutputStream, hashMap, hashMap2, fallbackEncoder);
                CacheEntryContract cacheEntryContract = (MappedEncoder) hashMap.get(LogPayload.class);
                // Only an encoder registered for LogPayload itself can serialise the payload.
                // EncodingException is unchecked, so the no-encoder case propagates out of
                // onResult.
                if (cacheEntryContract == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(LogPayload.class)));
                }
                cacheEntryContract.accept(payload, a_2Var);
            } catch (IOException unused) {
            }
            bytes = byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        // Every event goes out at Priority.VERY_LOW.
        mlEventSender.sendEvent(new EncodedEvent(bytes, Priority.VERY_LOW));
    }
}
