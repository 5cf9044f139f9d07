/*
 * Reads the advertising identifier (OAID) and its limit flag from a system service by binding to
 * it and exchanging raw Binder transactions. getOaid binds to the service and, once connected,
 * sends two requests that each carry an OaidCallback binder. The service answers by calling into
 * that binder, which fills the shared OaidResult and releases a CountDownLatch. The calling thread
 * blocks on the latch for up to three seconds, then unbinds and returns whatever the callback
 * stored by then.
 */
package com.daldatia.saas.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HonorOaidHelper {

    private static final String SERVICE_ACTION = "com.hihonor.id.HnOaIdService";
    private static final String SERVICE_PKG = "com.hihonor.id";
    private static final String DESC_SERVICE = "com.hihonor.cloudservice.oaid.IOAIDService";
    private static final String DESC_CALLBACK = "com.hihonor.cloudservice.oaid.IOAIDCallBack";

    /**
     * Keeps oaid null and isLimit false when no successful reply arrives before the wait ends.
     */
    public static class OaidResult {
        public String oaid = null;
        public boolean isLimit = false;
    }

    public static OaidResult getOaid(Context context) {
        OaidResult result = new OaidResult();
        CountDownLatch latch = new CountDownLatch(1);
        OaidCallback callback = new OaidCallback(latch, result);

        ServiceConnection sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Codes 1 and 2 go out with the same callback, so the first successful answer
                // releases the latch and a later success overwrites the fields.
                sendRequest(service, callback, 1);
                sendRequest(service, callback, 2);
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Releases the waiting thread early on disconnection, so getOaid returns whatever
                // was stored so far.
                latch.countDown();
            }
        };

        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PKG);

        try {
            // When binding fails, the wait is skipped and the empty result comes back at once,
            // after the unbind in finally.
            if (context.bindService(intent, sc, Context.BIND_AUTO_CREATE)) {
                try {
                    latch.await(3, TimeUnit.SECONDS); // 等待回调，最多 3 秒
                } catch (InterruptedException e) { e.printStackTrace(); }
            }
        } catch (Exception ignored) {
        } finally {
            try { context.unbindService(sc); } catch (Exception ignored) {}
        }
        return result;
    }

    private static void sendRequest(IBinder binder, OaidCallback callback, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESC_SERVICE);
            data.writeStrongBinder(callback);
            // Flags 0 make this a two-way call, so reply.readException can rethrow an exception
            // the service reported; every such failure is swallowed.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (Exception ignored) {
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Binder 回调，接收服务返回的 OAID 结果
    public static class OaidCallback extends Binder implements IInterface {
        private final CountDownLatch latch;
        private final OaidResult result;

        public OaidCallback(CountDownLatch latch, OaidResult result) {
            this.latch = latch;
            this.result = result;
            // Registers this object under the callback descriptor so that local lookups of that
            // interface resolve to it.
            attachInterface(this, DESC_CALLBACK);
        }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            try { data.enforceInterface(DESC_CALLBACK); } catch (Exception ignored) {}

            // The expected layout is an int error code, then an int marker where nonzero means a
            // Bundle follows.
            int errorCode = data.readInt();
            Bundle bundle = null;
            if (data.readInt() != 0) {
                try {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                    bundle.setClassLoader(OaidResult.class.getClassLoader());
                    String id = bundle.getString("oa_id_flag");
                    // Only error code 0 with a non-null id counts as success; any other reply
                    // leaves the result untouched and the latch still held.
                    if (errorCode == 0 && id != null) {
                        result.oaid = id;
                        result.isLimit = bundle.getBoolean("oa_id_limit_state");
                        latch.countDown(); // 唤醒等待线程
                    }
                } catch (Exception ignored) {}
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    }
}
