/*
 * Fetches the important chapters for one subject and publishes Loading, then Success or Error, on
 * the same chaptersLiveData that ConceptChaptersCoroutine writes, so whichever finishes last sets
 * what observers see.
 */
package app.videos.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

class ImpChaptersCoroutine(
    private val videosViewModel: VideosViewModel,
    private val subject: String
) {
    suspend fun getImpChapters() {
        try {
            videosViewModel.chaptersLiveData.postValue(Resource.Loading())
            val response = videosViewModel.repository.getImportantChaptersBySubject(subject)
            if (response.isSuccessful) {
                videosViewModel.chaptersLiveData.postValue(Resource.Success(response.body()!!.result))
            } else {
                val parsed = response.errorBody()?.let { Utils.parseError(it) }
                // When there is no error body or parsing yields no comments, the generic text is
                // posted instead.
                videosViewModel.chaptersLiveData.postValue(
                    Resource.Error(
                        parsed?.comments ?: "An error occurred. Plz try again.",
                        null
                    )
                )
            }
        } catch (e: Exception) {
            videosViewModel.chaptersLiveData.postValue(
                Resource.Error(
                    "An error occurred. Plz try again.",
                    null
                )
            )
        }
    }
}
