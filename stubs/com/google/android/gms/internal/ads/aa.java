// Stand-in for the Play services Binder proxy base: calls a remote interface by transaction code.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class aa implements IInterface {
    public final IBinder r;
    public final String s;

    public aa(IBinder binder, String descriptor, int unused) {
        r = binder;
        s = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return r;
    }

    // A data parcel that starts with the interface token.
    public Parcel m0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(s);
        return data;
    }

    // Transacts and returns the reply, positioned after its exception header; the caller recycles it.
    public Parcel l0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            r.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    // Transacts and checks the reply for an exception.
    public void N3(Parcel data, int code) throws RemoteException {
        l0(data, code).recycle();
    }
}
