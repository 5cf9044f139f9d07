/*
 * The same three fields serve two roles. As a listener registry, the helper keeps lifecycle
 * listeners in a weakly keyed set, and each new listener is told the current state; destroy sets
 * the destroyed flag and then calls onDestroy on the listeners. As a device ID source, the first
 * getDeviceId call with a context swaps requests for a BackendOptions, binds a service by explicit
 * component and stores the bind result in destroyed. After a successful bind, it asks the binder
 * whether IDs are supported and, if so, reads the ID string.
 */
package welderex.hub;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleHelper implements ListenerRegistry, DeviceIdSource {
    public boolean destroyed;
    public boolean started;
    public Object requests;

    public LifecycleHelper() {
        // The set is backed by a WeakHashMap, so a listener with no other strong reference can
        // drop out without removeListener.
        requests = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * A new listener is told the current state at once, with destroyed taking priority over
     * started; a listener added before start gets onStop. Adding one that is already present still
     * fires the callback.
     */
    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        ((Set) this.requests).add(lifecycleListener);
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    public void destroy() {
        this.destroyed = true;
        // destroyed is set before notifying, so listeners added afterwards get onDestroy from
        // addListener.
        Iterator iterator = ((ArrayList) Equality.snapshot((Set) this.requests)).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }
    }

    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
        ((Set) this.requests).remove(lifecycleListener);
    }

    // Here the flags track the service binding: started once bound, destroyed when the bind succeeded.
    @Override
    public String getDeviceId(Context context) {
        boolean isOk;

        String deviceId = null;
        if (context != null) {

            if(!started){
                // requests now holds a BackendOptions carrying the context and its connection,
                // which the binder calls below read back.
                this.requests = new BackendOptions(22,false);
                ((BackendOptions) requests).context = context;
                ((BackendOptions) requests).connection = new DeviceIdServiceConnection((BackendOptions) requests);
                Intent intent = new Intent();
                intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                // Flag 1 is Context.BIND_AUTO_CREATE. started is set whatever the result, so a
                // failed bind is not retried and every later call returns null.
                destroyed = ((Context) ((BackendOptions) requests).context).bindService(intent, (DeviceIdServiceConnection) ((BackendOptions) requests).connection, 1);
                started = true;
            }

            if (destroyed) {
                BackendOptions
                        backend = (BackendOptions)this.requests;
                isOk = false;

                try {
                    // A null service leaves isOk false, so the method returns null without the ID
                    // call; a RemoteException has the same effect.
                    BinderInterface service = (BinderInterface)backend.service;
                    if (service != null) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            ((BinderWrapper)service).binder.transact(3,data,reply,0);
                            reply.readException();
                            // Transaction 3 answers with an int, and any nonzero value lets the ID
                            // call below run.
                            isOk = reply.readInt() != 0;
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                } catch (RemoteException e) {}

                boolean supported = isOk;
                if (supported) {
                    BackendOptions
                            options = (BackendOptions)requests;
                    if (
                        (Context) options.context == null) {
                        throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                    }

                    try {
                        BinderInterface binderInterface = (BinderInterface)options.service;
                        if (binderInterface != null) {

                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();

                            String result;

                                try {
                                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                    ((BinderWrapper)binderInterface).binder.transact(1,data,reply,0);
                                    reply.readException();
                                    // Transaction 1 answers with the ID string, which may itself
                                    // be null; a RemoteException is printed and null returned.
                                    result = reply.readString();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }

                            deviceId = result;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    return deviceId;
                }
            }
        }
        return null;
    }

    /**
     * This constructor leaves requests null until getDeviceId assigns it.
     */
    public LifecycleHelper(int i) {}
}
