package referrer.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** The binder codec InstallReferrerService's proxy uses: a parcelable goes as a presence flag, then its fields. */
public final class ParcelUtils {
    private ParcelUtils() {}

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
