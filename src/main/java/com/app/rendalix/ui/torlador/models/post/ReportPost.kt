/*
 * Writes a ReportPost into a Parcel and reads it back. Every field is nullable: the four numeric
 * fields each get a 0 or 1 int flag before their value, and the report string is written directly.
 * createFromParcel reads in the same positional order, and Post embeds this layout inline inside
 * its own parcel.
 */
package com.app.rendalix.ui.torlador.models.post

import android.os.Parcel
import android.os.Parcelable

data class ReportPost(
    val id: Int?,
    val timestamp: Long?,
    val report: String?,
    val post: Int?,
    val user: Int?
):Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 7 and timestamp = null write 1, 7, then 0, followed by the report string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(report)
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(post)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user)
        }


    }

    companion object CREATOR : Parcelable.Creator<ReportPost> {
        /**
         * Because Post calls this partway through its own parcel, a read too many or too few here
         * would shift every Post field that follows.
         */
        override fun createFromParcel(parcel: Parcel): ReportPost {
            return ReportPost(
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<ReportPost?> {
            return arrayOfNulls(size)
        }
    }
}
