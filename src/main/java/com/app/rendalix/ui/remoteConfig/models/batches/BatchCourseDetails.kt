/*
 * Carries a course title with its list of detail lines and parcels them as a string followed by a
 * length-prefixed string list.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchCourseDetails(
    val title: String,
    val details: List<String>,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchCourseDetails> {
        /**
         * createStringArrayList pairs with writeStringList and rebuilds an ArrayList; an empty
         * details list comes back empty, not null.
         */
        override fun createFromParcel(parcel: Parcel): BatchCourseDetails {
            return BatchCourseDetails(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<BatchCourseDetails?> {
            return arrayOfNulls(size)
        }
    }

}
