/*
 * Carries a video between screens and into Room: writeToParcel writes the thirteen properties one
 * by one, the Parcel constructor reads them back in declaration order, and CREATOR, the name
 * Android looks up, builds instances through that constructor. video_id is both the Room primary
 * key and an ordinary parcelled Int.
 */
package com.app.rendalix.ui.videos.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One video; also the row of the saved_videos table (watch later). Passed between screens as a
 * Parcelable, so the write and read order below must stay the same.
 */
@Entity(tableName = "saved_videos")
data class Video(
    val chapter_name: String?,
    val chapter_number: String?,
    val description: String?,
    val duration: String?,
    var isLiked: Boolean,
    var likes: Int,
    val studentclass: Int,
    val subject: Int,
    val title: String?,
    @PrimaryKey val video_id: Int,
    val views: Int,
    val yt_id: String?,
    val yt_url: String?
) : Parcelable {

    /**
     * readString returns null wherever writeString wrote null, so the nullable strings survive;
     * the Int fields carry no such marker and are always present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapter_name)
        parcel.writeString(chapter_number)
        parcel.writeString(description)
        parcel.writeString(duration)
        // isLiked travels as an int, 1 for true, and the constructor treats any non-zero value as
        // true.
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeInt(studentclass)
        parcel.writeInt(subject)
        parcel.writeString(title)
        parcel.writeInt(video_id)
        parcel.writeInt(views)
        parcel.writeString(yt_id)
        parcel.writeString(yt_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video = Video(parcel)

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }
}
