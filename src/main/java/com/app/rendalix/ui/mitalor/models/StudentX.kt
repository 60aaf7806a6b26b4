package com.app.rendalix.ui.mitalor.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The student who wrote a class feedback, as ClassFeedback carries it (same fields as mentor.Student).
 */
data class StudentX(
    val fullName: String?,
    val id: Int,
    val image: String?,
    val klass: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(klass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentX> {
        override fun createFromParcel(parcel: Parcel): StudentX {
            return StudentX(parcel)
        }

        override fun newArray(size: Int): Array<StudentX?> {
            return arrayOfNulls(size)
        }
    }
}
