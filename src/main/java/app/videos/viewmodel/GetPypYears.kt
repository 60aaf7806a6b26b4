package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getPypYears(subjectId: String, areaId: String) {
    try {
        // Loading is sent before the request, so a throw below is always followed by Error.
        pypYearsLiveData.setValue(Resource.Loading())
        val responseFlow =
            repository.api.getPypYears(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0), subjectId, areaId
            )

        // A null b after a() throws and lands in the catch.
        if (responseFlow.isSuccessful)
            pypYearsLiveData.setValue(Resource.Success(responseFlow.body()!!.result))
        else
            pypYearsLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    } catch (exception: Exception) {
        pypYearsLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
