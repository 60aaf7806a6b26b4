/*
 * Loads revision notes for the class saved under "studentClass" and publishes each stage to
 * chaptersLiveData: Loading first, then Success with the result's data or Error with a message.
 * The message comes from the parsed error body's comments when present; otherwise a fixed text is
 * used.
 */
package app.docs.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun DocsViewModel.getRevisionNotes() {
    try {
        chaptersLiveData.value = Resource.Loading()

        val classId = repository.preference.getString("studentClass", "")
        val response = repository.api.getRevisionNotes(classId)

        if (response.isSuccessful) {
            // A null body makes !! throw here, and the catch below turns that into the fixed Error
            // message.
            val revisionNoteResponse = response.body()!!.result

            chaptersLiveData.value = Resource.Success(revisionNoteResponse.data)
        } else {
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
suspend fun FetchRevisionNotes(viewModel: DocsViewModel) = viewModel.getRevisionNotes()
