/*
 * Mutable banner record that can travel in an Android Parcel. writeToParcel writes the seven
 * fields in declaration order, and CREATOR reads them back positionally in that same order. Any
 * added or reordered field must change both sides together.
 */
package com.app.rendalix.ui.dashboard.models

import android.os.Parcel
import android.os.Parcelable
import com.app.rendalix.R

data class HomeBanner(
    var id: Int,

    var title: String,

    var src: Int = R.drawable.ic_promo_doubt_2,

    var image: String = "",

    var subtitle: String = "",

    var bannerType: String = "",

    var deepLink: String
) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // src holds a drawable resource id, so it is written as an int between title and image.
        parcel.writeInt(src)
        parcel.writeString(image)
        parcel.writeString(subtitle)
        parcel.writeString(bannerType)
        parcel.writeString(deepLink)
    }

    companion object CREATOR : Parcelable.Creator<HomeBanner> {
        /**
         * Each readString is forced non-null with !!, which matches the write side because every
         * String field is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel) = HomeBanner(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<HomeBanner>(size)
    }

}
