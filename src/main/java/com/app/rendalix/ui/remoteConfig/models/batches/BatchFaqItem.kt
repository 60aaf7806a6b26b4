/*
 * Groups FAQ entries under a class id and parcels them by hand: id, entry count, then each entry
 * written by its own writeToParcel and read back through FaqItems.CREATOR.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchFaqItem(
    val class_id: Int,
    val faq: List<FaqItems>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        // The count tells createFromParcel how many entries follow; with two entries the parcel
        // holds id, 2, entry one, entry two.
        parcel.writeInt(faq.size)
        faq.forEach {
            it.writeToParcel(parcel,flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchFaqItem> {
        override fun createFromParcel(parcel: Parcel): BatchFaqItem {
            val classId = parcel.readInt()
            val size = parcel.readInt()
            val faqList = ArrayList<FaqItems>(size)

            repeat(size) {
                val faq = FaqItems.CREATOR.createFromParcel(parcel)
                faqList.add(faq)
            }

            return BatchFaqItem(classId, faqList)
        }

        override fun newArray(size: Int): Array<BatchFaqItem?> {
            return arrayOfNulls(size)
        }
    }

}
