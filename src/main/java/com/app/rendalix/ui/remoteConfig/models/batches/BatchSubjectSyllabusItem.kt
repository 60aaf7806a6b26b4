/*
 * Holds one subject name with its list of syllabus strings and lets Android pass it through a
 * Parcel. writeToParcel writes the subject and then the list, and CREATOR reads them back in that
 * same order, so the two must change together.
 */
package com.app.rendalix.ui.remoteConfig.models.batches

import android.os.Parcel
import android.os.Parcelable

data class BatchSubjectSyllabusItem(val subject:String,val syllabus:List<String>): Parcelable
{
    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<BatchSubjectSyllabusItem> = object
            : Parcelable.Creator<BatchSubjectSyllabusItem> {

            override fun createFromParcel(parcel: Parcel): BatchSubjectSyllabusItem
                = BatchSubjectSyllabusItem(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                )

            override fun newArray(size: Int): Array<BatchSubjectSyllabusItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeStringList(syllabus)
    }
}
