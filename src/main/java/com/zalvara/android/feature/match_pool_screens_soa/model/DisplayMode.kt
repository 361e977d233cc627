/*
 * Parcelable enum of three display modes that writes each constant to a Parcel by name and
 * restores it with valueOf, so reordering the constants keeps parceled values intact.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the different modes of display
 */
enum class DisplayMode : Parcelable {
    INVISIBLE,
    EDITABLE,
    LOCKED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DisplayMode> {
        override fun createFromParcel(parcel: Parcel): DisplayMode {
            // Throws if the string read is null or matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayMode?> {
            return arrayOfNulls(size)
        }
    }
}
