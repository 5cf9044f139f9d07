/*
 * Turns an ML event into a transport record and schedules it. A new destination copies the stored
 * context's backend name and extras but takes the event's own priority. The record is stamped with
 * wall-clock and uptime readings from the runtime's clocks, and the payload is passed through the
 * transformer and wrapped with the stored encoding. Both are then handed to the scheduler's
 * executor.
 */
package welderex.hub;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/** Sends ML events through the transport runtime. */
public final class MlEventSender {

    public final BackendContext transportContext;
    public final PayloadEncoding encoder;
    public final PayloadTransformer payloadTransformer;
    public final EventRuntime component;

    public MlEventSender(
            BackendContext transportContext,
            PayloadEncoding encoder,
            PayloadTransformer payloadTransformer,
            EventRuntime component) {
        this.transportContext = transportContext;
        this.encoder = encoder;
        this.payloadTransformer = payloadTransformer;
        this.component = component;
    }

    /**
     * Null backend name or priority throws NullPointerException before any record is built or
     * scheduled. Only the priority comes from the event; the backend name and extras come from the
     * stored context.
     */
    public final void sendEvent(MlEvent event) {
        EventRuntime runtime = this.component;
        EventScheduler scheduler = runtime.eventStore;
        Priority priority = event.priority;
        BackendContextBuilder contextBuilder = BackendContextFactory.newBuilder();
        BackendContext context = this.transportContext;
        String backendName = context.backendName;
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        contextBuilder.backendName = backendName;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        contextBuilder.priority = priority;
        contextBuilder.extras = context.extras;
        BackendContext destination = contextBuilder.build();
        EventRecordBuilder recordBuilder = new EventRecordBuilder();
        recordBuilder.metadata = new HashMap();
        recordBuilder.eventMillis = runtime.wallClock.getTime();
        recordBuilder.uptimeMillis = runtime.uptimeClock.getTime();
        recordBuilder.transportName = "FIREBASE_ML_SDK";
        Object payload = event.payload;
        // The transformer's result is cast to byte[], so any other return type throws
        // ClassCastException.
        byte[] bytes = (byte[]) this.payloadTransformer.apply(payload);
        PayloadEncoding encoding = this.encoder;
        recordBuilder.encodedPayload = new EncodedBytes(encoding, bytes);
        recordBuilder.code = null;
        EventRecord record = recordBuilder.build();
        // The runtime's scheduler must be an ExecutorEventScheduler, or this cast throws. The task
        // runs on that executor, so sendEvent returns without waiting for delivery.
        ExecutorEventScheduler executorScheduler = (ExecutorEventScheduler) scheduler;
        executorScheduler.executor.execute(new ScheduledTask(executorScheduler, destination, record, 1, false));
    }
}
