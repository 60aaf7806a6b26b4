/*
 * Flattens a Post into an Android Parcel and rebuilds it from one. Each nullable number, nested
 * object or enum is preceded by an int flag, 0 for null and 1 for present, while strings are
 * written directly. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order, because reading is positional. Nested ReportPost, User and Answer values are
 * written inline by their own writeToParcel and read back by their creators at the matching
 * position.
 */
package com.app.rendalix.ui.torlador.models.post

import android.os.Parcel
import android.os.Parcelable

import com.app.rendalix.ui.torlador.models.PostType
import com.app.rendalix.ui.torlador.models.answer.Answer

/**
 * The parcel layout follows this parameter order, so adding, removing or reordering a property
 * means changing writeToParcel and createFromParcel together.
 */
data class Post(
    var answers: Int? = null,
    val id : Int,
    val image : String? = null,
    val report : ReportPost? = null ,
    val reports : Int? = null,
    val studentboard : String? = null,
    val studentclass : String? = null,
    val subject : String? = null,
    val text : String? = null,
    val timestamp : Long? = null,
    val title : String? = null,
    var upvoted : Boolean = false,
    var upvotes : Int? = null,
    val user : User? = null,
    val coins: Int? = null,
    var promotional: Boolean = false,
    val deeplink : String? = null,
    val videoLink : String? = null,
    val bestAnswered:Boolean = false,
    val bestAnswer: Answer? =null,
    val postType: PostType? = PostType.POST,
    val bannerTypeIndex: Int? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: answers = 5 writes 1 then 5, while answers = null writes only 0, so the reader
     * checks the flag before deciding whether another int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because answers is a var and cannot be smart-cast after the null
            // check; upvotes is handled the same way.
            parcel.writeInt(answers!!)
        }
        parcel.writeInt(id)
        // writeString records null itself, so string fields get no separate flag.
        parcel.writeString(image)
        if (report == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The report's own fields are appended inline here, and createFromParcel reads them
            // with ReportPost.createFromParcel at this same point.
            report.writeToParcel(parcel, flags)
        }
        if (reports == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reports)
        }
        parcel.writeString(studentboard)
        parcel.writeString(studentclass)
        parcel.writeString(subject)
        parcel.writeString(text)
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        parcel.writeString(title)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (upvoted) 1 else 0)
        if (upvotes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upvotes!!)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coins)
        }
        parcel.writeInt(if (promotional) 1 else 0)
        parcel.writeString(deeplink)
        parcel.writeString(videoLink)
        parcel.writeInt((if (bestAnswered) 1 else 0))
        if(bestAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bestAnswer.writeToParcel(parcel,flags)
        }
        if (postType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with PostType.valueOf, which throws if the
            // stored name matches no constant.
            parcel.writeString(postType.name)
        }
        if (bannerTypeIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerTypeIndex)
        }

    }

    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            // Kotlin evaluates these arguments left to right, so each read takes the next value in
            // the order writeToParcel wrote it, and a flag of 0 yields null without reading a
            // value. A postType flag of 0 restores null rather than the PostType.POST default.
            return Post(
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() ==0) null else ReportPost.createFromParcel(parcel),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() ==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readInt()!=0,
                if (parcel.readInt() ==0) null else parcel.readInt(),
                if (parcel.readInt() ==0) null else User.createFromParcel(parcel),
                if (parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() !=0,
                if(parcel.readInt() ==0) null else Answer.createFromParcel(parcel),
                if (parcel.readInt() ==0) null else PostType.valueOf(parcel.readString()!!),
                if (parcel.readInt() ==0) null else parcel.readInt()

            )
        }

        /**
         * Returns an array with every slot null, as the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
