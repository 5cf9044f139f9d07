/*
 * A client-side Binder proxy for INotificationSideChannel. Each method writes the interface token
 * and its arguments into a pooled Parcel, then sends it to remote with no reply parcel. notify
 * uses transaction code 1, cancel uses 2 and cancelAll uses 3, and remote must be set before any
 * call.
 */
package welderex.hub;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public final class NotificationManagerProxy implements INotificationSideChannel {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void cancel(String pkg, int id, String tag) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(pkg);
            data.writeInt(id);
            data.writeString(tag);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the receiver.
            // The finally block returns the Parcel to the pool even if transact throws.
            remote.transact(2, data,null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void cancelAll(String pkg) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(pkg);
            remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void notify(String pkg, int id, String tag, Notification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            data.writeString(pkg);
            data.writeInt(id);
            data.writeString(tag);
            // A leading 1 or 0 tells the receiver whether a Notification follows, so a null
            // notification still yields a well-formed parcel.
            if (null != notification) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }

}
