/*
 * Carries a post author's name, id, image and role so it can be passed between Android components
 * as a Parcelable. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them, so any new or reordered field must change in both places. CREATOR is what the
 * platform calls to rebuild instances.
 */
package com.app.rendalix.ui.torlador.models.post

import android.os.Parcel
import android.os.Parcelable

data class User(
    val fullName: String?,
    val id: Int?,
    val image: String,
    val roleId: Int?,
    val role:String?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        fullName = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        image = parcel.readString()!!,
        roleId = if (parcel.readInt() == 0) null else parcel.readInt(),
        role = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        // For example, an id of 7 is written as 1 then 7, while a null id writes only 0, so the
        // reader skips the second read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        if (roleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roleId)
        }
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
