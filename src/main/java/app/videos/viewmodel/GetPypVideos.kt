/*
 * Fetches one page of Pyp videos into videosLiveData: Loading first, then Success with the body's
 * result, or Error with a fixed message.
 */
package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getPypVideos(pageNumber: Int) {
    try {
        videosLiveData.value = Resource.Loading()
        // If preferences are missing, the request is still sent, with an empty bearer token and
        // user id 0.
        val responseFlow =
            repository.api.getPypVideos(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0), pageNumber
            )

        if (responseFlow.isSuccessful)
            videosLiveData.value = Resource.Success(responseFlow.body()!!.result)
        else
            videosLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    } catch (exception: Exception) {
        videosLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
