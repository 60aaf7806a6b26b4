/*
 * Groups a subject's textbooks with an id, a type and a medium, and makes the group parcelable by
 * writing each TextBook through its own parceling code.
 */
package com.app.rendalix.ui.dashboard.models

import android.os.Parcel
import android.os.Parcelable

data class TextBookResponse(val id:Int=0,val subject: String,val data: List<TextBook>, var type:String="textbooks",var medium: String="English"): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(subject)
        // The size goes before the items so the reader knows how many to read back; a size of 2
        // means two TextBooks come before type.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(type)
        parcel.writeString(medium)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextBookResponse> {
        override fun createFromParcel(parcel: Parcel): TextBookResponse {
            // The non-null assertions hold because the constructor's non-null subject, type and
            // medium were written as strings.
            return TextBookResponse(
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<TextBook>().apply {
                    // Reads the count, then exactly that many TextBooks, in the order
                    // writeToParcel wrote them.
                    repeat(parcel.readInt()) {
                        add(TextBook.CREATOR.createFromParcel(parcel))
                } },
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextBookResponse?> {
            return arrayOfNulls(size)
        }
    }
}
