/*
 * Carries a teacher's name, id, image and qualifications through Android Parcels, writing and
 * reading the four fields in one fixed order.
 */
package com.app.rendalix.ui.mitalor.models

import android.os.Parcel
import android.os.Parcelable

data class TeacherX(
    val fullName: String,
    val id: Int,
    val image: String,
    val qualifications: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null string read here throws through the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(qualifications)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR, as Android looks up that field to rebuild TeacherX from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TeacherX> {
        override fun createFromParcel(parcel: Parcel): TeacherX {
            return TeacherX(parcel)
        }

        override fun newArray(size: Int): Array<TeacherX?> {
            return arrayOfNulls(size)
        }
    }
}

// The teacher of a session, feedback or free slot, as those models name it.
typealias Teacher = TeacherX
