/*
 * Holds a day and a time as plain strings and parcels them as two strings, day first then time.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchDateTimeItem(
    val day: String,
    val time: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchDateTimeItem> {
        /**
         * Reads must follow write order; swapping the two reads would silently exchange day and
         * time, since both are strings.
         */
        override fun createFromParcel(parcel: Parcel): BatchDateTimeItem {
            return BatchDateTimeItem(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BatchDateTimeItem?> {
            return arrayOfNulls(size)
        }
    }
}
