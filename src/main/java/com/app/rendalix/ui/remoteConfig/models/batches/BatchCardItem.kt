/*
 * Pairs a class id with its card links and flattens both into a Parcel, writing the id first and
 * then the nested links in place.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchCardItem(
    val class_id: Int,
    val cards: BatchCardLinkItem,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        // No class name marker is written here, so reading must call BatchCardLinkItem.CREATOR
        // directly after readInt.
        cards.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchCardItem> {
        override fun createFromParcel(parcel: Parcel): BatchCardItem {
            return BatchCardItem(
                parcel.readInt(),
                BatchCardLinkItem.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BatchCardItem?> {
            return arrayOfNulls(size)
        }
    }

}
