/*
 * Carries a credit store entry, whose fields may all be null, between Android components as a
 * Parcelable. writeToParcel and the parcel constructor, reached through CREATOR, share one field
 * order and one flag scheme for nullable numbers.
 */
package com.app.rendalix.ui.payment.models

import android.os.Parcel
import android.os.Parcelable

data class CreditStoreModel(
    val id: Int?,
    val currency: String?,
    val amount :Double?,
    val value: Int?,
    val text: String?,
    val image :String?

) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        ) {
    }

    /**
     * Field order here must match the constructor's reads exactly, or every later field is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no flag, since writeString accepts null and readString returns it.
        parcel.writeString(currency)
        if (amount == null) {
            parcel.writeInt(0)
        } else
        {
            parcel.writeInt(1)
            // For an amount of 49.5 this writes 1 then 49.5, while a null amount writes only 0.
            parcel.writeDouble(amount)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(text)
        parcel.writeString(image)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditStoreModel> {
        override fun createFromParcel(parcel: Parcel): CreditStoreModel {
            return CreditStoreModel(parcel)
        }

        override fun newArray(size: Int): Array<CreditStoreModel?> {
            return arrayOfNulls(size)
        }
    }
}
