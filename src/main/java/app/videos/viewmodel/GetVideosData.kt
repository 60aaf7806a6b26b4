/*
 * Fills videosDataLiveData from repository.getMathematicsVideos(), posting Loading, then Success
 * with the body's result, or Error with one fixed message on a failed status or any exception.
 */
package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideosData() {
    try {
        videosDataLiveData.value = Resource.Loading()
        val responseFlow =
            repository.getMathematicsVideos()

        // A null body() after isSuccessful throws into the catch.
        if (responseFlow.isSuccessful)
            videosDataLiveData.value = Resource.Success(responseFlow.body()!!.result)
        else
            videosDataLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    } catch (exception: Exception) {
        videosDataLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
