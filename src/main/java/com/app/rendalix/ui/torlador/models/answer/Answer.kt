/*
 * Holds one answer, with mostly nullable fields, and lets Android pass it between components as a
 * Parcelable. The Parcel constructor reads values in exactly the order writeToParcel writes them.
 * Each nullable number or nested object is preceded by an int flag: 0 for null, 1 for present.
 * Nested AnswerReport and User values are written by their own writeToParcel and rebuilt by their
 * CREATORs. The CREATOR companion is what Parcel APIs use to rebuild single instances and arrays.
 */
package com.app.rendalix.ui.torlador.models.answer

import com.app.rendalix.ui.torlador.models.post.User

data class Answer (
    val id: Int,
    val image: String?,
    val parent: Int?,
    val post: Int?,
    val replies: Int?,
    val report: AnswerReport?,
    val reports: Int?,
    val text: String?,
    val timestamp: Long?,
    var upvoted: Boolean,
    var upvotes: Int?,
    val user: User?,
    val isBestAnswer: Boolean
):android.os.Parcelable{
    /**
     * The argument order must match writeToParcel field for field. A flag read as 0 yields null
     * and skips reading the value, so any reordering misaligns every later field.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else AnswerReport.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        // For example, parent = 5 writes 1 then 5, while null writes only 0. The constructor reads
        // the flag first and reads the value only when the flag is nonzero.
        if (parent == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(parent) }
        if (post == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(post) }
        if (replies == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(replies) }
        if (report == null) parcel.writeInt(0) else { parcel.writeInt(1) ; report.writeToParcel(parcel, flags) }
        if (reports == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(reports) }
        parcel.writeString(text)
        if (timestamp == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(timestamp) }
        parcel.writeInt(if (upvoted) 1 else 0)
        // The local copy is needed because upvotes is a var, and Kotlin will not smart-cast a
        // mutable property to non-null.
        val upvotes = this.upvotes
        if (upvotes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(upvotes) }
        // The constructor mirrors this by reading the flag and calling User.CREATOR only when the
        // flag is nonzero.
        if (user == null) parcel.writeInt(0) else { parcel.writeInt(1); user.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isBestAnswer) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: android.os.Parcel): Answer = Answer(parcel)
        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }
}
