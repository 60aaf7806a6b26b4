/*
 * Carries one plan's class id, prices and duration through an Android Parcel; createFromParcel
 * reads the int and three strings in the same order writeToParcel writes them.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchPlansItem(
    val class_id: Int,
    val total_price: String,
    val month_price: String,
    val duration: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        parcel.writeString(total_price)
        parcel.writeString(month_price)
        parcel.writeString(duration)
    }

    companion object CREATOR : Parcelable.Creator<BatchPlansItem> {
        /**
         * The !! assertions hold because the three String fields are non-null, so writeToParcel
         * never writes a null string.
         */
        override fun createFromParcel(parcel: Parcel): BatchPlansItem = BatchPlansItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BatchPlansItem?> = arrayOfNulls(size)
    }
}
