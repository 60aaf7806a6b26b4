/*
 * Holds a full name and an Int id and makes them Parcelable. writeToParcel writes the name and
 * then the id, and CREATOR reads them back in that same order.
 */
package com.app.rendalix.ui.mitalor.models

import android.os.Parcel
import android.os.Parcelable

data class CancelledBy(private val fullName:String,
                       private val id:Int): Parcelable {
    fun getFullName() = fullName
    fun getId() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.fullName)
        parcel.writeInt(this.id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelledBy> {
             override fun createFromParcel(parcel: Parcel): CancelledBy {
                // The !! is never hit for parcels made by writeToParcel, since fullName is
                // non-null.
                return CancelledBy(parcel.readString()!!,parcel.readInt())
            }

            override fun newArray(size: Int): Array<CancelledBy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
