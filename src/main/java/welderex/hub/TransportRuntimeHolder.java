/*
 * Lazily builds one process-wide qt component from a Context and returns the
 * TransportRuntimeHolder taken from its f. initialize must run before getInstance, which otherwise
 * throws IllegalStateException. Initialization uses double-checked locking on the class with a
 * volatile field, so only the first call builds the component. Each holder keeps two ao values, an
 * ep1 and an xn, and on construction queues a DispatchRunnable on the initializer's executor.
 */
package welderex.hub;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 传输运行时单例容器，提供初始化与获取实例的入口。
 */
public final class TransportRuntimeHolder {
    public static volatile qt instance;
    public final ao wallClock;
    public final ao uptimeClock;
    public final ep1 eventStore;
    public final xn scheduler;


    public TransportRuntimeHolder(ao wallClock, ao uptimeClock, ep1 eventStore, xn scheduler, rm0 initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        ((Executor)initializer.b).execute(new DispatchRunnable(initializer, 20));
    }

    public static TransportRuntimeHolder getInstance() {
        qt component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (TransportRuntimeHolder) component.f.get();
    }

    public static void initialize(Context context) {
        // The volatile field plus a second check under the class lock keeps concurrent first calls
        // from building two components.
        if (instance == null) {
            synchronized (TransportRuntimeHolder.class) {
                if (instance == null) {
                    pt builder = new pt();
                    // getClass() here acts as a null check: a null Context throws
                    // NullPointerException before the builder is used.
                    context.getClass();
                    builder.a = context;
                    instance = builder.a();
                }
            }
            return;
        }
    }

    public final lp2 newTransportRequest(n60 destination) {
        Set set = destination != null ? Collections.unmodifiableSet(yi.d) : Collections.singleton(new x60("proto"));
        ic builder = bz1.a();
        // As above, a null destination throws NullPointerException at this point.
        destination.getClass();
        builder.a = "cct";
        yi destinationImpl = (yi) destination;
        String firstPart = destinationImpl.a;
        String secondPart = destinationImpl.b;
        // builder.b stays null only when both parts are null. Otherwise it holds the UTF-8 bytes
        // of ConcatUtils.concat over "1$", the first part, a backslash and the second part, with a
        // null second part replaced by an empty string.
        builder.b = secondPart == null && firstPart == null ? null
                : ConcatUtils.concat("1$", firstPart, "\\", secondPart == null ? "" : secondPart).getBytes(Charset.forName("UTF-8"));
        jc request = builder.a();
        return new lp2(set, request, 19, this);
    }


}
