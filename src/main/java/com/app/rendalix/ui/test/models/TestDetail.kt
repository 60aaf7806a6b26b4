/*
 * Carries one test's settings, marks, instructions and question list, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in declaration order, with
 * the question list stored as a count followed by each question's own data. createFromParcel reads
 * them back in exactly that order.
 */
package com.app.rendalix.ui.test.models

import android.os.Parcel
import android.os.Parcelable

data class TestDetail(val board: Int,
                      val duration: Int,
                      val id: Int,
                      val instructions: String,
                      val klass: Int,
                      val maxMarks: Int,
                      val medium: Int,
                      val nMark: Int,
                      val name: String,
                      val pMark: Int,
                      val partialMark: Int,
                      val questionsDetail: List<QuestionsDetail>,
                      val subject: Int,
                      val time: String,
                      val totalQuestions: Int,
                      val user: Int):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(board)
        parcel.writeInt(duration)
        parcel.writeInt(id)
        parcel.writeString(instructions)
        parcel.writeInt(klass)
        parcel.writeInt(maxMarks)
        parcel.writeInt(medium)
        parcel.writeInt(nMark)
        parcel.writeString(name)
        parcel.writeInt(pMark)
        parcel.writeInt(partialMark)
        // The size goes first so createFromParcel knows how many questions to read back; an empty
        // list writes just 0.
        parcel.writeInt(questionsDetail.size)
        // Each question writes into the same parcel in turn, so two questions leave size 2, then
        // two records, then subject.
        questionsDetail.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subject)
        parcel.writeString(time)
        parcel.writeInt(totalQuestions)
        parcel.writeInt(user)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<TestDetail> {
        override fun createFromParcel(parcel: Parcel): TestDetail {
            // Arguments must follow the write order exactly; one swapped read shifts every later
            // value.
            return TestDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                arrayListOf<QuestionsDetail>().apply {
                    // Reads the stored count and rebuilds that many questions through
                    // QuestionsDetail's creator, consuming the parcel in sequence.
                    repeat(parcel.readInt()) {
                        add(QuestionsDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<TestDetail?> {
            return arrayOfNulls(size)
        }
    }

}
