package app.torlador

import app.data.Preferences
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao

class DiscussionDependencies  (
    val discussionApi: DiscussionApi,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {
    /**
     * The token and userId are read once at construction, so later preference changes need a new
     * instance.
     */
    val bearerToken = "Bearer ${preference.readString("accessToken", "")}"
    val userId = preference.readInt("userId", 0).toString()


}
