/*
 * Records one view of a video through the view model's repository API, building the bearer token
 * and user id from stored preferences at call time; any exception, including the HttpException
 * Retrofit throws for a non-2xx reply to this Unit-returning POST, is swallowed.
 */
package app.videos.viewmodel

class AddViewCoroutine(
    private val videosViewModel: VideosViewModel,
    private val videoId: Int,
    private val type: String
) {
    suspend fun addView() {
        try {
            videosViewModel.repository.api.recordVideoView(
                videoId = videoId,
                token = "Bearer ${
                    videosViewModel.repository.preference.readString(
                        "accessToken",
                        ""
                    )
                }",
                userId = videosViewModel.repository.preference.readInt("userId", 0),
                type = type
            )
        } catch (e: Exception) {
            // Failures to record a view are ignored
        }
    }
}
