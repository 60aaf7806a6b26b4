/*
 * Loads the syllabus named by syllabusId for the saved class into chaptersLiveData, with the same
 * Loading, then Success or Error, order as the other loads. Unlike them, Success carries the whole
 * result rather than its data field.
 */
package app.docs.viewmodel

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun DocsViewModel.getSyllabus(syllabusId: String) {
    try {
        // Loading replaces any earlier Success or Error before the request starts, so observers
        // see the old result cleared while it runs.
        chaptersLiveData.value = Resource.Loading()

        val classId = repository.preference.getString("studentClass", "")
        val response = repository.api.getSyllabus(classId, syllabusId)

        if (response.isSuccessful) {
            val syllabusResponse = response.body()!!.result

            chaptersLiveData.value = Resource.Success(syllabusResponse)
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
suspend fun FetchSyllabus(viewModel: DocsViewModel, syllabusId: String) = viewModel.getSyllabus(syllabusId)
