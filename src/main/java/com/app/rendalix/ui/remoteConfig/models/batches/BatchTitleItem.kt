/*
 * Pairs a class id with a title string and makes the pair parcelable. The id is written first and
 * the title second, and CREATOR reads them back in exactly that order.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchTitleItem(

    val class_id: Int,
    val title: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchTitleItem> = object
            : Parcelable.Creator<BatchTitleItem> {

            override fun createFromParcel(parcel: Parcel): BatchTitleItem =
                BatchTitleItem(
                    parcel.readInt(),
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<BatchTitleItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        parcel.writeString(title)
    }
}
