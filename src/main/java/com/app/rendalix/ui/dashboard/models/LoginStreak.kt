/*
 * Streak record that stores a LoginReward inline when parcelled. Fields are written in this order:
 * id, the reward's three ints, last_streak, visited, user. createFromParcel must read them in
 * exactly that order.
 */
package com.app.rendalix.ui.dashboard.models

import android.os.Parcel
import android.os.Parcelable

data class LoginStreak(
    val id: Int,
    val reward: LoginReward,
    val last_streak: String,
    val visited: Int,
    val user: Int // user_id
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            // The reward is written directly rather than through writeParcelable, so no class name
            // comes before its fields.
            reward.writeToParcel(parcel, flags)
            writeString(last_streak)
            writeInt(visited)
            writeInt(user)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginStreak> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            LoginStreak(
                id = readInt(),
                reward = LoginReward.createFromParcel(parcel),
                last_streak = readString()!!,
                visited = readInt(),
                user = readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LoginStreak>(size)
    }
}
