package app.videos.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideoDetail(subjectId: Int) {
    try {
        videoLiveData.setValue(Resource.Loading())
        // Argument order differs from the other api calls: the id comes before the token and
        // userId.
        val responseFlow =
            repository.api.getVideoById(
                subjectId, "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0)
            )

        if (responseFlow.isSuccessful && responseFlow.body() != null)
            videoLiveData.setValue(Resource.Success(responseFlow.body()!!.result))
        else {
            // When c or its parsed comments are null, the generic message is used instead.
            val errorResponse = responseFlow.errorBody()?.let { Utils.parseError(it) }
            videoLiveData.setValue(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        videoLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
