/*
 * Pairs a class id with a list of BatchScheduleItem entries and makes it parcelable. The reader
 * expects class_id, then a count, then that many entries, each handled by BatchScheduleItem's own
 * writeToParcel and CREATOR.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchTimeTableItem(

    val class_id: Int,
    val schedule: List<BatchScheduleItem>

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchTimeTableItem> = object
            : Parcelable.Creator<BatchTimeTableItem> {

            override fun createFromParcel(parcel: Parcel): BatchTimeTableItem =
                BatchTimeTableItem(
                    parcel.readInt(),
                    mutableListOf<BatchScheduleItem>().apply {
                        // The count read here must be the schedule.size written below; an empty
                        // schedule writes 0, so the loop never runs and the list comes back empty.
                        repeat(parcel.readInt()) {
                            add(BatchScheduleItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int): Array<BatchTimeTableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        parcel.writeInt(schedule.size)
        // Each entry is written in list order, which keeps the order it is rebuilt in on read.
        schedule.forEach { it.writeToParcel(parcel, flags) }
    }
}
