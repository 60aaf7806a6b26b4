/*
 * Carries one feedback record, made of an id and mostly nullable fields including nested StudentX
 * and TeacherX objects, and makes it Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR.createFromParcel must read them back in exactly that order. Any field that is
 * added or moved must therefore change in both places together. The extension properties at the
 * end expose a few getters as Kotlin properties.
 */
package com.app.rendalix.ui.mitalor.models

import android.os.Parcel
import android.os.Parcelable

data class ClassFeedback(private val id:Int,private val priority:Int?,private val rating:Int?,private val session:Int?,
                         private val student:StudentX?,private val teacher:TeacherX?,private val text:String?,
                         private val klass:String?,private val verified:Boolean?): Parcelable {
    fun getKlass() = klass
    fun getId() = id
    fun getPriority() = priority
    fun getRating() = rating
    fun getSession() = session
    fun getStudent() = student
    fun getTeacher() = teacher
    fun getText() = text
    fun getVerified() = verified

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        // For example, priority 5 writes 1 then 5, while a null priority writes only 0, so the
        // reader must check the flag before reading a value.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        if (session == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(session)
        }
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline with no length prefix, so the reader must
            // call StudentX.CREATOR right after this flag to keep the parcel position aligned.
            student.writeToParcel(parcel, flags)
        }
        if (teacher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            teacher.writeToParcel(parcel, flags)
        }
        // The strings need no flag, because writeString records null itself and readString returns
        // it.
        parcel.writeString(this.text)
        parcel.writeString(this.klass)
        if (verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After its presence flag the Boolean is stored as 1 or 0, which gives verified three
            // states: absent, false and true.
            parcel.writeInt(if (verified) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassFeedback> {
            override fun createFromParcel(parcel: Parcel): ClassFeedback {
                // Kotlin evaluates arguments left to right, so each presence flag is read just
                // before its value, matching the write order.
                return ClassFeedback(parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else StudentX.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TeacherX.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ClassFeedback?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Read as properties by the testimonials list.
val ClassFeedback.id: Int
    get() = getId()

val ClassFeedback.student: StudentX?
    get() = getStudent()

val ClassFeedback.text: String?
    get() = getText()

val ClassFeedback.rating: Int?
    get() = getRating()
