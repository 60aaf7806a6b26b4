/*
 * Holds a question title, its answer text and a mutable flag for whether it is shown expanded, and
 * makes them parcelable. The two strings travel as strings, and the flag travels as an int.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class FaqItems(
    val title: String,
    val description: String,
    var isExpanded: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqItems> = object
            : Parcelable.Creator<FaqItems> {

            override fun createFromParcel(parcel: Parcel): FaqItems =
                FaqItems(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<FaqItems?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // A Boolean is written as 1 for true and 0 for false, which the reader above turns back
        // into a Boolean.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }
}
