/*
 * Fetches the mathematics video chapters through the view model's repository and publishes the
 * outcome on its chaptersLiveData, first as Loading, then as Success or Error.
 */
package app.videos.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

class ConceptChaptersCoroutine(
    private val videosViewModel: VideosViewModel
) {
    suspend fun getConceptVideoChapters() {
        try {
            videosViewModel.chaptersLiveData.postValue(Resource.Loading())
            val response = videosViewModel.repository.getMathematicsChapters()
            if (response.isSuccessful) {
                // A missing body makes the !! throw, and the catch below turns that into the
                // generic error.
                videosViewModel.chaptersLiveData.postValue(Resource.Success(response.body()!!.result))
            } else {
                // API error
                val parsed = response.errorBody()?.let { Utils.parseError(it) }
                // The server's parsed comments are shown when the error body yields them;
                // otherwise the generic message is used.
                videosViewModel.chaptersLiveData.postValue(
                    Resource.Error(
                        parsed?.comments ?: "An error occurred. Plz try again.",
                        null
                    )
                )
            }
        } catch (e: Exception) {
            // Exception from try block
            videosViewModel.chaptersLiveData.postValue(
                Resource.Error(
                    "An error occurred. Plz try again.",
                    null
                )
            )
        }
    }
}
