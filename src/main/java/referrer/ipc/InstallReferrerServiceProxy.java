/*
 * Client-side Binder proxy for the IGetInstallReferrerService interface. Subclasses build a
 * request with createRequestParcel, which writes the interface token first. They then send it with
 * transactAndReceive, which uses transaction code 1 and returns the reply parcel.
 */
package referrer.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 用于远程调用IGetInstallReferrerService的代理实现.
 */
public class InstallReferrerServiceProxy implements IInterface {

    private final String descriptor;
    private final IBinder remoteBinder;

    protected InstallReferrerServiceProxy(IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    protected final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Always recycles data. On success the caller owns the reply and must recycle it; on a
     * RuntimeException or RemoteException the reply is recycled before rethrowing.
     */
    protected final Parcel transactAndReceive(Parcel data) throws RemoteException {
        Parcel replyParcel = Parcel.obtain();
        try {
            // Flags 0 make a blocking two-way call. readException rethrows any exception the
            // service wrote into the reply before the caller reads any results.
            remoteBinder.transact(1, data, replyParcel, 0);
            replyParcel.readException();
        } catch (RuntimeException | RemoteException e) {
            replyParcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return replyParcel;
    }

}
