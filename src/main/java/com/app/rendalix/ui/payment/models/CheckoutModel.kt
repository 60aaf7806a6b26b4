/*
 * Passes a checkout item between Android components as a Parcelable: writeToParcel stores the four
 * fields in order, and CREATOR rebuilds the object through the parcel constructor.
 */
package com.app.rendalix.ui.payment.models

import android.os.Parcel
import android.os.Parcelable

data class CheckoutModel(
    val id: Int,
    val title: String,
    val amount: Double,
    val type: String
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel exactly; the !! throws if a title or type
     * string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeDouble(amount)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutModel {
            return CheckoutModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutModel?> {
            return arrayOfNulls(size)
        }
    }
}
