/*
 * Bundles the discussion API with stored credentials, so that callers and paging factories can
 * make requests without handling the token or user id. Each helper forwards its arguments to one
 * DiscussionApi call and fills in the header and userId.
 */
package app.torlador

import app.data.Preferences
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DiscussionDependencies  (
    val discussionApi: DiscussionApi,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {
    /**
     * Both property initializers read preferences once, when the object is built, so this instance
     * never sees a token saved later.
     */
    val bearerToken = "Bearer ${preference.readString("accessToken", "")}"
    /**
     * Falls back to 0 when no id is stored, which is then sent as "0".
     */
    val userId = preference.readInt("userId", 0).toString()

    val api get() = discussionApi

    suspend fun getSpecificPost(postId: Int) = discussionApi.getPost(postId, bearerToken, userId)

    suspend fun getSpecificAnswer(answerId: Int) = discussionApi.getAnswer(answerId, bearerToken, userId)

    suspend fun markBestAnswer(answerId: Int) = discussionApi.markAnswerBest(answerId, bearerToken, userId)

    suspend fun newPost(
        title: RequestBody,
        text: RequestBody,
        subject: RequestBody,
        studentClass: RequestBody,
        studentBoard: RequestBody
    ) = discussionApi.createPost(bearerToken, userId, title, text, subject, studentClass, studentBoard)

    suspend fun newAnswer(text: RequestBody, post: RequestBody) =
        discussionApi.createAnswer(bearerToken, userId, text, post)

    suspend fun newAnswerWithImage(image: MultipartBody.Part, text: RequestBody, post: RequestBody) =
        discussionApi.createAnswerWithImage(bearerToken, userId, image, text, post)

}
