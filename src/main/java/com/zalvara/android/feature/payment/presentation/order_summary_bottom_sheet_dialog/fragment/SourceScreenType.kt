/*
 * Enum of two source screens that travels in a Parcel as its constant name and is read back
 * through CREATOR.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcel
import android.os.Parcelable

enum class SourceScreenType: Parcelable {
    DrameVio, PaymentPage;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class SourceScreenTypeCreator : Parcelable.Creator<SourceScreenType> {
        override fun createFromParcel(parcel: Parcel): SourceScreenType {
            // A null string fails the !! check, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SourceScreenType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceScreenType> = SourceScreenTypeCreator()
    }
}
