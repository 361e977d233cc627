/*
 * Parcelable holder for one authorization flag, written to a Parcel as a single byte and rebuilt
 * from it by CREATOR.
 */
package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

final class Authenticator implements Parcelable {
    private boolean isAuthorized;

    Authenticator(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    private Authenticator(Parcel in) {
        // Any nonzero byte reads as true, though writeToParcel only ever writes 1 or 0.
        isAuthorized = in.readByte() != 0;
    }

    public static final Creator<Authenticator> CREATOR = new Creator<Authenticator>() {
        @Override
        public Authenticator createFromParcel(Parcel in) {
            return new Authenticator(in);
        }

        @Override
        public Authenticator[] newArray(int size) {
            return new Authenticator[size];
        }
    };

    public boolean isAuthorized() {
        return isAuthorized;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads exactly this one byte back.
        dest.writeByte((byte) (isAuthorized ? 1 : 0));
    }
}
