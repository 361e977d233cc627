/*
 * Parcelable holder for a from/to pair, the only mutable fields, alongside read-only minRange,
 * minValue and maxValue, with defaults of zero.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

data class Range(
    var toValue: Int  = 0,
    var fromValue: Int = 0,
    val minRange: Int  = 0,
    val minValue: Int  = 0,
    val maxValue: Int  = 0,
): Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags : Int){
        with(parcel){
            writeInt(toValue)
            writeInt(fromValue)
            writeInt(minRange)
            writeInt(minValue)
            writeInt(maxValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<Range> {
        override fun createFromParcel(parcel: Parcel): Range {
            // Reads the five ints by position into the constructor, whose first parameter is
            // toValue, so the read order must match the write order in writeToParcel; swapping the
            // first two writes would restore toValue as fromValue.
            return Range(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Range?> {
            return arrayOfNulls(size)
        }
    }
}
