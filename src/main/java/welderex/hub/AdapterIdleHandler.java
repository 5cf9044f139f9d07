/*
 * Runs AdapterManager.onIdle whenever the message queue goes idle; its result decides whether this
 * handler stays registered.
 */
package welderex.hub;

import android.os.MessageQueue;

import com.daldatia.saas.base.adapter.AdapterManager;

public final class AdapterIdleHandler implements MessageQueue.IdleHandler {
    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        return AdapterManager.onIdle();
    }
}
