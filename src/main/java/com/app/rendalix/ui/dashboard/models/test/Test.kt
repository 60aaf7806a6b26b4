/*
 * Parcels one mock test by hand: writeToParcel and CREATOR handle id, name and resultId in that
 * order, and the companion is named CREATOR because Android looks up the creator by that name.
 */
package com.app.rendalix.ui.dashboard.models.test

import android.os.Parcel
import android.os.Parcelable

/**
 * One mock test of a chapter; resultId is set once the student has attempted it.
 */
data class Test(
    val id: Int,
    val name: String?,
    val resultId: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            // writeValue stores a type tag, so a null resultId reads back as null rather than 0.
            writeValue(resultId)
        }
    }

    companion object CREATOR : Parcelable.Creator<Test> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Test(
                id = readInt(),
                name = readString(),
                resultId = readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Test>(size)
    }
}
