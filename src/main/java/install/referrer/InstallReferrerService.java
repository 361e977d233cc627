/*
 * Binder interface for asking a remote service for install referrer data, exchanged as Bundles.
 * asInterface turns an IBinder into this interface. An implementation in the same process is
 * returned as is. Otherwise a Proxy wraps the binder, writes the request Bundle into a Parcel,
 * sends it, and reads the reply Bundle.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import referrer.ipc.InstallReferrerServiceProxy;
import referrer.ipc.InstallReferrerStub;
import referrer.ipc.ParcelUtils;

public interface InstallReferrerService extends IInterface {

    Bundle requestReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends InstallReferrerStub implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder gives a null service, so callers must check the result before calling
            // requestReferrer.
            if (iBinder == null) {
                return null;
            }
            // The descriptor must equal the one the service registers. If it does not, the local
            // lookup misses and calls go through a Proxy.
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface(
                            "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return queryLocalInterface instanceof InstallReferrerService
                    ? (InstallReferrerService) queryLocalInterface
                    : new Proxy(iBinder);
        }

        public static class Proxy extends InstallReferrerServiceProxy
                implements InstallReferrerService {

            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle requestReferrer(Bundle bundle) throws RemoteException {
                Parcel createRequestParcel = createRequestParcel();
                ParcelUtils.writeParcelable(createRequestParcel, bundle);
                Parcel transactAndReceive = transactAndReceive(createRequestParcel);
                Bundle bundle2 = ParcelUtils.readParcelable(transactAndReceive, Bundle.CREATOR);
                // The reply parcel is recycled only after the Bundle has been read from it, since
                // reading from a recycled parcel is invalid.
                transactAndReceive.recycle();
                return bundle2;
            }
        }
    }
}
