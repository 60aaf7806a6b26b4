package app.videos.viewmodel

import app.common.ErrorResponseParser
import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getVideoDetail(subjectId: Int) {
    try {
        videoLiveData.j(Resource.Loading())
        // Argument order differs from the other api calls: the id comes before the token and
        // userId.
        val responseFlow =
            repository.api.getVideoById(
                subjectId, "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0)
            )

        if (responseFlow.a() && responseFlow.b != null)
            videoLiveData.j(Resource.Success(responseFlow.b!!.result))
        else {
            // When c or its parsed comments are null, the generic message is used instead.
            val errorResponse = responseFlow.c?.let { ErrorResponseParser.parseError(it) }
            videoLiveData.j(
                Resource.Error(
                    errorResponse?.comments ?: "An error occurred. Plz try again.",
                    null
                )
            )
        }
    } catch (exception: Exception) {
        videoLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    }
}
