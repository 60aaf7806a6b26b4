/*
 * Wraps MitaLorApi calls that need only stored credentials. Each call builds the Bearer header
 * from the saved access token and reads the user id, falling back to an empty token and 0. Both
 * are read on every call, so a changed login takes effect without recreating the repository.
 */
package app.data.mitalor

import app.data.Preferences
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao

/**
 * api and preference stay public because the request providers and the booking coroutine build
 * their own calls from them.
 */
class MitaLorRepository(
    val api: MitaLorApi,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {

    suspend fun getStudentClassrooms() =
        api.getStudentClassrooms(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0)
        )

    suspend fun bookPackSlot(requestBody: HashMap<String, Any> = HashMap()) =
            api.bookPackSlot(
                    "Bearer ${preference.readString("accessToken", "")}",
                    preference.readInt("userId", 0),
                    requestBody
            )

    suspend fun getSessionLink() =
        api.getSessionLink(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0)
        )

    suspend fun getPackSlots(id: Int) =
        api.getPackSlots(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0), id
        )

    suspend fun getMentors() =
        api.getMentors(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0)
        )

    /**
     * Always fetches page 1, passing the given status as status__in.
     */
    suspend fun getClass(status: String) =
        api.getSessionsByStatus(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0), status, 1
        )

    suspend fun getFeedbackCheck() =
        api.getFeedbackCheck(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0)
        )
}
