package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getPypYears(subjectId: String, areaId: String) {
    try {
        // Loading is sent before the request, so a throw below is always followed by Error.
        pypYearsLiveData.j(Resource.Loading())
        val responseFlow =
            repository.api.getPypYears(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0), subjectId, areaId
            )

        // A null b after a() throws and lands in the catch.
        if (responseFlow.a())
            pypYearsLiveData.j(Resource.Success(responseFlow.b!!.result))
        else
            pypYearsLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    } catch (exception: Exception) {
        pypYearsLiveData.j(Resource.Error("An error occurred. Plz try again.", null))
    }
}
