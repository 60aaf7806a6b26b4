/*
 * Question with its options and its question and solution text and images, which can travel
 * through an Android Parcel together with its nested Options. writeToParcel writes the id, then
 * the option count, then a flag and the Option's own fields for each entry, then the strings.
 * createFromParcel reads them back in exactly that sequence.
 */
package com.app.rendalix.ui.test.models

import android.os.Parcel
import android.os.Parcelable

data class QuestionsDetail(
    val id: Int,
    val options: List<Option>,
        val question_image: String?,
        val solution_image: String?,
        val solution_text: String?,
        val solution_html: String?,
        val text: String?,
        val html: String=""

        ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The count tells createFromParcel how many flag-and-option entries to read back.
        parcel.writeInt(options.size)
        // Each option is preceded by a presence flag (0 for a null entry)
        options.forEach {
            parcel.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(parcel, flags)
        }
        parcel.writeString(question_image)
        parcel.writeString(solution_image)
        parcel.writeString(solution_text)
        parcel.writeString(solution_html)
        parcel.writeString(text)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionsDetail> {
        /**
         * The list is built as List<Option?> and cast to List<Option>, which the compiler cannot
         * check.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QuestionsDetail {
            return QuestionsDetail(
                parcel.readInt(),
                mutableListOf<Option?>().apply {
                    // The count is read once, and the block then runs that many times.
                    repeat(parcel.readInt()) {
                        // takeIf consumes the flag before the option's fields. A 0 adds null, and
                        // any other value lets Option.CREATOR start reading at the option's id.
                        add(parcel.takeIf { it.readInt() != 0 }?.let { Option.CREATOR.createFromParcel(it) })
                    }
                } as List<Option>,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
