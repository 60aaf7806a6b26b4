/*
 * Requests Pyp years for a subject and area and reports them through pypYearsLiveData, which goes
 * from Loading to Success with the result or to Error with one fixed message.
 */
package app.videos.viewmodel

import com.app.rendalix.common.Resource

suspend fun VideosViewModel.getPypYears(subjectId: String, areaId: String) {
    try {
        pypYearsLiveData.value = Resource.Loading()
        // The token and user id are read from preferences on each call, defaulting to an empty
        // string and 0.
        val responseFlow =
            repository.api.getPypYears(
                "Bearer ${repository.preference.getString("accessToken", "")}",
                repository.preference.getInt("userId", 0), subjectId, areaId
            )

        // A null body() after isSuccessful throws and lands in the catch.
        if (responseFlow.isSuccessful)
            pypYearsLiveData.value = Resource.Success(responseFlow.body()!!.result)
        else
            pypYearsLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    } catch (exception: Exception) {
        pypYearsLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
