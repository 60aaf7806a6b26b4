/*
 * Holds a class id with language, active student count and start date, keeping all but the id as
 * strings, and parcels them as one int followed by three strings.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchInfoItem(
    val class_id: Int,
    val language: String,
    val active_students: String,
    val starting_date: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        parcel.writeString(language)
        parcel.writeString(active_students)
        parcel.writeString(starting_date)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchInfoItem> {
        override fun createFromParcel(parcel: Parcel): BatchInfoItem {
            // Reads mirror the write order: int, language, active_students, starting_date; the
            // three strings can't be told apart, so reordering either side mixes them up.
            return BatchInfoItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BatchInfoItem?> {
            return arrayOfNulls(size)
        }
    }

}
