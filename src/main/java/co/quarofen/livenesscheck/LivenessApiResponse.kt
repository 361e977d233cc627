/*
 * Holds a liveness result that Gson builds from JSON, and carries it between activities as a
 * Parcelable. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them. The CREATOR companion rebuilds instances through that constructor.
 */
package co.quarofen.livenesscheck

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LivenessApiResponse(
    val probability: Double?,
    @SerializedName("liveness_status")
    val livenessStatus: String?,
    val status: String?,
    val message: String?,
    val transactionId: String?,
    val userId: String?,
    val utcTimestamp: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A parcel double cannot be null, so a null probability is written as 0.0 and reads back
        // as 0.0, not null.
        parcel.writeDouble(probability ?: 0.0)
        parcel.writeString(livenessStatus)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(transactionId)
        parcel.writeString(userId)
        parcel.writeString(utcTimestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LivenessApiResponse> {
        override fun createFromParcel(parcel: Parcel): LivenessApiResponse {
            return LivenessApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<LivenessApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
