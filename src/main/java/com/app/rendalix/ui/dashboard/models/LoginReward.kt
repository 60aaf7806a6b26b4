/*
 * Three-int reward record passed through Parcels. It writes and reads id, then reward_coins, then
 * day, and relies on that shared order.
 */
package com.app.rendalix.ui.dashboard.models

import android.os.Parcel
import android.os.Parcelable

data class LoginReward(
    val id: Int,
    val reward_coins: Int,
    val day: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(reward_coins)
            writeInt(day)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginReward> {
        /**
         * Arguments are evaluated left to right, so the three readInt calls fill id, reward_coins
         * and day in order.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            LoginReward(readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<LoginReward>(size)
    }
}
