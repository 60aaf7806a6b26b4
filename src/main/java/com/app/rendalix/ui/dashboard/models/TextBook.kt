/*
 * Describes one textbook and lets it be passed in a Parcel. writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in that same order, so any field added
 * or moved must change in both places.
 */
package com.app.rendalix.ui.dashboard.models

import android.os.Parcel
import android.os.Parcelable

data class TextBook(val image: String?,
                    val pdfs: String?,
                    val subject: String?,
                    val subjectId: Int,
                    val solutionId: Int?,
                    val subtitle: String?,
                    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(pdfs)
        parcel.writeString(subject)
        parcel.writeInt(subjectId)
        // 0 marks a missing solutionId; 1 is followed by its value
        if (solutionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value follows the marker only here, so a missing solutionId takes one int and a
            // present one takes two.
            parcel.writeInt(solutionId)
        }
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextBook> {
        override fun createFromParcel(parcel: Parcel): TextBook {
            return TextBook(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TextBook?> {
            return arrayOfNulls(size)
        }
    }
}
