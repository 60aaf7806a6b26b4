/*
 * Pairs a class id with its per-subject syllabus entries and makes the pair parcelable. The nested
 * entries are written inline, each by BatchSubjectSyllabusItem's own writeToParcel and read by its
 * CREATOR, so this layout depends on that class's field order.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchSyllabusItem(

    val class_id: Int,
    val subject_syllabus: List<BatchSubjectSyllabusItem>

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchSyllabusItem> = object
            : Parcelable.Creator<BatchSyllabusItem> {

            override fun createFromParcel(parcel: Parcel): BatchSyllabusItem =
                BatchSyllabusItem(
                    parcel.readInt(),
                    mutableListOf<BatchSubjectSyllabusItem>().apply {
                        // The size written before the items tells the reader how many to read; for
                        // example, 3 subjects give class_id, 3, then three subject records, and
                        // the loop calls the nested CREATOR three times.
                        repeat(parcel.readInt()) {
                            add(BatchSubjectSyllabusItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )

            override fun newArray(size: Int): Array<BatchSyllabusItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(class_id)
        // Without this count the reader could not tell where the list ends in the flat parcel.
        parcel.writeInt(subject_syllabus.size)
        subject_syllabus.forEach { it.writeToParcel(parcel, flags) }
    }
}
