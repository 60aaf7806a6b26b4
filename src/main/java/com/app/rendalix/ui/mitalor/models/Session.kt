package com.app.rendalix.ui.mitalor.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One booked doubt class. status is one of "pending", "confirmed", "completed" or "missed"; fixedTime is the start in
 * epoch milliseconds; link is the live class link and videoLink its recording, once they exist.
 */
data class Session(
    val id: Int?,
    val status: String?,
    val fixedTime: Long?,
    val slotTime: String?,
    val sessionType: String?,
    val teacher: TeacherX?,
    val link: String?,
    val videoLink: String?,
    val feedbackDone: Boolean,
    val value: Int?,
    val duration: String?,
    val subject: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and the teacher are written with a leading 0/1 presence flag, as in ClassFeedback.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(status)
        if (fixedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fixedTime)
        }
        parcel.writeString(slotTime)
        parcel.writeString(sessionType)
        if (teacher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teacher.writeToParcel(parcel, flags)
        }
        parcel.writeString(link)
        parcel.writeString(videoLink)
        parcel.writeInt(if (feedbackDone) 1 else 0)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(duration)
        parcel.writeString(subject)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Session> {
            // Must mirror writeToParcel exactly; each flag is read just before its value.
            override fun createFromParcel(parcel: Parcel): Session {
                return Session(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TeacherX.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Session?> {
                return arrayOfNulls(size)
            }
        }
    }
}
