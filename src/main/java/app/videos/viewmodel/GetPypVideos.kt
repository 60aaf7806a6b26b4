package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getPypVideos(pageNumber: Int) {
    try {
        videosLiveData.setValue(Resource.Loading())
        // The token and userId are read from preferences on every call, never cached here.
        val responseFlow =
            repository.api.getPypVideos(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0), pageNumber
            )

        // No error body is parsed here; every failure gets the generic message.
        if (responseFlow.isSuccessful)
            videosLiveData.setValue(Resource.Success(responseFlow.body()!!.result))
        else
            videosLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    } catch (exception: Exception) {
        videosLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
