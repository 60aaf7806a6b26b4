/*
 * Holds one report on an answer and round-trips it through a Parcel in a fixed order: answer, id,
 * report, timestamp, user. Answer writes this object inline after its own presence flag.
 */
package com.app.rendalix.ui.torlador.models.answer

data class AnswerReport (
    val answer: Int,
    val id: Int,
    val report: String,
    val timestamp: Long,
    val user: Int
):android.os.Parcelable {
    /**
     * readString()!! throws if a null string sits at that position. Because report is non-null,
     * writeToParcel never writes one there.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(answer)
        parcel.writeInt(id)
        parcel.writeString(report)
        parcel.writeLong(timestamp)
        parcel.writeInt(user)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<AnswerReport> {
        override fun createFromParcel(parcel: android.os.Parcel): AnswerReport = AnswerReport(parcel)
        override fun newArray(size: Int): Array<AnswerReport?> = arrayOfNulls(size)
    }
}
