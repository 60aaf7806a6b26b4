/*
 * Pairs a subject name with its day/time entries and carries both through an Android Parcel. The
 * list travels as a count followed by each entry's own parcel output, so BatchDateTimeItem's
 * writer and reader must stay symmetric for the rest of the stream to line up.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchScheduleItem(
    val subject_name: String,
    val day_time: List<BatchDateTimeItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject_name)
        // The count tells createFromParcel how many entries to rebuild; two entries write 2, then
        // each entry's fields in turn.
        parcel.writeInt(day_time.size)
        day_time.forEach {
            it.writeToParcel(parcel,flags)
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchScheduleItem> {
        override fun createFromParcel(parcel: Parcel): BatchScheduleItem {
            val subjectName = parcel.readString()!!
            // Size-prefixed list without per-item null markers, mirroring writeToParcel
            val dayTime = List(parcel.readInt()) { BatchDateTimeItem.CREATOR.createFromParcel(parcel) }
            return BatchScheduleItem(subjectName, dayTime)
        }

        override fun newArray(size: Int): Array<BatchScheduleItem?> = arrayOfNulls(size)
    }
}
