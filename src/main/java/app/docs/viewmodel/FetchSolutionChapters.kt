/*
 * Loads solutions for one chapter of the saved class and publishes Loading, then Success or Error,
 * to chaptersLiveData. The revision note and syllabus loads write to the same LiveData, so
 * whichever of them sets it last decides what observers see.
 */
package app.docs.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun DocsViewModel.getSolutionChapters(chapterId: Int) {
    try {
        chaptersLiveData.value = Resource.Loading()

        val classId = repository.preference.getString("studentClass", "")
        // chapterId is passed to the API as given, with no range check.
        val response = repository.api.getSolution(classId, chapterId)
        if (response.isSuccessful) {
            val revisionNoteResponse = response.body()!!.result

            chaptersLiveData.value = Resource.Success(revisionNoteResponse.data)
        } else {
            // An absent error body, or a parsed one with null comments, falls back to the fixed
            // message.
            val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
            val errorMessage =
                errorResponse?.comments ?: "An error occurred. Plz try again."
            chaptersLiveData.value = Resource.Error(errorMessage, null)
        }
    } catch (e: Exception) {
        chaptersLiveData.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}

/**
 * The same load under the name the chapter list calls it by.
 */
suspend fun FetchSolutionChapters(viewModel: DocsViewModel, chapterId: Int) = viewModel.getSolutionChapters(chapterId)
