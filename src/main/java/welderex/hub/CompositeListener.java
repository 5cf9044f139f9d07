/*
 * Sends each error to every listener in a list, which begins with one ContextErrorListener built
 * from the constructor's context and config.
 */
package welderex.hub;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composite ErrorListener that combines multiple listeners.
 */
public final class CompositeListener implements ErrorListener {

    /**
     * The list is public and mutable, so callers can add listeners after construction; dispatch
     * visits them in insertion order.
     */
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ErrorListenerConfig config) {
        listeners.add(new ContextErrorListener(context, config));
    }

    @Override
    public final void dispatch(ErrorInfo2 errorInfo) {
        // If a listener throws, the exception leaves the loop, so later listeners do not receive
        // that error.
        Iterator iterator = ((List)listeners).iterator();
        while (iterator.hasNext()) {
            ((ErrorListener)iterator.next()).dispatch(errorInfo);
        }
    }
}
