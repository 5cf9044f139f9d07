/*
 * Sends four kinds of query to a remote binder and returns the binder it answers with, converted
 * by BinderHelper.asInterface. Every method follows the same order: obtain a request parcel, write
 * the callback binder, the path and the numeric arguments, transact with a fixed code, read one
 * strong binder from the reply, then recycle the reply. The write order must match the order the
 * remote side reads, so adding or reordering arguments breaks the exchange.
 */
package welderex.hub;

import android.os.IBinder;
import android.os.RemoteException;

public final class BinderQueryProxy extends BinderProxyBase {
	public BinderQueryProxy(IBinder remote, String interfaceDesc, int interfaceVersion) {
		super(remote, interfaceDesc, interfaceVersion);
	}

	/**
	 * The transaction code selects this call on the remote side; the reply parcel is recycled only
	 * after its binder has been read.
	 */
	public final ServiceBinder queryService(BinderHelper reply, String path, int numeral) throws RemoteException {
		android.os.Parcel _data = this.obtainData();
		ParcelWriter.writeBinder(_data, reply);
		_data.writeString(path);
		_data.writeInt(numeral);
		android.os.Parcel _reply = this.transactAndReply(2, _data);
		ServiceBinder value1 = BinderHelper.asInterface(_reply.readStrongBinder());
		_reply.recycle();
		return value1;
	}

	public final ServiceBinder queryServiceWithArgs(BinderHelper reply, String path, int numeral, BinderHelper reply1) throws RemoteException {
		android.os.Parcel _data = this.obtainData();
		ParcelWriter.writeBinder(_data, reply);
		_data.writeString(path);
		_data.writeInt(numeral);
		ParcelWriter.writeBinder(_data, reply1);
		android.os.Parcel _reply = this.transactAndReply(8, _data);
		ServiceBinder value1 = BinderHelper.asInterface(_reply.readStrongBinder());
		_reply.recycle();
		return value1;
	}

	public final ServiceBinder queryStatus(BinderHelper reply, String path, int numeral) throws RemoteException {
		android.os.Parcel _data = this.obtainData();
		ParcelWriter.writeBinder(_data, reply);
		_data.writeString(path);
		_data.writeInt(numeral);
		android.os.Parcel _reply = this.transactAndReply(4, _data);
		ServiceBinder value1 = BinderHelper.asInterface(_reply.readStrongBinder());
		_reply.recycle();
		return value1;
	}

	/**
	 * The boolean travels as an int, 1 for true and 0 for false, followed by the long.
	 */
	public final ServiceBinder queryTimed(BinderHelper reply, String path, boolean flag, long req) throws RemoteException {
		android.os.Parcel _data = this.obtainData();
		ParcelWriter.writeBinder(_data, reply);
		_data.writeString(path);
		_data.writeInt(flag ? 1 : 0);
		_data.writeLong(req);
		android.os.Parcel _reply = this.transactAndReply(7, _data);
		ServiceBinder value1 = BinderHelper.asInterface(_reply.readStrongBinder());
		_reply.recycle();
		return value1;
	}
}
