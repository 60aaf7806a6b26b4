/*
 * Sends a like value for a video with the stored token and user id, and updates no LiveData.
 */
package app.videos.viewmodel

suspend fun VideosViewModel.likeVideo(videoId: Int, isLike: String) {
    try {
        repository.api.likeVideo(
            videoId, "Bearer ${repository.preference.getString("accessToken", "")}",
            repository.preference.getInt("userId", 0), isLike
        )
    } catch (exception: Exception) {
        // Failures are ignored
    }
}
