package app.docs.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun DocsViewModel.getSolutionChapters(chapterId: Int) {
    try {
        chaptersLiveData.setValue(Resource.Loading())

        val classId = repository.preference.readString("studentClass", "")
        val response = repository.api.getSolution(classId, chapterId)
        if (response.isSuccessful) {
            // An empty successful body throws here, so the catch reports the generic error.
            val revisionNoteResponse = response.body()!!.result

            chaptersLiveData.setValue(Resource.Success(revisionNoteResponse.data))
        } else {
            val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
            // Server comments win; without an error body or comments the generic text is used.
            val errorMessage =
                errorResponse?.comments ?: "An error occurred. Plz try again."
            chaptersLiveData.setValue(Resource.Error(errorMessage, null))
        }
    } catch (e: Exception) {
        chaptersLiveData.setValue(Resource.Error("An error occurred. Plz try again.", null))
    }
}
