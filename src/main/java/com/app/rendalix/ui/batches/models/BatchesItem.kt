/*
 * Holds a user name and a review text as a Parcelable, writing the two strings and reading them
 * back in the same order.
 */
package com.app.rendalix.ui.batches.models

import android.os.Parcel
import android.os.Parcelable

data class BatchesItem(
    val userName:String,
    val review:String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(review)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchesItem> {
        override fun createFromParcel(parcel: Parcel): BatchesItem {
            // The !! assertions make a null string in the parcel throw instead of building an
            // item.
            return BatchesItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BatchesItem?> {
            return arrayOfNulls(size)
        }
    }
}
