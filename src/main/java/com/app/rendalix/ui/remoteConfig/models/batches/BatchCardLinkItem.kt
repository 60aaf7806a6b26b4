/*
 * Holds three card link strings and copies them to and from a Parcel as three consecutive strings
 * in declaration order, which createFromParcel reads back in that same order.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchCardLinkItem(
     val dashboard_card_link: String,
     val batch_info_card_link: String,
     val main_batch_card_link: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dashboard_card_link)
        parcel.writeString(batch_info_card_link)
        parcel.writeString(main_batch_card_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchCardLinkItem> {
        /**
         * Fields are non-null when written, so each read yields a string; a parcel holding null at
         * any slot makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BatchCardLinkItem {
            return BatchCardLinkItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BatchCardLinkItem?> {
            return arrayOfNulls(size)
        }
    }

}
