/*
 * Carries joining details for a class (a link, a code and an instruction list) and parcels them as
 * an int, two strings, then a string list, read back in the same order.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchJoiningInfo(
    val class_id: Int,
    val join_link: String,
    val code: String,
    val instructions: List<String>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        parcel.writeString(join_link)
        parcel.writeString(code)
        parcel.writeStringList(instructions)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchJoiningInfo> {
        override fun createFromParcel(parcel: Parcel): BatchJoiningInfo {
            // createStringArrayList matches writeStringList; a null result, or a null link or
            // code, makes the !! throw NullPointerException.
            return BatchJoiningInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<BatchJoiningInfo?> {
            return arrayOfNulls(size)
        }
    }
}
