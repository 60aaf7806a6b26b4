/*
 * Answer option that can be written to and rebuilt from an Android Parcel, so writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order.
 */
package com.app.rendalix.ui.test.models

import android.os.Parcel
import android.os.Parcelable

data class Option(

    val id: Int,
    val image_url: String?,
    val is_true: Boolean,
    val text: String?,
    val html: String=""

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image_url)
        // is_true travels as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (is_true) 1 else 0)
        parcel.writeString(text)

        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Reads follow the write order, so any nonzero Int gives true. html is non-null
            // because writeToParcel always writes a non-null String.
            return Option(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
