/*
 * Loads the current classroom's resources as an extension on ClassroomViewModel, using the same
 * token, userId and classroomId pattern as its other loaders and publishing into its resources
 * LiveData.
 */
package app.classroom

import androidx.lifecycle.viewModelScope

import app.common.Utils

import com.app.rendalix.common.Resource

import kotlinx.coroutines.launch

fun ClassroomViewModel.loadResources()= viewModelScope.launch {
    try {
        loading.value = true
        val response = repository.api.getResources(
            "Bearer " + repository.preference.readString("accessToken", ""),
            repository.preference.readInt("userId", 0),
            classroomId
        )
        // Loading is cleared before the success check so that both branches end it.
        loading.value = false
        if (response.isSuccessful) {
            val data = response.body()!!
            resources.value = Resource.Success(data.result)
        } else {
            // A null parse result or missing comments falls back to the generic message.
            val error = response.errorBody()?.let { Utils.parseError(it) }
            resources.value = Resource.Error(
                error?.comments ?: "An error occurred. Plz try again.",
                null
            )

        }
    }
    catch (e:Exception){
        resources.value = Resource.Error("An error occurred. Plz try again.", null)

    }
}
